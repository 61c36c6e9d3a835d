/*
 * Binds the are-you-sure screen's three buttons to an AreYouSureViewModel. Edit, delete and
 * send-anyway clicks each dispatch one action to whichever view model is set when the click
 * happens. The layout has no data-driven views, so executeBindings works only on bit 0x2, set by
 * invalidateAll: it attaches debounced click listeners and applies top and bottom inset margins.
 * Setting the view model marks bit 0x1, which executeBindings never tests, so no view changes at
 * that point.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.elvodex.util.ViewExtensionsKt;

public class FragmentAreYouSureBinding extends AreYouSureBindingBase implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two display-only views take slots 5 and 6, giving the 7-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.areYouSureImage, 5);
        sViewsWithIds.put(R.id.areYouSureInfo, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback150;

    public FragmentAreYouSureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAreYouSureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.areYouSureDelete.setTag(null);
        this.areYouSureEdit.setTag(null);
        this.areYouSureImage.setTag(null);
        this.areYouSureSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback151 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback150 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so only a full invalidate
                // rebuilds listeners and margins.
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
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.conversation.areyousure.viewmodel.AreYouSureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.conversation.areyousure.viewmodel.AreYouSureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The click handler reads mViewModel at click time, so the new value takes effect with
            // no view update. Bit 0x1 only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every field change is ignored and no rebind is
        // requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent invalidateAll for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Delete is wired to id 2, edit to id 1 and send to id 3.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            ViewExtensionsKt.setDebouncedClickListener(this.areYouSureDelete, mCallback150);
            ViewExtensionsKt.setDebouncedClickListener(this.areYouSureEdit, mCallback149);
            ViewExtensionsKt.applyTopInsetMargin(this.areYouSureImage, this.areYouSureImage.getResources().getDimension(2131166178));
            ViewExtensionsKt.setDebouncedClickListener(this.areYouSureSend, mCallback151);
            // The image gets a top inset margin and the send button a bottom one, each from its
            // own dimension resource.
            ViewExtensionsKt.applyBottomInsetMargin(this.areYouSureSend, this.areYouSureSend.getResources().getDimension(2131166188), false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.aa.swipe.conversation.areyousure.viewmodel.AreYouSureViewModel ViewModel = mViewModel;



        // With no view model set, any click is dropped. The local copy keeps the check and the
        // dispatch on the same instance.
        switch(sourceId) {
            case 1: {


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(com.aa.swipe.conversation.areyousure.model.AreYouSureAction.EditClicked.INSTANCE);
                }
                break;
            }
            case 3: {


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(com.aa.swipe.conversation.areyousure.model.AreYouSureAction.SendAnywaysClicked.INSTANCE);
                }
                break;
            }
            case 2: {


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(com.aa.swipe.conversation.areyousure.model.AreYouSureAction.DeleteClicked.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
