/*
 * Holds a DistanceInterrupterViewModel for the distance interrupter layout and observes no flows.
 * The click callback reads the view model field at tap time, so a view model set later takes
 * effect on the next tap without any view update. setViewModel sets bit 0x1 and requests a rebind,
 * but executeBindings acts only on bit 0x2, which comes from invalidateAll and leads to the click
 * listener being attached.
 */
package com.elvodex.databinding;

import android.view.View;

/**
 * Binding for the distance interrupter. Its one button calls onCtaTapped() on the view model,
 * and no view reads view model state.
 */
public class DistanceInterrupterBinding extends com.elvodex.databinding.FragmentDistanceInterrupterBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 are found by id; slot 1, the button, and slot 0, the root, come from their
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.aa.swipe.R.id.distanceInterrupterImage, 2);
        sViewsWithIds.put(com.aa.swipe.R.id.distanceInterrupterTitle, 3);
        sViewsWithIds.put(com.aa.swipe.R.id.distanceInterrupterDesc, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public DistanceInterrupterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DistanceInterrupterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why the switch in onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.distanceInterrupterButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings acts on.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false, so no field change ever schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.distance.interrupter.viewmodel.DistanceInterrupterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit is not tested in executeBindings; the pass that requestRebind triggers only
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull0 = false;
        // viewModel
        com.aa.swipe.distance.interrupter.viewmodel.DistanceInterrupterViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull0 = (viewModel) != (null);
        // A tap while no view model is set does nothing.
        if (viewModelJavaLangObjectNull0) {
            viewModel.onCtaTapped();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: after setViewModel the flags are 0x1, and 0x1 & 0x2 is zero, so the
        // listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.distanceInterrupterButton.setOnClickListener(mCallback13);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
            flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than 108; a value of another type fails the cast.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.distance.interrupter.viewmodel.DistanceInterrupterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
