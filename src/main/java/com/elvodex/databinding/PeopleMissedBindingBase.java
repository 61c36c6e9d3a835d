/*
 * Abstract data binding for the people_missed layout, exposing eight views by field and one
 * bindable view model. A concrete subclass supplies the views to the constructor and implements
 * setViewModel, and getViewModel returns what it stored. The inflate overloads create the layout
 * by passing its id to ViewDataBinding.inflateInternal, and bind adopts an existing view. Each
 * overload without a component uses DataBindingUtil's default.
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
 * Binding of layout/people_missed.
 */
public abstract class PeopleMissedBindingBase extends ViewDataBinding {
    /**
     * Final view references, each set once by the constructor from the argument of the same name.
     */
    @NonNull
    public final android.widget.ImageView pymCloseX;
    @NonNull
    public final android.widget.ImageView pymHeartIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pymRecycler;
    @NonNull
    public final android.widget.FrameLayout cardContent;
    @NonNull
    public final android.widget.TextView cardTitle;
    @NonNull
    public final android.widget.TextView rateLimitCardCountdown;
    /**
     * Kept as a field separate from rateLimitCardCountdown and typed as CountDownTextView, so
     * callers reach that class's own methods without a cast.
     */
    @NonNull
    public final com.aa.swipe.ui.countdowntextview.CountDownTextView rateLimitCardCountdownCountDownTextView;
    @NonNull
    public final com.aa.swipe.realtime.RtnToastView rtnToastLayout;

    /**
     * Bindable view model; only the subclass's setViewModel writes it, and getViewModel reads it.
     */
    @Bindable
    protected com.aa.swipe.upwardslowdown.peoplemissed.viewmodel.PeopleMissedViewModel mViewModel;

    /**
     * The observed-field count goes to ViewDataBinding unchanged. The eight views are stored
     * positionally, so a subclass must pass them in exactly this parameter order.
     */
    protected PeopleMissedBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView pymCloseX
        , android.widget.ImageView pymHeartIcon
        , androidx.recyclerview.widget.RecyclerView pymRecycler
        , android.widget.FrameLayout cardContent
        , android.widget.TextView cardTitle
        , android.widget.TextView rateLimitCardCountdown
        , com.aa.swipe.ui.countdowntextview.CountDownTextView rateLimitCardCountdownCountDownTextView
        , com.aa.swipe.realtime.RtnToastView rtnToastLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pymCloseX = pymCloseX;
        this.pymHeartIcon = pymHeartIcon;
        this.pymRecycler = pymRecycler;
        this.cardContent = cardContent;
        this.cardTitle = cardTitle;
        this.rateLimitCardCountdown = rateLimitCardCountdown;
        this.rateLimitCardCountdownCountDownTextView = rateLimitCardCountdownCountDownTextView;
        this.rtnToastLayout = rtnToastLayout;
    }

    /**
     * Implemented by the subclass, and a null view model is accepted.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.upwardslowdown.peoplemissed.viewmodel.PeopleMissedViewModel viewModel);

    @Nullable
    public com.aa.swipe.upwardslowdown.peoplemissed.viewmodel.PeopleMissedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under an optional parent with the default component. With attachToRoot false, the
     * view takes root's layout parameters but is not added to it.
     */
    @NonNull
    public static PeopleMissedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PeopleMissedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates people_missed and returns its binding, typed by the explicit
        // type argument.
        return ViewDataBinding.<PeopleMissedBindingBase>inflateInternal(inflater, R.layout.people_missed, root, attachToRoot, component);
    }

    @NonNull
    public static PeopleMissedBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PeopleMissedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching. This deprecated overload lets the caller
        // choose the binding component.
        return ViewDataBinding.<PeopleMissedBindingBase>inflateInternal(inflater, R.layout.people_missed, null, false, component);
    }

    public static PeopleMissedBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PeopleMissedBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from people_missed.
        return (PeopleMissedBindingBase) bind(component, view, R.layout.people_missed);
    }
}
