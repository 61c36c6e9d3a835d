/*
 * Defines the typed handle to the main layout. Every view and both included toast bindings are
 * final fields, set once in the constructor. The five view models live in protected fields behind
 * abstract setters and plain getters. A concrete subclass supplies the views through the
 * constructor and assigns each protected field inside its setter. The getters only read those
 * fields back, so they return null for any view model whose setter has not run.
 */
package com.elvodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.nav.NavigationViewModel;
import com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel;
import com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel;
import com.aa.swipe.tiktok.tooltip.viewmodel.TikTokTooltipViewModel;
import com.aa.swipe.user.MemberInfoViewModel;

/**
 * Base binding for the main activity layout. It holds the layout's views, two included toast
 * bindings and five variables. Subclasses implement the setters and decide what each one rebinds.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.compose.ui.platform.ComposeView activitySnackbarHostCompose;
    @NonNull
    public final android.widget.LinearLayout bottomNavBar;
    @NonNull
    public final android.widget.ImageView bubble;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final com.aa.swipe.distance.interrupter.view.DistanceToastView distanceToastLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline75;
    @NonNull
    public final android.widget.FrameLayout navContextualCenterMenu;
    @NonNull
    public final android.view.View navDivider;
    @NonNull
    public final com.aa.swipe.realtime.RtnToastView rtnToastLayout;
    @NonNull
    public final TextView selfieBannerDescription;
    @NonNull
    public final android.widget.ImageView selfieBannerIcon;
    @NonNull
    public final TextView selfieBannerTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selfieVerificationBanner;
    /**
     * Included layouts are exposed as binding objects rather than as views, typed by their base
     * classes, so the toasts' inner views are reached through those bindings.
     */
    @NonNull
    public final com.elvodex.databinding.StreakToastBindingBase streaksRewardsToast;
    @NonNull
    public final com.elvodex.databinding.StreaksToastBindingBase streaksToast;
    @NonNull
    public final android.widget.ImageView tiktokAuthIcon;
    @NonNull
    public final com.aa.swipe.ui.gradient.GradientFrameLayout tiktokGradientBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tiktokTooltipArrow;
    @NonNull
    public final com.aa.swipe.ui.GenericTooltip tooltip;
    @NonNull
    public final android.widget.LinearLayout topContextualLeftMenu;
    @NonNull
    public final android.widget.LinearLayout topEndNavBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topNavBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout whoLikedYouToolTipContainer;
    // variables
    protected com.aa.swipe.user.MemberInfoViewModel mViewModel;
    /**
     * Like mViewModel above, each of these fields is written by a subclass setter and read back
     * unchanged by the matching getter; it stays null until that setter is called.
     */
    protected com.aa.swipe.nav.NavigationViewModel mNavViewModel;
    protected com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel mSelfieStatusViewModel;
    protected com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel mStreaksToastsViewModel;
    protected com.aa.swipe.tiktok.tooltip.viewmodel.TikTokTooltipViewModel mTiktokViewModel;

    /**
     * Each argument is stored as given. The non-null annotations on the fields are a promise the
     * caller must keep, because nothing here checks them. _localFieldCount is handed on as the
     * number of observable slots the subclass may register.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView activitySnackbarHostCompose
        , android.widget.LinearLayout bottomNavBar
        , android.widget.ImageView bubble
        , android.widget.FrameLayout container
        , androidx.constraintlayout.widget.ConstraintLayout content
        , com.aa.swipe.distance.interrupter.view.DistanceToastView distanceToastLayout
        , androidx.constraintlayout.widget.Guideline guideline75
        , android.widget.FrameLayout navContextualCenterMenu
        , android.view.View navDivider
        , com.aa.swipe.realtime.RtnToastView rtnToastLayout
        , TextView selfieBannerDescription
        , android.widget.ImageView selfieBannerIcon
        , TextView selfieBannerTitle
        , androidx.constraintlayout.widget.ConstraintLayout selfieVerificationBanner
        , com.elvodex.databinding.StreakToastBindingBase streaksRewardsToast
        , com.elvodex.databinding.StreaksToastBindingBase streaksToast
        , android.widget.ImageView tiktokAuthIcon
        , com.aa.swipe.ui.gradient.GradientFrameLayout tiktokGradientBg
        , androidx.appcompat.widget.AppCompatImageView tiktokTooltipArrow
        , com.aa.swipe.ui.GenericTooltip tooltip
        , android.widget.LinearLayout topContextualLeftMenu
        , android.widget.LinearLayout topEndNavBar
        , androidx.constraintlayout.widget.ConstraintLayout topNavBar
        , androidx.constraintlayout.widget.ConstraintLayout whoLikedYouToolTipContainer
    ) {
        // The base constructor must run first; it takes the root view and sizes the table of
        // observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySnackbarHostCompose = activitySnackbarHostCompose;
        this.bottomNavBar = bottomNavBar;
        this.bubble = bubble;
        this.container = container;
        this.content = content;
        this.distanceToastLayout = distanceToastLayout;
        this.guideline75 = guideline75;
        this.navContextualCenterMenu = navContextualCenterMenu;
        this.navDivider = navDivider;
        this.rtnToastLayout = rtnToastLayout;
        this.selfieBannerDescription = selfieBannerDescription;
        this.selfieBannerIcon = selfieBannerIcon;
        this.selfieBannerTitle = selfieBannerTitle;
        this.selfieVerificationBanner = selfieVerificationBanner;
        // The two included bindings are stored like the views, but each keeps its own dirty state,
        // separate from this binding's.
        this.streaksRewardsToast = streaksRewardsToast;
        this.streaksToast = streaksToast;
        this.tiktokAuthIcon = tiktokAuthIcon;
        this.tiktokGradientBg = tiktokGradientBg;
        this.tiktokTooltipArrow = tiktokTooltipArrow;
        this.tooltip = tooltip;
        this.topContextualLeftMenu = topContextualLeftMenu;
        this.topEndNavBar = topEndNavBar;
        this.topNavBar = topNavBar;
        this.whoLikedYouToolTipContainer = whoLikedYouToolTipContainer;
    }
    /**
     * Only a setter gives the subclass a chance to react to a new value; a direct write to the
     * protected field bypasses it.
     */
    public abstract void setStreaksToastsViewModel(StreaksToastsViewModel streaksToastsViewModel);

    public abstract void setTiktokViewModel(TikTokTooltipViewModel tiktokViewModel);

    public abstract void setNavViewModel(NavigationViewModel navViewModel);

    public abstract void setViewModel(MemberInfoViewModel viewModel);

    public abstract void setSelfieStatusViewModel(SelfieVerificationStatusViewModel selfieStatusViewModel);

    //getters
    public StreaksToastsViewModel getStreaksToastsViewModel() {
        // Returns the stored field as is, so it reflects the last setter call, or null if none
        // ran.
        return mStreaksToastsViewModel;
    }

    public TikTokTooltipViewModel getTiktokViewModel() {
        return mTiktokViewModel;
    }

    public NavigationViewModel getNavViewModel() {
        return mNavViewModel;
    }

    public MemberInfoViewModel getViewModel() {
        return mViewModel;
    }

    public SelfieVerificationStatusViewModel getSelfieStatusViewModel() {
        return mSelfieStatusViewModel;
    }
}
