/*
 * Binds the portals screen, which has a close button and a pager, to a PortalsViewModel. All view
 * work happens on a full rebind: executeBindings() attaches the close listener and gives the pager
 * a bottom inset margin taken from a dimension resource. The view model is kept only for clicks; a
 * close click goes through _internalCallbackOnClick(), which dispatches PortalsAction.BackAction
 * to the view model set at that moment.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.elvodex.util.ViewExtensionsKt;

/**
 * Binds the portals screen. Dirty bits: 0x1 means the view model was set, 0x2 means invalidateAll() asked for
 * a full rebind.
 */
public class PortalsBinding extends ActivityPortalsBinding implements ClickCallback.ClickListener {

    /**
     * Null is assigned in the static block, so this layout has no includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 belong to views that have ids but no bound expressions. Each entry here
        // matches an index read from bindings[] in the constructor.
        sViewsWithIds.put(com.aa.swipe.R.id.background_blueprint, 3);
        sViewsWithIds.put(com.aa.swipe.R.id.fullscreen_loading_indicator, 4);
        sViewsWithIds.put(com.aa.swipe.R.id.loading_indicator, 5);
        sViewsWithIds.put(com.aa.swipe.R.id.matcha, 6);
        sViewsWithIds.put(com.aa.swipe.R.id.matcha_loading, 7);
        sViewsWithIds.put(com.aa.swipe.R.id.matcha_loading_inner, 8);
        sViewsWithIds.put(com.aa.swipe.R.id.portal_loader, 9);
        sViewsWithIds.put(com.aa.swipe.R.id.swipe_logo, 10);
        sViewsWithIds.put(com.aa.swipe.R.id.swipe_logo_inner, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback64;

    public PortalsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots because the highest slot used, 11, plus one gives 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PortalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots exist, which is why onFieldChange() always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.closeButton .setTag(null);
        // The root layout sits in slot 0 and is kept here so its mapping tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portalsPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns, so a pending 0x1 is dropped. executeBindings() never reads 0x1, so nothing is
                // lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the slot count is 0), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public void setViewModel(com.aa.swipe.portals.viewmodel.PortalsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // executeBindings() has no branch for 0x1. The view model is read only at click time, so setting it
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        // Signals that the variable accepted under id 108 in setVariable() has changed.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MviViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.dispatchAction(com.aa.swipe.portals.model.PortalsAction.BackAction.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a later change
            // starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind, so the listener and the margin are applied once instead of
        // on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback64);
            // getDimension() returns the resource value converted to pixels as a float, and that
            // value is used as the pager's bottom inset margin.
            ViewExtensionsKt.applyBottomInsetMargin(this.portalsPager, this.portalsPager.getResources().getDimension(2131166175), false);
        }
    }
	// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted. Any other id returns false to the caller.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.portals.viewmodel.PortalsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
