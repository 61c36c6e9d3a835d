/*
 * Drives a sticker confirmation bottom sheet from a StickerSearchViewModel's state flow. Setting
 * the view model marks bit 0x2. executeBindings then reads the view model's StateFlow and
 * registers it in observable slot 0, so each new value reaches onFieldChange and marks 0x1. It
 * also copies the current state's visibilities, text and sticker URL onto the views, loading the
 * image through the component's PhotoBindingAdapter. Clicks on four buttons go through
 * ClickCallback objects, and each source id selects the singleton action sent to the view model.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetAction;
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetState;
import com.aa.swipe.sticker.bottomsheet.model.StickerSearchState;
import com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel;
import com.aa.swipe.user.bindingadapters.PhotoBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public class StickerBottomSheetBinding3 extends StickerBottomSheetBinding2 implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view at slot 10 has no expression and is found by id; every other child is
        // tagged and its tag is cleared below.
        sViewsWithIds.put(2131362389, 10);
    }
    // 0x1 state changed, 0x2 view model set, 0x4 full rebind
    private long mDirtyFlags = -1L;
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
    @Nullable
    private final View.OnClickListener mCallback215;
    @Nullable
    private final View.OnClickListener mCallback213;
    @Nullable
    private final View.OnClickListener mCallback216;
    @Nullable
    private final View.OnClickListener mCallback214;

    public StickerBottomSheetBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus children 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StickerBottomSheetBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, the one the state flow is registered in.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (View) bindings[10]
            , (Button) bindings[9]
            , (Button) bindings[8]
            );
        // This fails at construction when no binding component is given, instead of failing later
        // when executeBindings asks the component for its PhotoBindingAdapter.
        this.ensureBindingComponentIsNotNull(PhotoBindingAdapter.class);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.previewProfileButton.setTag(null);
        this.startSwipingButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback215 = new ClickCallback(this, 3);
        this.mCallback213 = new ClickCallback(this, 1);
        this.mCallback216 = new ClickCallback(this, 4);
        this.mCallback214 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, so a full rebind both rereads the state and
                // reattaches the click listeners.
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
    public void setViewModel(StickerSearchViewModel ViewModel) {
        // Only the reference is stored; its state flow is read and registered on the next
        // executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot and holds the state flow; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(StateFlow<StickerSearchState> state, int fieldId) {
        // Field id 0 marks a change of the whole observed value; other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // variable values
        final MviViewModel viewModel = mViewModel;
        // state value
        StickerBottomSheetState state = null;
        // state.getDialogCancelVisibility()
        int stateGetDialogCancelVisibility = 0;
        // state.getDialogPreviewProfileVisibility()
        int stateGetDialogPreviewProfileVisibility = 0;
        // state.getDialogLoadingVisibility()
        int stateGetDialogLoadingVisibility = 0;
        // state.getDialogText()
        String stateGetDialogText = null;
        // state.getDialogStickerUrl()
        String stateGetDialogStickerUrl = null;
        // state.getDialogStartSwipingVisibility()
        int stateGetDialogStartSwipingVisibility = 0;
        // state.getDialogStickerImageVisibility()
        int stateGetDialogStickerImageVisibility = 0;
        // state.getDialogConfirmVisibility()
        int stateGetDialogConfirmVisibility = 0;
        // state.getDialogCheckVisibility()
        int stateGetDialogCheckVisibility = 0;
        StateFlow stateFlow = null;

        // Any of the three bits (state emitted, view model replaced, full rebind) rereads every
        // state property, since they all come from one value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getState()
                    stateFlow = viewModel.getState();
                }
                // This is called on every pass, even with null, so slot 0 always follows the
                // current view model's flow and not a previous one.
                ViewDataBindingKtx.updateStateFlowRegistration(StickerBottomSheetBinding3.this, 0, stateFlow);

                if (stateFlow != null) {
                    // read state.getValue()
                    state = (StickerSearchState) stateFlow.getValue();
                }

                // With no view model or state, every visibility stays 0, which is View.VISIBLE,
                // and the text and sticker URL stay null.
                if (state != null) {
                    // read state.getDialogCancelVisibility()
                    stateGetDialogCancelVisibility = state.getDialogCancelVisibility();
                    // read state.getDialogStickerImageVisibility()
                    stateGetDialogStickerImageVisibility = state.getDialogStickerImageVisibility();
                    // read state.getDialogPreviewProfileVisibility()
                    stateGetDialogPreviewProfileVisibility = state.getDialogPreviewProfileVisibility();
                    // read state.getDialogConfirmVisibility()
                    stateGetDialogConfirmVisibility = state.getDialogConfirmVisibility();
                    // read state.getDialogCheckVisibility()
                    stateGetDialogCheckVisibility = state.getDialogCheckVisibility();
                    // read state.getDialogText()
                    stateGetDialogText = state.getDialogText();
                    // read state.getDialogStartSwipingVisibility()
                    stateGetDialogStartSwipingVisibility = state.getDialogStartSwipingVisibility();
                    // read state.getDialogStickerUrl()
                    stateGetDialogStickerUrl = state.getDialogStickerUrl();
                    // read state.getDialogLoadingVisibility()
                    stateGetDialogLoadingVisibility = state.getDialogLoadingVisibility();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cancelButton.setVisibility(stateGetDialogCancelVisibility);
            this.confirmButton.setVisibility(stateGetDialogConfirmVisibility);
            // The loading visibility is applied to both the overlay view and the progress bar, so
            // they show and hide together.
            this.mboundView1.setVisibility(stateGetDialogLoadingVisibility);
            this.mboundView2.setVisibility(stateGetDialogStickerImageVisibility);
            PhotoBindingAdapter photoBindingAdapter = mBindingComponent.getPhotoBindingAdapter();
            // The photo is loaded on every state pass, including when the URL is null.
            photoBindingAdapter.loadPhoto(this.mboundView2, null, stateGetDialogStickerUrl, null, null);
            this.mboundView3.setVisibility(stateGetDialogCheckVisibility);
            this.mboundView4.setVisibility(stateGetDialogLoadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateGetDialogText);
            this.previewProfileButton.setVisibility(stateGetDialogPreviewProfileVisibility);
            this.startSwipingButton.setVisibility(stateGetDialogStartSwipingVisibility);
        }
        // The callback objects are fixed at construction, so the listeners are set only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(mCallback214);
            this.confirmButton.setOnClickListener(mCallback213);
            this.previewProfileButton.setOnClickListener(mCallback216);
            this.startSwipingButton.setOnClickListener(mCallback215);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final MviViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time, so clicks before it is set dispatch nothing; an
        // unknown source id does nothing.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction(StickerBottomSheetAction.StartSwipingAction.INSTANCE);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction(StickerBottomSheetAction.ConfirmStickerSelectionAction.INSTANCE);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction(StickerBottomSheetAction.PreviewProfileAction.INSTANCE);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction(StickerBottomSheetAction.CancelStickerConfirmationAction.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the id setViewModel notifies with; any other id is rejected.
        if (108 == variableId) {
            setViewModel((StickerSearchViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
