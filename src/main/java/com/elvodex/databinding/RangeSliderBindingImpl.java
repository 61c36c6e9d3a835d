/*
 * Holds the views of a range slider layout: the slider, two text views and a root container. It
 * observes no flows, binds no values, and its executeBindings only clears the dirty flags. A view
 * model can be set, but it is only stored.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RangeSliderBindingImpl extends RangeSliderBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three views are located by id into slots 1 to 3; the root in slot 0 is kept in
        // mboundView0.
        sViewsWithIds.put(2131363140, 1);
        sViewsWithIds.put(2131363139, 2);
        sViewsWithIds.put(2131362578, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RangeSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RangeSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared, and onFieldChange accordingly handles none and returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.slider.RangeSlider) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is not a base-class field, so it is kept here to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit; it makes hasPendingBindings report work until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel ViewModel) {
        // Only stores the model, raising no dirty bit and requesting no rebind; this matches
        // executeBindings reading nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts id 108 as the view model; any other id returns false.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
