/*
 * Wraps the view_streaks_toast layout and exposes three of its views. It also holds a
 * StreaksToastsViewModel under the property name streaksViewModel, the same type and name used by
 * StreakToastBindingBase. An instance is created by an inflate overload or attached to an existing
 * root by bind. ViewDataBinding returns the concrete subclass in both cases, and the view model is
 * then set through the abstract setter.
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
 * Binding of layout/view_streaks_toast.
 */
public abstract class StreaksToastBindingBase extends ViewDataBinding {
    /**
     * smokingCigarettesImg is declared as a LinearLayout, not an ImageView, so only container
     * methods are available on it.
     */
    @NonNull
    public final android.widget.LinearLayout smokingCigarettesImg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView streaksToastRecycler;
    @NonNull
    public final android.widget.TextView streaksToastText;

    @Bindable
    protected com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel mStreaksViewModel;

    /**
     * Arguments are matched by position. Each of the three views has a different type, so a
     * misordered call fails to compile.
     */
    protected StreaksToastBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout smokingCigarettesImg
        , androidx.recyclerview.widget.RecyclerView streaksToastRecycler
        , android.widget.TextView streaksToastText) {
        // Hands _localFieldCount to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.smokingCigarettesImg = smokingCigarettesImg;
        this.streaksToastRecycler = streaksToastRecycler;
        this.streaksToastText = streaksToastText;
    }

    /**
     * Abstract; the subclass decides how the value is stored and applied to the views.
     */
    public abstract void setStreaksViewModel(@Nullable com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel streaksViewModel);

    @Nullable
    public com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel getStreaksViewModel() {
        return mStreaksViewModel;
    }

    @NonNull
    public static StreaksToastBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StreaksToastBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StreaksToastBindingBase>inflateInternal(inflater, R.layout.view_streaks_toast, root, attachToRoot, component);
    }

    @NonNull
    public static StreaksToastBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StreaksToastBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, leaving the new tree unattached.
        return ViewDataBinding.<StreaksToastBindingBase>inflateInternal(inflater, R.layout.view_streaks_toast, null, false, component);
    }

    public static StreaksToastBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StreaksToastBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed selects the binding class, and the cast assumes it is this one.
        return (StreaksToastBindingBase) bind(component, view, R.layout.view_streaks_toast);
    }
}
