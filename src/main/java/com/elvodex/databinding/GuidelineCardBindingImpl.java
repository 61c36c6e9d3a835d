/*
 * Binds a guideline card layout that has no variables and no observed data. mapBindings finds the
 * card root at slot 0 and six views by id at slots 1 to 6, which go into base-class fields, and
 * each rebind only clears the dirty flag.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GuidelineCardBindingImpl extends GuidelineCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only views carry no expressions; their slot indexes decide which constructor
        // argument receives each one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aa.swipe.R.id.guarding_your_info_top_guideline, 1);
        sViewsWithIds.put(com.aa.swipe.R.id.background_view, 2);
        sViewsWithIds.put(com.aa.swipe.R.id.guideline_card_img, 3);
        sViewsWithIds.put(com.aa.swipe.R.id.guideline_cta_btn, 4);
        sViewsWithIds.put(com.aa.swipe.R.id.guideline_description, 5);
        sViewsWithIds.put(com.aa.swipe.R.id.guideline_read_more_btn, 6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public GuidelineCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuidelineCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root card keeps a field of its own, and its lookup tag is cleared.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the single bit 0x1; executeBindings has nothing to apply, so it only schedules
        // an empty pass.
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
        // No flows or observables are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; clearing the flag makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables, so every id is rejected with false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
