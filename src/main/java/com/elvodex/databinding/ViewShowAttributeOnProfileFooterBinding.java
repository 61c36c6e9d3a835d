/*
 * Provides the inflate and bind helpers for the view_show_attribute_on_profile_footer layout, each
 * returning a ViewShowAttributeOnProfileFooterBinding. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and hand off to their deprecated counterparts. Those
 * counterparts call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_show_attribute_on_profile_footer, so every helper resolves to that one layout id.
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
 * Binding of layout/view_show_attribute_on_profile_footer.
 */
public abstract class ViewShowAttributeOnProfileFooterBinding extends ViewDataBinding {

    /**
     * The subclass decides how many observable fields are tracked; the Impl shown here passes 0.
     */
    protected ViewShowAttributeOnProfileFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewShowAttributeOnProfileFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShowAttributeOnProfileFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflation: false keeps the new tree detached and
        // uses root only for layout params.
        return ViewDataBinding.<ViewShowAttributeOnProfileFooterBinding>inflateInternal(inflater, R.layout.view_show_attribute_on_profile_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ViewShowAttributeOnProfileFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewShowAttributeOnProfileFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view carries no parent layout
        // params.
        return ViewDataBinding.<ViewShowAttributeOnProfileFooterBinding>inflateInternal(inflater, R.layout.view_show_attribute_on_profile_footer, null, false, component);
    }

    public static ViewShowAttributeOnProfileFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShowAttributeOnProfileFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view tree inflated from view_show_attribute_on_profile_footer; the
        // layout id decides which binding class is created and cast here.
        return (ViewShowAttributeOnProfileFooterBinding) bind(component, view, R.layout.view_show_attribute_on_profile_footer);
    }
}
