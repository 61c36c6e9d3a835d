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
 * Binding of layout/view_streaks_rewards_toast.
 */
public abstract class StreakToastBindingBase extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView rewardsToastAnimation;
    @NonNull
    public final android.widget.LinearLayout rewardsToastContainer;
    @NonNull
    public final android.widget.TextView rewardsToastSubtitle;
    @NonNull
    public final android.widget.TextView rewardsToastTitle;

    @Bindable
    protected com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel mStreaksViewModel;

    protected StreakToastBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView rewardsToastAnimation
        , android.widget.LinearLayout rewardsToastContainer
        , android.widget.TextView rewardsToastSubtitle
        , android.widget.TextView rewardsToastTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsToastAnimation = rewardsToastAnimation;
        this.rewardsToastContainer = rewardsToastContainer;
        this.rewardsToastSubtitle = rewardsToastSubtitle;
        this.rewardsToastTitle = rewardsToastTitle;
    }

    public abstract void setStreaksViewModel(@Nullable com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel streaksViewModel);

    @Nullable
    public com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel getStreaksViewModel() {
        return mStreaksViewModel;
    }

    @NonNull
    public static StreakToastBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StreakToastBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StreakToastBindingBase>inflateInternal(inflater, R.layout.view_streaks_rewards_toast, root, attachToRoot, component);
    }

    @NonNull
    public static StreakToastBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StreakToastBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StreakToastBindingBase>inflateInternal(inflater, R.layout.view_streaks_rewards_toast, null, false, component);
    }

    public static StreakToastBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StreakToastBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (StreakToastBindingBase) bind(component, view, R.layout.view_streaks_rewards_toast);
    }
}
