/*
 * Drives a sticker confirmation bottom sheet from a view model's StateFlow of sticker-details
 * state. executeBindings subscribes to that flow in observation slot 0, and each emitted value
 * sets bit 0x1 through onFieldChange. The next pass copies the state's text, sticker URL and
 * per-view visibility values onto the views, loading the image through the binding component's
 * photo adapter. Four click callbacks, attached on the full rebind, turn taps on confirm, cancel,
 * start-swiping and preview-profile into fixed actions dispatched to whichever view model is
 * stored at tap time.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.aa.swipe.R;

public class StickerBottomSheetBindingImpl extends StickerBottomSheetBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 10, the divider, is found by resource id rather than by binding tag.
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ProgressBar mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    public StickerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 5 are the root and the five unnamed views, 6 to 9 the four buttons,
        // and 10 the divider.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StickerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the state flow that executeBindings registers
        // under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        // Fails at construction when no binding component is supplied, since executeBindings calls
        // getPhotoBindingAdapter on it.
        ensureBindingComponentIsNotNull(com.aa.swipe.user.bindingadapters.PhotoBindingAdapter.class);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.previewProfileButton.setTag(null);
        this.startSwipingButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.aa.swipe.generated.callback.ClickCallback(this, 4);
        mCallback52 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback54 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback53 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setViewModel(com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so a new view model leads to re-subscription to
            // its state flow and a full copy of its current state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the state flow registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState> ViewModelGetState, int fieldId) {
        // fieldId 0 means the whole observed value changed; any other id returns false, so no
        // rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true reports the change as relevant, so the base class schedules a rebind,
        // which then sees bit 0x1.
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at tap time and dispatches nothing while it is null. The
        // actions are fixed INSTANCE objects, so nothing from the sheet's state goes with them.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetAction.ConfirmStickerSelectionAction.INSTANCE);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetAction.CancelStickerConfirmationAction.INSTANCE);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetAction.StartSwipingAction.INSTANCE);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetAction.PreviewProfileAction.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getState()
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState> viewModelGetState = null;
        // viewModel.getState().getValue() != null
        boolean viewModelGetStateCurrentvalueJavaLangObjectNull = false;
        // currentvalue.getDialogCancelVisibility()
        int currentvalueDialogCancelVisibility = 0;
        // viewModel
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
        // currentvalue.getDialogStickerImageVisibility()
        int currentvalueDialogStickerImageVisibility = 0;
        // currentvalue
        com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState currentvalue = null;
        // currentvalue.getDialogText()
        java.lang.String currentvalueDialogText = null;
        // currentvalue.getDialogPreviewProfileVisibility()
        int currentvalueDialogPreviewProfileVisibility = 0;
        // currentvalue.getDialogConfirmVisibility()
        int currentvalueDialogConfirmVisibility = 0;
        // currentvalue.getDialogStartSwipingVisibility()
        int currentvalueDialogStartSwipingVisibility = 0;
        // viewModel.getState().getValue()
        com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState currentvalueValue = null;
        // currentvalue.getDialogStickerUrl()
        java.lang.String currentvalueDialogStickerUrl = null;
        // currentvalue.getDialogCheckVisibility()
        int currentvalueDialogCheckVisibility = 0;
        // currentvalue.getDialogLoadingVisibility()
        int currentvalueDialogLoadingVisibility = 0;

        // 0x7 covers the state flow, the view model and the full-rebind bit; every view update
        // below depends on the current state value.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getState()
                        viewModelGetState = viewModel.getState();
                    }
            // Re-registers slot 0 on every such pass so that a replaced view model moves
            // observation to its own flow; with no view model, null is passed and slot 0 has no
            // flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetState);


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


            // With no view model or a null state value, every visibility stays 0, which equals
            // View.VISIBLE, and the text and sticker URL stay null, so all views are shown empty.
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getState().getValue()
                currentvalueValue = (viewModelGetState != null) ? viewModelGetState.getValue() : (null);

                    // viewModel.getState().getValue() != null
                    viewModelGetStateCurrentvalueJavaLangObjectNull = (currentvalueValue) != (null);
                if (viewModelGetStateCurrentvalueJavaLangObjectNull) {




                    currentvalue = currentvalueValue;

                    currentvalueDialogCancelVisibility = currentvalue.getDialogCancelVisibility();
                    currentvalueDialogStickerImageVisibility = currentvalue.getDialogStickerImageVisibility();
                    currentvalueDialogText = currentvalue.getDialogText();
                    currentvalueDialogPreviewProfileVisibility = currentvalue.getDialogPreviewProfileVisibility();
                    currentvalueDialogConfirmVisibility = currentvalue.getDialogConfirmVisibility();
                    currentvalueDialogStartSwipingVisibility = currentvalue.getDialogStartSwipingVisibility();
                    currentvalueDialogStickerUrl = currentvalue.getDialogStickerUrl();
                    currentvalueDialogCheckVisibility = currentvalue.getDialogCheckVisibility();
                    currentvalueDialogLoadingVisibility = currentvalue.getDialogLoadingVisibility();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.cancelButton.setVisibility(currentvalueDialogCancelVisibility);
            this.confirmButton.setVisibility(currentvalueDialogConfirmVisibility);
            // The first unnamed view and the progress bar both take the loading visibility, so
            // they appear and disappear together.
            this.mboundView1.setVisibility(currentvalueDialogLoadingVisibility);
            this.mboundView2.setVisibility(currentvalueDialogStickerImageVisibility);
            // Only the sticker URL is passed; the other three arguments are null.
            this.mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.mboundView2, null, currentvalueDialogStickerUrl, null, null);
            this.mboundView3.setVisibility(currentvalueDialogCheckVisibility);
            this.mboundView4.setVisibility(currentvalueDialogLoadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currentvalueDialogText);
            this.previewProfileButton.setVisibility(currentvalueDialogPreviewProfileVisibility);
            this.startSwipingButton.setVisibility(currentvalueDialogStartSwipingVisibility);
        }
        // Only the full-rebind bit attaches listeners. The callback objects never change, so later
        // passes need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            // Cancel gets source 2, confirm 1, preview 4 and start swiping 3, matching the cases
            // in _internalCallbackOnClick.
            this.cancelButton.setOnClickListener(mCallback53);
            this.confirmButton.setOnClickListener(mCallback52);
            this.previewProfileButton.setOnClickListener(mCallback55);
            this.startSwipingButton.setOnClickListener(mCallback54);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only id 108 is accepted; any other id returns false.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
