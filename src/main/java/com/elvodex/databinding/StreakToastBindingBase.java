/*
 * Gives typed access to the four views of view_streaks_rewards_toast and holds the
 * StreaksToastsViewModel bound to them. The property is named streaksViewModel, so its accessors
 * are setStreaksViewModel and getStreaksViewModel. StreaksToastBindingBase binds a view model of
 * the same type to a different layout. Instances come from the inflate overloads or from bind,
 * each of which goes through ViewDataBinding.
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
 * Binding of layout/view_streaks_rewards_toast.
 */
public abstract class StreakToastBindingBase extends ViewDataBinding {
    /**
     * An animation view from the Lottie library. Like the other views, it is final and set once in
     * the constructor.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView rewardsToastConsumable;
    @NonNull
    public final android.widget.LinearLayout rewardsToastContainer;
    @NonNull
    public final android.widget.TextView rewardsToastSubtext;
    @NonNull
    public final android.widget.TextView rewardsToastText;

    @Bindable
    protected com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel mStreaksViewModel;

    /**
     * The two TextViews are adjacent and share a type, so swapping their arguments would compile
     * yet attach each field to the other text view.
     */
    protected StreakToastBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView rewardsToastConsumable
        , android.widget.LinearLayout rewardsToastContainer
        , android.widget.TextView rewardsToastSubtext
        , android.widget.TextView rewardsToastText) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsToastConsumable = rewardsToastConsumable;
        this.rewardsToastContainer = rewardsToastContainer;
        this.rewardsToastSubtext = rewardsToastSubtext;
        this.rewardsToastText = rewardsToastText;
    }

    /**
     * Abstract; the concrete binding stores the view model and updates the views from it.
     */
    public abstract void setStreaksViewModel(@Nullable com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel streaksViewModel);

    @Nullable
    public com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel getStreaksViewModel() {
        return mStreaksViewModel;
    }

    @NonNull
    public static StreakToastBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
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
        // No parent is given, so the root view has no layout parameters and is left detached.
        return ViewDataBinding.<StreakToastBindingBase>inflateInternal(inflater, R.layout.view_streaks_rewards_toast, null, false, component);
    }

    public static StreakToastBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StreakToastBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this class's layout.
        return (StreakToastBindingBase) bind(component, view, R.layout.view_streaks_rewards_toast);
    }
}
