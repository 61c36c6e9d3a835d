/*
 * Holds typed references to the views of the see-who-liked-you layout and three bindable
 * variables, and offers static ways to create the binding, either by inflating that layout or by
 * attaching to a view already inflated from it. Each inflate and bind overload without a component
 * argument looks up DataBindingUtil's default component and forwards to its deprecated twin, which
 * passes the fixed layout id to ViewDataBinding. The constructor sets the view fields once. The
 * getters here read the variable fields, and setters that a subclass must supply write them.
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
 * Binding of layout/fragment_see_who_liked_you.
 */
public abstract class FragmentSeeWhoLikedYouBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button boost;
    @NonNull
    public final android.widget.TextView boostText;
    @NonNull
    public final android.widget.TextView uiContainer;
    @NonNull
    public final android.widget.TextView composeView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabBoost;
    @NonNull
    public final android.widget.Button newCountBtn;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshView;
    /**
     * swlyCategories and swlyConnectionShadeRoot hold bindings of nested layouts rather than
     * views, so their own views and variables are reached through these objects.
     */
    @NonNull
    public final com.elvodex.databinding.SwlyCategoriesBinding swlyCategories;
    @NonNull
    public final com.elvodex.databinding.SwlyConnectionShadeBinding swlyConnectionShadeRoot;
    @NonNull
    public final android.widget.ImageView accountAvatarPictureContainer;
    @NonNull
    public final android.widget.Button swlyMembershipBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout swlySupportContainer;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView swlyUpgradeBannerCompose;
    @NonNull
    public final android.widget.Button tierThreeBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView usersList;
    @NonNull
    public final android.widget.LinearLayout zeroStateContainer;

    /**
     * The three variable fields start null and are protected so subclass setters can store into
     * them. Each getter returns the field as stored, which is null until a setter has run.
     */
    @Bindable
    protected com.aa.swipe.swly.SwlyInteractor mInteractor;

    @Bindable
    protected com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel mSwlyFiltersViewModel;

    @Bindable
    protected swly.ui.MemberSwlyState mSwlyViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The sixteen following arguments
     * (fourteen views and two nested bindings) are stored in declaration order, and a subclass
     * must pass them in this same order.
     */
    protected FragmentSeeWhoLikedYouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button boost
        , android.widget.TextView boostText
        , android.widget.TextView uiContainer
        , android.widget.TextView composeView
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabBoost
        , android.widget.Button newCountBtn
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshView
        , com.elvodex.databinding.SwlyCategoriesBinding swlyCategories
        , com.elvodex.databinding.SwlyConnectionShadeBinding swlyConnectionShadeRoot
        , android.widget.ImageView accountAvatarPictureContainer
        , android.widget.Button swlyMembershipBtn
        , androidx.constraintlayout.widget.ConstraintLayout swlySupportContainer
        , androidx.compose.ui.platform.ComposeView swlyUpgradeBannerCompose
        , android.widget.Button tierThreeBtn
        , androidx.recyclerview.widget.RecyclerView usersList
        , android.widget.LinearLayout zeroStateContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boost = boost;
        this.boostText = boostText;
        this.uiContainer = uiContainer;
        this.composeView = composeView;
        this.fabBoost = fabBoost;
        this.newCountBtn = newCountBtn;
        this.refreshView = refreshView;
        this.swlyCategories = swlyCategories;
        this.swlyConnectionShadeRoot = swlyConnectionShadeRoot;
        this.accountAvatarPictureContainer = accountAvatarPictureContainer;
        this.swlyMembershipBtn = swlyMembershipBtn;
        this.swlySupportContainer = swlySupportContainer;
        this.swlyUpgradeBannerCompose = swlyUpgradeBannerCompose;
        this.tierThreeBtn = tierThreeBtn;
        this.usersList = usersList;
        this.zeroStateContainer = zeroStateContainer;
    }

    /**
     * Abstract, so the subclass decides what storing a new interactor does to the views.
     * getInteractor only reads the field back.
     */
    public abstract void setInteractor(@Nullable com.aa.swipe.swly.SwlyInteractor interactor);

    @Nullable
    public com.aa.swipe.swly.SwlyInteractor getInteractor() {
        return mInteractor;
    }

    public abstract void setSwlyFiltersViewModel(@Nullable com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel swlyFiltersViewModel);

    @Nullable
    public com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel getSwlyFiltersViewModel() {
        return mSwlyFiltersViewModel;
    }

    public abstract void setSwlyViewModel(@Nullable swly.ui.MemberSwlyState swlyViewModel);

    @Nullable
    public swly.ui.MemberSwlyState getSwlyViewModel() {
        return mSwlyViewModel;
    }

    /**
     * With attachToRoot true and a non-null root, the inflated tree is added under root. With
     * false, root only supplies layout parameters for the new root view.
     */
    @NonNull
    public static FragmentSeeWhoLikedYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed here, so every inflate path returns a binding for
     * fragment_see_who_liked_you whatever the component.
     */
    @NonNull
    @Deprecated
    public static FragmentSeeWhoLikedYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSeeWhoLikedYouBinding>inflateInternal(inflater, R.layout.fragment_see_who_liked_you, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentSeeWhoLikedYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSeeWhoLikedYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSeeWhoLikedYouBinding>inflateInternal(inflater, R.layout.fragment_see_who_liked_you, null, false, component);
    }

    /**
     * Use this for a view already inflated from this layout instead of inflating a new tree.
     */
    public static FragmentSeeWhoLikedYouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSeeWhoLikedYouBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding class registered for this
        // layout id.
        return (FragmentSeeWhoLikedYouBinding) bind(component, view, R.layout.fragment_see_who_liked_you);
    }
}
