/*
 * Wires the distance button of an interstitial layout to a DistanceViewModel. The button's
 * listener is a ClickCallback created with source id 1, which calls back into
 * _internalCallbackOnClick. That method reads the view model field at click time and asks it to
 * dismiss the interstitial. executeBindings attaches the listener only when invalidateAll has set
 * bit 0x2, and setVariable accepts no variables in this class.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class DistanceInterstitialBinding2 extends DistanceInterstitialBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362361, 2);
        sViewsWithIds.put(2131362364, 3);
        sViewsWithIds.put(2131362363, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback232;

    public DistanceInterstitialBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root at 0, the button at 1, and three id-only views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DistanceInterstitialBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no state flow or observable is watched here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.distanceButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback232 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // distanceInterstitialViewModel
        com.aa.swipe.distance.viewmodel.DistanceViewModel mDistanceInterstitialViewModel = this.mDistanceInterstitialViewModel;
        // distanceInterstitialViewModel != null
        boolean mDistanceInterstitialViewModelJavaLangObjectNull = false;

        // The field is read once into a local, so the null check and the call see the same
        // reference. A click while no view model is set does nothing.
        mDistanceInterstitialViewModelJavaLangObjectNull = (mDistanceInterstitialViewModel) != (null);
        if (mDistanceInterstitialViewModelJavaLangObjectNull) {

            // sourceId is not consulted, since this binding creates only the one callback.
            mDistanceInterstitialViewModel.dismissInterstitial(false);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit attaches the listener. No other code here sets a flag, so
        // this happens on the first pass and after later invalidateAll calls.
        if ((dirtyFlags & 0x2L) != 0) {

            this.distanceButton.setOnClickListener(mCallback232);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // Always false, because no variable id is handled in this class.
            variableSet = false;
        }
            return variableSet;
    }
}
