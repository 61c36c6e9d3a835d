/*
 * Binds a boost action layout inside a frame root and applies one variable, an all-caps setting,
 * to its three call-to-action buttons. setTextBoostAllCaps, directly or through setVariable,
 * stores the value, marks bit 0 dirty and requests a rebind. executeBindings later snapshots and
 * clears the flags under the lock and pushes the value to the buttons. The constructor calls
 * invalidateAll, so a first pass runs even if the variable is never set.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BoostActionBindingImpl extends BoostActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362174, 4);
        sViewsWithIds.put(2131362033, 5);
        sViewsWithIds.put(2131362032, 6);
        sViewsWithIds.put(2131362023, 7);
        sViewsWithIds.put(2131362028, 8);
        sViewsWithIds.put(2131362027, 9);
        sViewsWithIds.put(2131362031, 10);
        sViewsWithIds.put(2131362026, 11);
        sViewsWithIds.put(2131362955, 12);
        sViewsWithIds.put(2131362025, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public BoostActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 is the frame root, 1 to 3 come from binding tags, and 4 to 13 come
        // from the ID map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BoostActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            );
        this.boostActionAsSecondaryCta.setTag(null);
        this.boostActionCta.setTag(null);
        this.boostExitCta.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind flag. Bit 0 stays clear until the variable is
                // set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the all-caps variable ID. Any other ID returns false and leaves the state
        // untouched.
        if (com.aa.swipe.BR.textBoostAllCaps == variableId) {
            // The cast expects a Boolean or null; a value of another type throws
            // ClassCastException here.
            setTextBoostAllCaps((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextBoostAllCaps(@Nullable Boolean TextBoostAllCaps) {
        this.mTextBoostAllCaps = TextBoostAllCaps;
        synchronized(this) {
            // OR-ing keeps any bit that is already pending, so an earlier change waiting for a
            // rebind is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the variable changed. The buttons do not receive the
        // value until executeBindings runs.
        notifyPropertyChanged(com.aa.swipe.BR.textBoostAllCaps);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a flag set while the views are being
            // updated stays in mDirtyFlags and drives a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean textBoostAllCaps = mTextBoostAllCaps;
        boolean androidBuildVERSIONSDK_INTInt14 = false;
        boolean androidSafeUnboxTextBoostAllCaps = false;

        // Mask 0x3 covers bit 0 and bit 1, so either setting the variable or calling invalidateAll
        // reaches the buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            // read getBuildSdkInt() >= 14
            androidBuildVERSIONSDK_INTInt14 = getBuildSdkInt() >= 14;
            // read safeUnbox(textBoostAllCaps)
            androidSafeUnboxTextBoostAllCaps = androidx.databinding.ViewDataBinding.safeUnbox(textBoostAllCaps);
        }
        // The same mask is tested twice: values are read in the first block and written to views
        // in the second.
        if ((dirtyFlags & 0x3L) != 0) {

            // setAllCaps is called only when the build SDK is at least 14. safeUnbox has already
            // turned a null value into false, so an unset variable gives setAllCaps(false) on all
            // three buttons.
            if (androidBuildVERSIONSDK_INTInt14) {
                this.boostActionAsSecondaryCta.setAllCaps(androidSafeUnboxTextBoostAllCaps);
                this.boostActionCta.setAllCaps(androidSafeUnboxTextBoostAllCaps);
                this.boostExitCta.setAllCaps(androidSafeUnboxTextBoostAllCaps);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textBoostAllCaps
        flag 1 (0x2L): null
    flag mapping end*/
}
