/*
 * Factory surface for the distance_toast_interrupter layout's binding. Convenience overloads add
 * DataBindingUtil's default component and delegate. The deprecated overloads pass
 * R.layout.distance_toast_interrupter to ViewDataBinding's inflateInternal or bind, which
 * construct the concrete subclass. No view fields or variables are declared.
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
 * Binding of layout/distance_toast_interrupter.
 */
public abstract class DistanceToastInterrupterBinding extends ViewDataBinding {

    /**
     * Reached only through subclasses; _localFieldCount is forwarded to ViewDataBinding to size
     * its observed-field bookkeeping.
     */
    protected DistanceToastInterrupterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Looks up the default component, null unless one was set globally, and hands off to the
     * four-argument overload.
     */
    @NonNull
    public static DistanceToastInterrupterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceToastInterrupterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DistanceToastInterrupterBinding>inflateInternal(inflater, R.layout.distance_toast_interrupter, root, attachToRoot, component);
    }

    @NonNull
    public static DistanceToastInterrupterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the result is not attached and its root layout parameters are
     * not applied against a parent.
     */
    @NonNull
    @Deprecated
    public static DistanceToastInterrupterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DistanceToastInterrupterBinding>inflateInternal(inflater, R.layout.distance_toast_interrupter, null, false, component);
    }

    public static DistanceToastInterrupterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceToastInterrupterBinding bind(@NonNull View view, @Nullable Object component) {
        // This overload resolves to ViewDataBinding's static bind(Object, View, int), not to
        // bind(View, Object) above. The cast expects a view from distance_toast_interrupter.
        return (DistanceToastInterrupterBinding) bind(component, view, R.layout.distance_toast_interrupter);
    }
}
