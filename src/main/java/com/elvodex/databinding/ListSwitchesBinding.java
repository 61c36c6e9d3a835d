/*
 * Binds a ConstraintLayout layout holding a category TextView, a ListView and two Switch views,
 * and exposes them through the base class. It holds no variables or observed fields. Construction
 * maps the views, clears the root tag, sets the root tag and marks the binding dirty.
 * executeBindings only clears that mark.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class ListSwitchesBinding extends ListSwitchesBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connections_category, 1);
        sViewsWithIds.put(R.id.notification_connection_requests, 2);
        sViewsWithIds.put(R.id.notification_message_requests, 3);
        // These ids map to bindings indices 1 to 4; index 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.threads_category, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListSwitchesBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSwitchesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order: the TextView at 1, the
        // ListView at 4, then the switches at 2 and 3. The leading 0 means there are no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings return true until the next
                // executeBindings.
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
            // With no bound expressions, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variable ids are known here, so every call returns false.
            variableSet = false;
        }
            return variableSet;
    }
}
