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
public abstract class SwlyBoostBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.Button fragmentSeeWhoLikedYouButton6;
    @NonNull
    public final android.widget.TextView fragmentSeeWhoLikedYouTextView9;
    @NonNull
    public final android.widget.TextView uiContainer;
    @NonNull
    public final android.widget.TextView composeView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fragmentSeeWhoLikedYouFloatingActionButton10;
    @NonNull
    public final android.widget.Button fragmentSeeWhoLikedYouButton4;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout fragmentSeeWhoLikedYouSwipeRefreshLayout1;
    @NonNull
    public final com.elvodex.databinding.SwlyCategoriesBinding fragmentSeeWhoLikedYouSwlyCategoriesBinding14;
    @NonNull
    public final com.elvodex.databinding.SwlyConnectionShadeBinding fragmentSeeWhoLikedYouSwlyConnectionShadeBinding15;
    @NonNull
    public final android.widget.ImageView accountAvatarPictureContainer;
    @NonNull
    public final android.widget.Button fragmentSeeWhoLikedYouButton11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentSeeWhoLikedYouConstraintLayout3;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView fragmentSeeWhoLikedYouComposeView12;
    @NonNull
    public final android.widget.Button fragmentSeeWhoLikedYouButton13;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentSeeWhoLikedYouRecyclerView2;
    @NonNull
    public final android.widget.LinearLayout fragmentSeeWhoLikedYouLinearLayout5;

    @Bindable
    protected com.aa.swipe.swly.SwlyInteractor mInteractor;

    @Bindable
    protected com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel mSwlyFiltersViewModel;

    @Bindable
    protected swly.ui.MemberSwlyState mSwlyViewModel;

    protected SwlyBoostBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button fragmentSeeWhoLikedYouButton6
        , android.widget.TextView fragmentSeeWhoLikedYouTextView9
        , android.widget.TextView uiContainer
        , android.widget.TextView composeView
        , com.google.android.material.floatingactionbutton.FloatingActionButton fragmentSeeWhoLikedYouFloatingActionButton10
        , android.widget.Button fragmentSeeWhoLikedYouButton4
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout fragmentSeeWhoLikedYouSwipeRefreshLayout1
        , com.elvodex.databinding.SwlyCategoriesBinding fragmentSeeWhoLikedYouSwlyCategoriesBinding14
        , com.elvodex.databinding.SwlyConnectionShadeBinding fragmentSeeWhoLikedYouSwlyConnectionShadeBinding15
        , android.widget.ImageView accountAvatarPictureContainer
        , android.widget.Button fragmentSeeWhoLikedYouButton11
        , androidx.constraintlayout.widget.ConstraintLayout fragmentSeeWhoLikedYouConstraintLayout3
        , androidx.compose.ui.platform.ComposeView fragmentSeeWhoLikedYouComposeView12
        , android.widget.Button fragmentSeeWhoLikedYouButton13
        , androidx.recyclerview.widget.RecyclerView fragmentSeeWhoLikedYouRecyclerView2
        , android.widget.LinearLayout fragmentSeeWhoLikedYouLinearLayout5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSeeWhoLikedYouButton6 = fragmentSeeWhoLikedYouButton6;
        this.fragmentSeeWhoLikedYouTextView9 = fragmentSeeWhoLikedYouTextView9;
        this.uiContainer = uiContainer;
        this.composeView = composeView;
        this.fragmentSeeWhoLikedYouFloatingActionButton10 = fragmentSeeWhoLikedYouFloatingActionButton10;
        this.fragmentSeeWhoLikedYouButton4 = fragmentSeeWhoLikedYouButton4;
        this.fragmentSeeWhoLikedYouSwipeRefreshLayout1 = fragmentSeeWhoLikedYouSwipeRefreshLayout1;
        this.fragmentSeeWhoLikedYouSwlyCategoriesBinding14 = fragmentSeeWhoLikedYouSwlyCategoriesBinding14;
        this.fragmentSeeWhoLikedYouSwlyConnectionShadeBinding15 = fragmentSeeWhoLikedYouSwlyConnectionShadeBinding15;
        this.accountAvatarPictureContainer = accountAvatarPictureContainer;
        this.fragmentSeeWhoLikedYouButton11 = fragmentSeeWhoLikedYouButton11;
        this.fragmentSeeWhoLikedYouConstraintLayout3 = fragmentSeeWhoLikedYouConstraintLayout3;
        this.fragmentSeeWhoLikedYouComposeView12 = fragmentSeeWhoLikedYouComposeView12;
        this.fragmentSeeWhoLikedYouButton13 = fragmentSeeWhoLikedYouButton13;
        this.fragmentSeeWhoLikedYouRecyclerView2 = fragmentSeeWhoLikedYouRecyclerView2;
        this.fragmentSeeWhoLikedYouLinearLayout5 = fragmentSeeWhoLikedYouLinearLayout5;
    }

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

    @NonNull
    public static SwlyBoostBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwlyBoostBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwlyBoostBindingBase>inflateInternal(inflater, R.layout.fragment_see_who_liked_you, root, attachToRoot, component);
    }

    @NonNull
    public static SwlyBoostBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwlyBoostBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwlyBoostBindingBase>inflateInternal(inflater, R.layout.fragment_see_who_liked_you, null, false, component);
    }

    public static SwlyBoostBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwlyBoostBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (SwlyBoostBindingBase) bind(component, view, R.layout.fragment_see_who_liked_you);
    }
}
