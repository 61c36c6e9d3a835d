/*
 * Holds references to the views of a bottom sheet layout without binding any data to them. There
 * are no variables and no observed fields, so a rebind only clears the dirty flag, and setVariable
 * rejects every id.
 */
package com.elvodex.databinding;

import android.view.View;

import com.aa.swipe.R;

public class BottomSheetReplaceDeletePromptBinding extends com.elvodex.databinding.SettingsBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the bindings array is the root and slots 1 to 7 are the views found by these ids,
     * which is why mapBindings is asked for 8 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.new_container, 1);
        sViewsWithIds.put(R.id.old_container, 2);
        sViewsWithIds.put(R.id.old_delete_btn, 3);
        sViewsWithIds.put(R.id.old_divider, 4);
        sViewsWithIds.put(R.id.new_cancel_btn, 5);
        sViewsWithIds.put(R.id.new_replace_btn, 6);
        sViewsWithIds.put(R.id.promptDeleteBottomSheetTitle, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public BottomSheetReplaceDeletePromptBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetReplaceDeletePromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are declared, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. It marks that a rebind is pending, and hasPendingBindings
                // reports true until executeBindings clears it.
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
        // With nothing bound, a rebind just resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so every variable id is rejected with false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
