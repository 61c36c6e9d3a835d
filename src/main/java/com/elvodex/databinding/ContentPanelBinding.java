/*
 * Applies window-inset padding to a content panel and a toolbar in a layout that declares no
 * variables. Only invalidateAll marks it dirty, with bit 0x1, so executeBindings does its work on
 * the first pass and after any later full invalidation. setVariable and onFieldChange always
 * report that nothing was handled.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ContentPanelBinding extends com.elvodex.databinding.ActivitySliderSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362571, 3);
        sViewsWithIds.put(2131363619, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root at 0, two tagged views at 1 and 2, and the two id-only
        // views from sViewsWithIds at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.contentPanel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observable fields registered, every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both helpers receive the same dimension, each read through its own view's resources.
        // Nothing else sets a flag, so this block runs only on invalidateAll passes.
        if ((dirtyFlags & 0x1L) != 0) {

            View contentPanel = this.contentPanel;
            com.elvodex.util.ViewExtensionsKt.applyBottomInsetPadding(contentPanel, contentPanel.getResources().getDimension(2131166175));
            View toolbar = this.toolbar;
            com.elvodex.util.ViewExtensionsKt.applyTopInsetPadding(toolbar, toolbar.getResources().getDimension(2131166175));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // Always false, because this layout has no variables to set.
            variableSet = false;
        }
            return variableSet;
    }
}
