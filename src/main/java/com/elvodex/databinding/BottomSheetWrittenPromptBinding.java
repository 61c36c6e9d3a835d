/*
 * Abstract binding for the bottom_sheet_written_prompt layout, which has no view references and no
 * variables. Its members are a pass-through constructor and static factories. The inflate
 * overloads without a component add DataBindingUtil's default component and delegate to deprecated
 * overloads, which give the layout id to ViewDataBinding. The bind methods attach to a view that
 * has already been inflated.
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
 * Binding of layout/bottom_sheet_written_prompt.
 */
public abstract class BottomSheetWrittenPromptBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, because the layout exposes no fields.
     */
    protected BottomSheetWrittenPromptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BottomSheetWrittenPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the parent and attach choice as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetWrittenPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Single end point for parented inflation, tied to bottom_sheet_written_prompt.
        return ViewDataBinding.<BottomSheetWrittenPromptBinding>inflateInternal(inflater, R.layout.bottom_sheet_written_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetWrittenPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, routed through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetWrittenPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root view without container layout params; the caller must add it to
        // a parent.
        return ViewDataBinding.<BottomSheetWrittenPromptBinding>inflateInternal(inflater, R.layout.bottom_sheet_written_prompt, null, false, component);
    }

    public static BottomSheetWrittenPromptBinding bind(@NonNull View view) {
        // Binds an inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetWrittenPromptBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for views that came from bottom_sheet_written_prompt, whose id chooses the
        // binding type.
        return (BottomSheetWrittenPromptBinding) bind(component, view, R.layout.bottom_sheet_written_prompt);
    }
}
