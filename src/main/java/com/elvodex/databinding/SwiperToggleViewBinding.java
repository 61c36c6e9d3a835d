/*
 * Wraps a FrameLayout root holding a SwiperToggleView at slot 1, and keeps a view model reference
 * without binding it to any view. The setter only stores the reference, so executeBindings just
 * clears the bit set by invalidateAll.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SwiperToggleViewBinding extends SwiperToggleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toggle view is found by id and handed to the superclass from slot 1.
        sViewsWithIds.put(2131363514, 1);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public SwiperToggleViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwiperToggleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aa.swipe.swiper.toggle.view.SwiperToggleView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the only bit ever set in this class.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only stores the reference: no dirty bit, property notification or rebind follows, so setting
     * it changes no view.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts only the viewModel id and returns true after storing the value; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.aa.swipe.BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.swiper.viewmodel.SwiperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
