/*
 * Binds a card layout that has no variables: it captures six views for the base class (guideline,
 * container, card, button and two text views) and has no expressions, so executeBindings only
 * clears the dirty flag.
 */
package com.elvodex.databinding;

import android.view.View;

public class LastCardBinding extends ItemPortalsLastCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry only an id are located through this table; each resource id maps to the
        // array slot, 1 to 5, that the constructor casts, while slot 0 is the tagged root
        // container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363053, 1);
        sViewsWithIds.put(2131362589, 2);
        sViewsWithIds.put(2131363580, 3);
        sViewsWithIds.put(2131363303, 4);
        sViewsWithIds.put(2131363056, 5);
    }

    private long mDirtyFlags = -1L;

    public LastCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a six-slot array, one slot per view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LastCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.lastCardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since there are no variables; it only records that the first
                // pass is still owed.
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
        synchronized(this) {
            // With nothing to bind, the pass just clears the flag so hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable ids exist for this layout, so every id is rejected.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
