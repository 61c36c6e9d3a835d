/*
 * Gives callers a typed binding for the details_prompt_written layout, which has no view fields
 * and no bindable variables. The inflate overloads create a view tree and the bind overloads
 * attach to a view that already exists. The overloads without a component argument supply the
 * default binding component and forward to the deprecated overloads that take one.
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
 * Binding of layout/details_prompt_written.
 */
public abstract class DetailsPromptWrittenBinding extends ViewDataBinding {

    /**
     * Only forwards component, root view and observed-field count to the superclass; this class
     * adds no state.
     */
    protected DetailsPromptWrittenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DetailsPromptWrittenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailsPromptWrittenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.details_prompt_written under root and attaches the result only when
        // attachToRoot is true.
        return ViewDataBinding.<DetailsPromptWrittenBinding>inflateInternal(inflater, R.layout.details_prompt_written, root, attachToRoot, component);
    }

    @NonNull
    public static DetailsPromptWrittenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailsPromptWrittenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<DetailsPromptWrittenBinding>inflateInternal(inflater, R.layout.details_prompt_written, null, false, component);
    }

    public static DetailsPromptWrittenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsPromptWrittenBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base binding found for this layout id to this layout's own type.
        return (DetailsPromptWrittenBinding) bind(component, view, R.layout.details_prompt_written);
    }
}
