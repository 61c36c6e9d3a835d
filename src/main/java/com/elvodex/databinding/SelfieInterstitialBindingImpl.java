/*
 * Binding for a selfie interstitial layout with no binding expressions. Its views are only located
 * and exposed, the view model is stored but never read, and executeBindings only clears the dirty
 * flags. Because no fields are observed, onFieldChange returns false for every input.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class SelfieInterstitialBindingImpl extends SelfieInterstitialBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image, description and title are found by id into slots 1 to 3, which the
        // constructor casts and passes to the base class; slot 0 is the root layout.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.selfieDescription, 2);
        sViewsWithIds.put(R.id.selfieTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // general purpose variables
    private long mDirtyFlags = -1;

    public SelfieInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelfieInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public void setViewModel(com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel ViewModel) {
        // Only stores the reference; no flag, notification or rebind follows, since no view reads
        // the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is the whole pass, so hasPendingBindings reports false after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 108 is the only id accepted; others return false.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
