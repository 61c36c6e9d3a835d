/*
 * Binds a selfie verification status dialog to its view model and wires two buttons to model
 * actions. The model is used only when handling clicks and no view shows its data, so
 * executeBindings acts only on the full-refresh bit 0x2 and attaches the try-again and later
 * listeners. Clicks reach _internalCallbackOnClick through ClickCallback with ids 1 and 2 and
 * become TryAgainAction or LaterAction.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelfieStatusBindingImpl extends DialogSelfieStatusBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by id and carry no expressions; slots 0 to 2 come from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aa.swipe.R.id.on_review_image, 3);
        sViewsWithIds.put(com.aa.swipe.R.id.status_on_review_description, 4);
        sViewsWithIds.put(com.aa.swipe.R.id.kyc_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;

    public SelfieStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelfieStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, since no flows are registered, so onFieldChange never has
        // work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.later.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tryAgain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback38 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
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
    public void setViewModel(@Nullable com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new model changes no view; the
            // click handler reads mViewModel at click time, so the new model takes effect on the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh (0x2); they are fixed objects and need no
        // model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.later.setOnClickListener(mCallback39);
            this.tryAgain.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null model, either click does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dispatchAction(com.aa.swipe.selfie.status.model.SelfieVerificationStatusAction.TryAgainAction.INSTANCE);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dispatchAction(com.aa.swipe.selfie.status.model.SelfieVerificationStatusAction.LaterAction.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted, and it routes to setViewModel; every other id returns false.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
