/*
 * Holds the views of a loading screen that has no bound variables and no observed fields, so
 * binding only clears the dirty mask. The constructor maps six views, hands them to the parent and
 * schedules one rebind, which marks the binding clean.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.aa.swipe.R;

public class SwlyLoadingBindingImpl extends SwlyLoadingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All five inner views are found through this id table rather than by binding tags; slot 0
        // is the root container.
        sViewsWithIds.put(R.id.text_loading_title, 1);
        sViewsWithIds.put(R.id.text_header_time, 2);
        sViewsWithIds.put(R.id.text_remaining_time, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.text_description, 5);
    }

    /**
     * Only bit 0x1 (full invalidation) is ever set. The initial -1 keeps hasPendingBindings true
     * until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public SwlyLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwlyLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root container carries a binding tag, so it is the only tag cleared.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        // No values are pushed to views; clearing the mask makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout has no variables, so every id is rejected with false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
