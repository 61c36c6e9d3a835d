/*
 * Gives typed, final references to seven views of the bottom_sheet_replace_delete_prompt layout,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in a ViewDataBinding helper with
 * R.layout.bottom_sheet_replace_delete_prompt, so each path yields a binding for that one layout.
 * For example, inflate(inflater) calls inflate(inflater, defaultComponent), which calls
 * inflateInternal(inflater, layout, null, false, component). The class declares no @Bindable
 * fields, so it holds no model for the layout to observe.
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
 * Binding of layout/bottom_sheet_replace_delete_prompt.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView newReplaceBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout newCancelBtn;
    @NonNull
    public final android.widget.TextView promptDeleteBottomSheetTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout newContainer;
    @NonNull
    public final android.view.View oldDivider;
    @NonNull
    public final android.widget.TextView oldDeleteBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout oldContainer;

    /**
     * Fields are assigned by position. Swapping two arguments of the same type, such as two of the
     * three ConstraintLayout or three TextView parameters, still compiles but ties a name to the
     * wrong view. The super call runs first because Java requires it before any field is written.
     */
    protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView newReplaceBtn
        , androidx.constraintlayout.widget.ConstraintLayout newCancelBtn
        , android.widget.TextView promptDeleteBottomSheetTitle
        , androidx.constraintlayout.widget.ConstraintLayout newContainer
        , android.view.View oldDivider
        , android.widget.TextView oldDeleteBtn
        , androidx.constraintlayout.widget.ConstraintLayout oldContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newReplaceBtn = newReplaceBtn;
        this.newCancelBtn = newCancelBtn;
        this.promptDeleteBottomSheetTitle = promptDeleteBottomSheetTitle;
        this.newContainer = newContainer;
        this.oldDivider = oldDivider;
        this.oldDeleteBtn = oldDeleteBtn;
        this.oldContainer = oldContainer;
    }

    @NonNull
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the process-wide default component, which is null if
        // DataBindingUtil.setDefaultComponent was never called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view tree is added to root. With false, a non-null root
        // only supplies layout parameters for the top view.
        return ViewDataBinding.<SettingsBindingBase>inflateInternal(inflater, R.layout.bottom_sheet_replace_delete_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false applies no parent layout parameters, and the
        // caller must add the returned root to a container itself.
        return ViewDataBinding.<SettingsBindingBase>inflateInternal(inflater, R.layout.bottom_sheet_replace_delete_prompt, null, false, component);
    }

    public static SettingsBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating, then casts the ViewDataBinding returned for
        // this layout id to this type.
        return (SettingsBindingBase) bind(component, view, R.layout.bottom_sheet_replace_delete_prompt);
    }
}
