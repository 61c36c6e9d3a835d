/*
 * Binds a popup layout whose two controls send actions to a SwlyPopupViewModel: the close control
 * dispatches a dismiss action and the button dispatches its own selected action. No view reads
 * from the view model, so executeBindings acts only on a full rebind. On that pass it attaches
 * debounced click listeners and widens the button's touch area. The view model is stored by
 * setViewModel and read only inside the click callback.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwlyPopupBinding2 extends SwlyPopupBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold id-only views, slots 1 and 2 hold the close control and the button,
        // and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363048, 3);
        sViewsWithIds.put(2131363049, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Id 2 goes to the popular likes button and id 1 to the close control; both are attached in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback285;
    private final android.view.View.OnClickListener mCallback284;
    /**
     * Pending bits: 0x1 view model and 0x2 full rebind, each read or written under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SwlyPopupBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwlyPopupBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.aa.swipe.swly.popularlikes.view.PopularLikesClusterView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.closePopup.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popularLikesBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback285 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback284 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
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

    /**
     * Bit 0x1 is never checked by executeBindings, so setting the view model updates no views; the
     * click callback picks it up the next time it fires.
     */
    @Override
    public void setViewModel(@Nullable com.aa.swipe.swly.popup.viewmodel.SwlyPopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * The base was given 0 observable slots, so nothing is observed and every field change is
     * reported as unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached only after the constructor or invalidateAll, so listeners and touch expansion
        // are set once per full rebind and not on view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.closePopup, mCallback284);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.popularLikesBtn, mCallback285);
            // The extra touch area comes from a dimension resource, which getDimension returns in
            // pixels at bind time.
            com.elvodex.util.ViewExtensionsKt.expandTouchArea(this.popularLikesBtn, this.popularLikesBtn.getResources().getDimension(2131166211)
                    , false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = null;

        // A null view model drops the click; otherwise source 2 dispatches SwlyButtonSelected and
        // source 1 dispatches DismissSelected, each as its singleton INSTANCE.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel_1 = viewModel;
                    viewModel_1.dispatchAction(com.aa.swipe.swly.popup.model.SwlyPopupAction.SwlyButtonSelected.INSTANCE);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel_1 = viewModel;
                    viewModel_1.dispatchAction(com.aa.swipe.swly.popup.model.SwlyPopupAction.DismissSelected.INSTANCE);
                }
                break;
            }
        }
    }

    /**
     * Only id 108, the id that setViewModel announces, is accepted. Other ids return false, and a
     * value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.swly.popup.viewmodel.SwlyPopupViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
