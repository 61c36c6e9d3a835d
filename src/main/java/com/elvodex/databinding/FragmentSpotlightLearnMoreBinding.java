/*
 * Declares the binding for the spotlight learn-more layout, which has neither view fields nor
 * bindable variables. It therefore serves only to inflate or bind that layout and expose its root.
 * The no-component inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to deprecated versions that pass R.layout.fragment_spotlight_learn_more to
 * ViewDataBinding.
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
 * Binding of layout/fragment_spotlight_learn_more.
 */
public abstract class FragmentSpotlightLearnMoreBinding extends ViewDataBinding {

    /**
     * Only the base arguments are passed, since no view or variable is declared here.
     */
    protected FragmentSpotlightLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true and a non-null root, the tree is added under root; otherwise root
     * only gives layout parameters.
     */
    @NonNull
    public static FragmentSpotlightLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpotlightLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpotlightLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_spotlight_learn_more, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller attaches binding.getRoot().
     */
    @NonNull
    public static FragmentSpotlightLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpotlightLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpotlightLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_spotlight_learn_more, null, false, component);
    }

    /**
     * For a view already inflated from fragment_spotlight_learn_more.
     */
    public static FragmentSpotlightLearnMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpotlightLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding class registered for this
        // layout id.
        return (FragmentSpotlightLearnMoreBinding) bind(component, view, R.layout.fragment_spotlight_learn_more);
    }
}
