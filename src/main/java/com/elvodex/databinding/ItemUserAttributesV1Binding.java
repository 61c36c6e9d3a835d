/*
 * Declares the typed binding for item_user_attributes_v1, with a text view, an image view, a
 * ChipGroup, a LinearLayout and a FrameLayout as final fields. Its one bindable variable, a
 * UserProfileAttributesItem in mUserProfileAttributesItem, has a plain getter and an abstract
 * setter that the concrete binding implements. All static factories resolve to inflateInternal or
 * bind with the v1 layout id. DataBindingUtil's default component is filled in when the caller
 * gives none.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

/**
 * Binding of layout/item_user_attributes_v1.
 */
public abstract class ItemUserAttributesV1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView userAttributesChooseHint;
    @NonNull
    public final android.widget.ImageView userAttributesCheckIcon;
    @NonNull
    public final com.google.android.material.chip.ChipGroup userSelectedChipGroup;
    @NonNull
    public final android.widget.LinearLayout userAttributesSubTitle;
    @NonNull
    public final android.widget.FrameLayout userProfileAttributesContainer;

    /**
     * Outside this package and its subclasses, the field changes only through the abstract setter
     * below.
     */
    @Bindable
    protected app.profile.header.UserProfileAttributesItem mUserProfileAttributesItem;

    /**
     * The base constructor receives the observed-field count before the five view references are
     * stored, each once, as final fields.
     */
    protected ItemUserAttributesV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView userAttributesChooseHint
        , android.widget.ImageView userAttributesCheckIcon
        , com.google.android.material.chip.ChipGroup userSelectedChipGroup
        , android.widget.LinearLayout userAttributesSubTitle
        , android.widget.FrameLayout userProfileAttributesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userAttributesChooseHint = userAttributesChooseHint;
        this.userAttributesCheckIcon = userAttributesCheckIcon;
        this.userSelectedChipGroup = userSelectedChipGroup;
        this.userAttributesSubTitle = userAttributesSubTitle;
        this.userProfileAttributesContainer = userProfileAttributesContainer;
    }

    public abstract void setUserProfileAttributesItem(@Nullable app.profile.header.UserProfileAttributesItem userProfileAttributesItem);

    @Nullable
    public app.profile.header.UserProfileAttributesItem getUserProfileAttributesItem() {
        return mUserProfileAttributesItem;
    }

    @NonNull
    public static ItemUserAttributesV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the four-argument overload
        // called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserAttributesV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserAttributesV1Binding>inflateInternal(inflater, R.layout.item_user_attributes_v1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserAttributesV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserAttributesV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false: the returned root is in no hierarchy until the
        // caller adds it.
        return ViewDataBinding.<ItemUserAttributesV1Binding>inflateInternal(inflater, R.layout.item_user_attributes_v1, null, false, component);
    }

    public static ItemUserAttributesV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserAttributesV1Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the v1 layout, looking the binding up by that layout
        // id before casting.
        return (ItemUserAttributesV1Binding) bind(component, view, R.layout.item_user_attributes_v1);
    }
}
