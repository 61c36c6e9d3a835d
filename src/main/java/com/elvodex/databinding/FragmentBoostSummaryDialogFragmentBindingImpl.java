/*
 * Concrete binding for the boost summary dialog layout, built on BoostSummaryBinding, which
 * receives ten child views located by id. A static table maps each view id to a slot from 1 to 10,
 * and mapBindings fills an 11-slot array in which slot 0 is the root ConstraintLayout. The private
 * constructor casts each slot to its widget type and passes it to the superclass. It then tags the
 * root and calls invalidateAll, which sets the flags to 0x2 and requests a rebind. Only
 * BR.isLegacyBoostUi is accepted as a variable, and executeBindings clears the flags under the
 * shared lock.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class FragmentBoostSummaryDialogFragmentBindingImpl extends BoostSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot in the bindings array; the slot numbers must
        // match the indices cast in the private constructor and stay below the 11 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.boost_action_as_secondary_cta, 1);
        sViewsWithIds.put(R.id.boost_action_cta, 2);
        sViewsWithIds.put(R.id.boost_close_button, 3);
        sViewsWithIds.put(R.id.boost_disclaimer_text, 4);
        sViewsWithIds.put(R.id.boost_divider_text, 5);
        sViewsWithIds.put(R.id.boost_exit_cta, 6);
        sViewsWithIds.put(R.id.boost_one_click_purchase_cta, 7);
        sViewsWithIds.put(R.id.boost_summary_subtitle, 8);
        sViewsWithIds.put(R.id.boost_summary_title, 9);
        sViewsWithIds.put(R.id.one_click_purchase_group, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBoostSummaryDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root at index 0 plus the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBoostSummaryDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order: for example, boost_close_button is put at 3, so bindings[3]
        // becomes the Button passed third, and one_click_purchase_group at 10 becomes the
        // RadioGroup.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the binding to the root view so it can be found from the view afterwards.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class writes 0x2 rather than 0x1; hasPendingBindings treats any non-zero
                // value alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, false once executeBindings has zeroed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isLegacyBoostUi id is accepted; it returns true, and any other id returns false
        // without storing anything.
        if (BR.isLegacyBoostUi == variableId) {
            setIsLegacyBoostUi(variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Takes any Object, since the parameter type is Object; the value is assigned to
     * mIsLegacyBoostUi as given, null included.
     */
    public void setIsLegacyBoostUi(@Nullable java.lang.Object IsLegacyBoostUi) {
        this.mIsLegacyBoostUi = IsLegacyBoostUi;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags inside one lock keeps a concurrent invalidateAll
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
