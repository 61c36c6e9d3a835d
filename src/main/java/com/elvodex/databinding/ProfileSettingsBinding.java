/*
 * Binds a settings layout that has no variables. The binding maps its views, passes them to the
 * base class and clears its own tags; executeBindings only resets the dirty bits.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class ProfileSettingsBinding extends CardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // None of these views has a binding expression, so each is found by id and put at the slot
        // given here; the constructor uses the slots to fill the base class arguments.
        sViewsWithIds.put(R.id.profileSettingsSectionIcon, 2);
        sViewsWithIds.put(R.id.pointsContainer, 3);
        sViewsWithIds.put(R.id.pointsIcon, 4);
        sViewsWithIds.put(R.id.eliteView, 5);
        sViewsWithIds.put(R.id.pointsLabelView, 6);
        sViewsWithIds.put(R.id.profileSettingsSectionIcon2, 7);
        sViewsWithIds.put(R.id.profileSettingsSectionTitle2, 8);
        sViewsWithIds.put(R.id.profileSettingsSectionTitle2TextView, 9);
        sViewsWithIds.put(R.id.appVersionInfoContainer, 10);
        sViewsWithIds.put(R.id.appVersionView, 11);
        sViewsWithIds.put(R.id.appVerViewApp, 12);
        sViewsWithIds.put(R.id.appVersionInfoContainerApp, 13);
        sViewsWithIds.put(R.id.appVersionInfoContainerApp2, 14);
        sViewsWithIds.put(R.id.catRowTrashBtn, 15);
        sViewsWithIds.put(R.id.collegeAdvantageCard, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ProfileSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 and 1 come from tagged views and 2 to 16 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 2 is wrapped as a nested binding through IntroducingEliteBinding.bind,
        // or null if that view is absent. One base argument is always null, and the slots reach
        // the base in a different order than they are numbered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[16]
            , bindings[2] != null ? com.elvodex.databinding.IntroducingEliteBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending pass so hasPendingBindings reports true until executeBindings
                // runs.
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
            // There are no expressions to evaluate, so clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variable ids exist for this layout, so setVariable always returns false.
            variableSet = false;
        }
            return variableSet;
    }
}
