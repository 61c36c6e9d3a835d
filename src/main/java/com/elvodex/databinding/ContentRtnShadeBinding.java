/*
 * Abstract binding for the content_rtn_shade layout, with no view fields and no variables. Its
 * only use is to inflate or bind that layout and reach the root through the base class. The
 * inflate and bind factories pass the layout id to ViewDataBinding, and those without a component
 * use DataBindingUtil's default.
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
 * Binding of layout/content_rtn_shade.
 */
public abstract class ContentRtnShadeBinding extends ViewDataBinding {

    /**
     * Takes only the base arguments, because there are no views or variables to store.
     */
    protected ContentRtnShadeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContentRtnShadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentRtnShadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type holds because content_rtn_shade is the layout inflated.
        return ViewDataBinding.<ContentRtnShadeBinding>inflateInternal(inflater, R.layout.content_rtn_shade, root, attachToRoot, component);
    }

    @NonNull
    public static ContentRtnShadeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentRtnShadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add the root view to a parent.
        return ViewDataBinding.<ContentRtnShadeBinding>inflateInternal(inflater, R.layout.content_rtn_shade, null, false, component);
    }

    public static ContentRtnShadeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentRtnShadeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from content_rtn_shade for the cast to hold.
        return (ContentRtnShadeBinding) bind(component, view, R.layout.content_rtn_shade);
    }
}
