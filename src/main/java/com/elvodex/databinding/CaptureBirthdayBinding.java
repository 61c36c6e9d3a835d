/*
 * Wraps the capture_birthday layout: static factories either inflate it or attach to an existing
 * view, and both routes end in ViewDataBinding, which builds the concrete subclass. That subclass
 * implements setViewModel, while getViewModel only reads the protected field, so it returns null
 * until a view model has been set.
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
 * Binding of layout/capture_birthday.
 */
public abstract class CaptureBirthdayBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor. The two date entries are nested binding objects, so their
     * inner views are reached through them rather than through this class.
     */
    @NonNull
    public final com.elvodex.databinding.DateDdmmyyyyBinding dateDmy;
    @NonNull
    public final com.elvodex.databinding.DateMmddyyyyBinding dateMdy;
    @NonNull
    public final android.widget.Button continueBtn;

    @Bindable
    protected com.aa.swipe.capturebirthday.viewmodel.CaptureBirthdayViewModel mViewModel;

    protected CaptureBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elvodex.databinding.DateDdmmyyyyBinding dateDmy
        , com.elvodex.databinding.DateMmddyyyyBinding dateMdy
        , android.widget.Button continueBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateDmy = dateDmy;
        this.dateMdy = dateMdy;
        this.continueBtn = continueBtn;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.capturebirthday.viewmodel.CaptureBirthdayViewModel viewModel);

    @Nullable
    public com.aa.swipe.capturebirthday.viewmodel.CaptureBirthdayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so this overload and the four-argument one
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptureBirthdayBinding>inflateInternal(inflater, R.layout.capture_birthday, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root comes back detached and the caller
        // must add it to a container itself.
        return ViewDataBinding.<CaptureBirthdayBinding>inflateInternal(inflater, R.layout.capture_birthday, null, false, component);
    }

    public static CaptureBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        return (CaptureBirthdayBinding) bind(component, view, R.layout.capture_birthday);
    }
}
