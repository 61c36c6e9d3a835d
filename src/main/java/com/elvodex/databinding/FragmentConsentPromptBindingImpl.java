/*
 * Binds the consent prompt layout: the root ConstraintLayout plus two views found by id, whose
 * taps become AcceptAll and Personalize actions for the bound view model. The constructor maps
 * three slots, clears the root tag, attaches a click listener to each id-mapped view and calls
 * invalidateAll. setViewModel stores the view model as a plain Object, and dispatch forwards an
 * action only when that object is a CaptureConsentViewModel. executeBindings only clears the dirty
 * flags, since the click wiring is done once in the constructor.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class FragmentConsentPromptBindingImpl extends CaptureConsentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these ids become slots 1 and 2 of the mapBindings array, after the root at
        // slot 0, which gives the count of 3.
        sViewsWithIds.put(R.id.consent_accept_all, 1);
        sViewsWithIds.put(R.id.consent_personalize, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConsentPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConsentPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners: the buttons hand their tap to the bound view model
        ((View) bindings[1]).setOnClickListener(v -> dispatch(com.aa.swipe.captureconsent.model.ConsentPromptAction.AcceptAll.INSTANCE));
        ((View) bindings[2]).setOnClickListener(v -> dispatch(com.aa.swipe.captureconsent.model.ConsentPromptAction.Personalize.INSTANCE));
        // Sets bit 0x2 and requests a rebind; the listeners attached just above do not depend on
        // it.
        invalidateAll();
    }

    /**
     * Reads mViewModel at tap time, so a view model set after construction still receives later
     * taps; instanceof is false for null, so a tap before binding does nothing.
     */
    private void dispatch(com.aa.swipe.captureconsent.model.ConsentPromptAction action) {
        if (mViewModel instanceof com.aa.swipe.captureconsent.viewmodel.CaptureConsentViewModel) {
            ((com.aa.swipe.captureconsent.viewmodel.CaptureConsentViewModel) mViewModel).dispatchAction(action);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Accepts any object for BR.viewModel without a cast, so a value of another type shows
            // up only as ignored taps in dispatch rather than as a ClassCastException here.
            setViewModel(variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable java.lang.Object ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
