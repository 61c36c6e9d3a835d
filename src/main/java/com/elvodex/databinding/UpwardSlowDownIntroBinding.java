/*
 * Binds an intro screen whose continue button dispatches CTASelected to the intro view model when
 * clicked, and applies inset margins to the button and the inner container. Nothing is observed,
 * so the only dirty bits are 0x1 from setIntroViewModel and 0x2 from invalidateAll.
 * executeBindings acts only on 0x2.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class UpwardSlowDownIntroBinding extends USDIntroActivityBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views at indices 3 to 13 are found by id only, while 0 to
        // 2 are the root, the inner container and the continue button.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362572, 3);
        sViewsWithIds.put(2131362576, 4);
        sViewsWithIds.put(2131362575, 5);
        sViewsWithIds.put(2131363133, 6);
        sViewsWithIds.put(2131363134, 7);
        sViewsWithIds.put(2131363135, 8);
        sViewsWithIds.put(2131363136, 9);
        sViewsWithIds.put(2131363474, 10);
        sViewsWithIds.put(2131363475, 11);
        sViewsWithIds.put(2131363476, 12);
        sViewsWithIds.put(2131363477, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback355;

    /**
     * mapBindings fills a 14-slot array from the root; the superclass receives 0 as the count of
     * observable local fields.
     */
    public UpwardSlowDownIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UpwardSlowDownIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.continueBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback355 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this call is what makes the
                // listener and margins get applied on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setIntroViewModel(com.aa.swipe.upwardslowdown.intro.vm.USDIntroViewModel ViewModel) {
        // The click callback reads mIntroViewModel when clicked, so a new view model takes effect on
        // the next click without rebinding.
        this.mIntroViewModel = ViewModel;
        synchronized(this) {
                    mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * A null view model at click time drops the click; otherwise CTASelected is dispatched.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.aa.swipe.mvi.vm.MviViewModel viewmodel = mIntroViewModel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.dispatchAction(com.aa.swipe.upwardslowdown.intro.model.USDIntroAction.CTASelected.INSTANCE);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation writes to the views. Setting a new view model (0x1) schedules a
        // pass that changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.continueBtn, mCallback355);
            // The last argument is always false here, unlike the nav layout, where it depends on
            // the selected nav item.
            com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(this.continueBtn, continueBtn.getResources().getDimension(2131166227), false);
            com.elvodex.util.ViewExtensionsKt.applyTopInsetMargin(this.mboundView1, mboundView1.getResources().getDimension(2131166175));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Id 109 matches the id that setIntroViewModel reports through notifyPropertyChanged; any
        // other id returns false.
        boolean variableSet = true;
        if (109 == variableId) {
            setIntroViewModel((com.aa.swipe.upwardslowdown.intro.vm.USDIntroViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
