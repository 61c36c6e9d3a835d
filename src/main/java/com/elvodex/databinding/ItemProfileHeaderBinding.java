/*
 * Abstract data-binding class for item_profile_header. It holds final references to ten views and
 * three bindable variables: an item, a user and a swiper view model. The setters are abstract, so
 * a concrete subclass decides how a new value is stored and when views refresh. The getters just
 * return the protected fields, which stay null until set. Instances come from the inflate
 * overloads or from bind on a view already inflated from this layout, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/item_profile_header.
 */
public abstract class ItemProfileHeaderBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, and each is assigned once in the constructor in the
     * same order as its parameter.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemProfileHeaderConstraintLayout8;
    @NonNull
    public final android.widget.LinearLayout itemProfileHeaderLinearLayout9;
    /**
     * This field is an app-specific SpotlightMessageView, not a platform widget, and it is held as
     * its own type so callers can use its methods directly.
     */
    @NonNull
    public final com.aa.swipe.ui.spotlightmessage.SpotlightMessageView message;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemProfileHeaderConstraintLayout12;
    @NonNull
    public final android.widget.TextView profileHeaderItems;
    /**
     * This slot is a ComposeView, so it hosts Jetpack Compose content inside the XML layout; this
     * class never sets that content.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView reaction;
    @NonNull
    public final android.widget.ImageView selfieVerifiedBadge;
    @NonNull
    public final android.widget.ImageView sticker;
    @NonNull
    public final android.widget.ImageView viewholder;

    @Bindable
    protected app.profile.header.ProfileHeaderItem mItem;

    @Bindable
    protected com.aa.swipe.model.User mUser;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding. No variable is set here, so all
     * three start null.
     */
    protected ItemProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemProfileHeaderConstraintLayout8
        , android.widget.LinearLayout itemProfileHeaderLinearLayout9
        , com.aa.swipe.ui.spotlightmessage.SpotlightMessageView message
        , android.widget.TextView name
        , androidx.constraintlayout.widget.ConstraintLayout itemProfileHeaderConstraintLayout12
        , android.widget.TextView profileHeaderItems
        , androidx.compose.ui.platform.ComposeView reaction
        , android.widget.ImageView selfieVerifiedBadge
        , android.widget.ImageView sticker
        , android.widget.ImageView viewholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemProfileHeaderConstraintLayout8 = itemProfileHeaderConstraintLayout8;
        this.itemProfileHeaderLinearLayout9 = itemProfileHeaderLinearLayout9;
        this.message = message;
        this.name = name;
        this.itemProfileHeaderConstraintLayout12 = itemProfileHeaderConstraintLayout12;
        this.profileHeaderItems = profileHeaderItems;
        this.reaction = reaction;
        this.selfieVerifiedBadge = selfieVerifiedBadge;
        this.sticker = sticker;
        this.viewholder = viewholder;
    }

    /**
     * Storing the item and refreshing views is left to the concrete binding, and null is accepted.
     */
    public abstract void setItem(@Nullable app.profile.header.ProfileHeaderItem item);

    @Nullable
    public app.profile.header.ProfileHeaderItem getItem() {
        return mItem;
    }

    public abstract void setUser(@Nullable com.aa.swipe.model.User user);

    @Nullable
    public com.aa.swipe.model.User getUser() {
        return mUser;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ItemProfileHeaderBinding>inflateInternal(inflater, R.layout.item_profile_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the view comes back detached and without parent layout
        // params.
        return ViewDataBinding.<ItemProfileHeaderBinding>inflateInternal(inflater, R.layout.item_profile_header, null, false, component);
    }

    public static ItemProfileHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_profile_header, because the cast assumes bind returns this
        // binding type.
        return (ItemProfileHeaderBinding) bind(component, view, R.layout.item_profile_header);
    }
}
