/*
 * Declares the typed binding for item_user_attributes: a text view, a Material ChipGroup, a
 * LinearLayout and a FrameLayout as final fields, and one bindable UserProfileAttributesItem held
 * in mItem. The getter returns that field directly, while the setter is abstract, leaving storage
 * and any view update to the concrete binding. The static factories inflate or bind this layout by
 * id, using DataBindingUtil's default component unless one is passed.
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
 * Binding of layout/item_user_attributes.
 */
public abstract class ItemUserAttributesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView userProfileCustomAttributeText;
    @NonNull
    public final com.google.android.material.chip.ChipGroup userProfileAttributeChipGroup;
    @NonNull
    public final android.widget.LinearLayout userProfileScrollView;
    @NonNull
    public final android.widget.FrameLayout userProfileAttributesContainer;

    /**
     * Protected so the concrete binding can assign it in its setItem override; getItem reads it
     * back unchanged.
     */
    @Bindable
    protected app.profile.header.UserProfileAttributesItem mItem;

    /**
     * View references arrive in parameter order and are assigned once, so they stay fixed
     * afterwards.
     */
    protected ItemUserAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView userProfileCustomAttributeText
        , com.google.android.material.chip.ChipGroup userProfileAttributeChipGroup
        , android.widget.LinearLayout userProfileScrollView
        , android.widget.FrameLayout userProfileAttributesContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userProfileCustomAttributeText = userProfileCustomAttributeText;
        this.userProfileAttributeChipGroup = userProfileAttributeChipGroup;
        this.userProfileScrollView = userProfileScrollView;
        this.userProfileAttributesContainer = userProfileAttributesContainer;
    }

    public abstract void setItem(@Nullable app.profile.header.UserProfileAttributesItem item);

    @Nullable
    public app.profile.header.UserProfileAttributesItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemUserAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that supplies the default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserAttributesBinding>inflateInternal(inflater, R.layout.item_user_attributes, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserAttributesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the caller must attach the root returned by getRoot where it belongs.
        return ViewDataBinding.<ItemUserAttributesBinding>inflateInternal(inflater, R.layout.item_user_attributes, null, false, component);
    }

    public static ItemUserAttributesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserAttributesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding produces for an existing view of this layout.
        return (ItemUserAttributesBinding) bind(component, view, R.layout.item_user_attributes);
    }
}
