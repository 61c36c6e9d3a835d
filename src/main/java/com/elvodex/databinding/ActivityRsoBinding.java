/*
 * Typed binding for activity_rso, a layout with no id-bearing views and no variables, so the class
 * exists only to create instances. The inflate overloads build the view tree from the layout id,
 * optionally inside a parent. The bind overloads wrap an existing view. Overloads without a
 * component use DataBindingUtil's default, and the library picks the concrete subclass to return.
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
 * Binding of layout/activity_rso.
 */
public abstract class ActivityRsoBinding extends ViewDataBinding {

    /**
     * Forwards the local field count to ViewDataBinding without change.
     */
    protected ActivityRsoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityRsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRsoBinding>inflateInternal(inflater, R.layout.activity_rso, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRsoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root returned here is unattached, because no parent is given and attachToRoot is
        // false.
        return ViewDataBinding.<ActivityRsoBinding>inflateInternal(inflater, R.layout.activity_rso, null, false, component);
    }

    public static ActivityRsoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRsoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_rso for the cast to hold.
        return (ActivityRsoBinding) bind(component, view, R.layout.activity_rso);
    }
}
