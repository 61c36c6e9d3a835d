/*
 * Binds a send-note screen whose message field is two-way bound to the view model's message flow,
 * and whose name and photo come from its state flow. Its exit and send buttons dispatch actions.
 * The two flows are registered as observed slots 0 and 1 during executeBindings; when either
 * emits, onFieldChange sets that slot's dirty bit and the next pass refreshes only the dependent
 * views. Typing goes the other way, through messageTextWatcher into the message flow, which then
 * drives the send button's enabled state and color. Setting a new view model re-registers both
 * flows.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.spotlight.sendnote.model.SendNoteState;
import com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel;
import com.aa.swipe.user.bindingadapters.PhotoBindingAdapter;
import com.elvodex.util.ViewExtensionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class SendNoteBinding2 extends SendNoteBindingBase implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here belong to views that have no bindings but are still captured by mapBindings,
     * in slots 6 through 12 of the 13-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.addNoteMiddleGuideLine, 6);
        sViewsWithIds.put(R.id.addNoteEndGuideLine, 7);
        sViewsWithIds.put(R.id.btnSendLoader, 8);
        sViewsWithIds.put(R.id.btnSendTextAnim, 9);
        sViewsWithIds.put(R.id.imgNoteAddPriority, 10);
        sViewsWithIds.put(R.id.animCheckOut, 11);
        sViewsWithIds.put(R.id.loadingView, 12);
    }

    private final View.OnClickListener mCallbackExit;
    private final View.OnClickListener mCallbackCta;
    /**
     * Bit 1 marks a message-flow emission, bit 2 a state-flow emission, bit 4 a new view model and
     * bit 8 a full rebind. Bits 0x10 and 0x20 are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SendNoteBinding2(DataBindingComponent inputComponent, @NonNull View rootView) {
        this(inputComponent, rootView, mapBindings(inputComponent, rootView, 13, sIncludes, sViewsWithIds));
    }

    private SendNoteBinding2(DataBindingComponent inputComponent, View rootView, Object[] bindings) {
        // The 2 passed to super is the number of observed slots, matching the two flows registered
        // in executeBindings.
        super(inputComponent, rootView, 2,
                (com.google.android.material.card.MaterialCardView) bindings[7],
                (android.widget.FrameLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[10],
                (android.widget.Button) bindings[5],
                (android.widget.ImageView) bindings[1],
                (com.aa.swipe.ui.swipelottieanimationview.SwipeLottieAnimationView) bindings[9],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[3],
                (android.widget.EditText) bindings[4],
                (android.widget.TextView) bindings[2],
                (com.airbnb.lottie.LottieAnimationView) bindings[12],
                (android.widget.ProgressBar) bindings[11]);
        this.ensureBindingComponentIsNotNull(PhotoBindingAdapter.class);
        this.container.setTag(null);
        this.cta.setTag(null);
        this.exit.setTag(null);
        this.ivPhoto.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        setRootTag(rootView);
        mCallbackCta = new ClickCallback(this, 2);
        mCallbackExit = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 falls inside the outer mask 0xf, both inner masks 0xd and 0xe, and the one-time
            // 0x8 block, so a full rebind runs every step.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object referent, int indexInKey) {
        // The index is the slot number given to updateStateFlowRegistration: 0 for the message
        // flow and 1 for the state flow. Any other slot reports no change.
        switch (index) {
            case 0:
                return onChangeViewModelTitle((MutableStateFlow<String>) referent, indexInKey);
            case 1:
                return onChangeViewModelState((StateFlow<SendNoteState>) referent, indexInKey);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableStateFlow<String> viewModelTitle, int fieldId) {
        // Only a fieldId equal to BR._all sets the message bit and returns true; any other id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(StateFlow<SendNoteState> viewModelState, int fieldId) {
        // Same rule as the message slot, but it sets bit 2, which lies only in mask 0xe and so
        // refreshes just the name and photo.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the exit callback and source 2 the send callback. Both dispatch a single
        // shared action object and do nothing while no view model is set.
        switch (sourceId) {
            case 1: {
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(com.aa.swipe.spotlight.sendnote.model.SendNoteAction.ExitClicked.INSTANCE);
                }
                break;
            }
            case 2: {
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(com.aa.swipe.spotlight.sendnote.model.SendNoteAction.CTAClicked.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        SendNoteViewModel viewModel = mViewModel;
        
        String titleValue = null;
        String stateName = null;
        String stateUrl = null;
        boolean ctaEnabled = false;
        int ctaTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xd covers the message bit, the view model bit and a full rebind, so a state
            // emission alone (bit 2) skips this step.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableStateFlow<String> titleFlow = viewModel != null ? viewModel.getMessage() : null;
                // Registering the current flow in slot 0 replaces any flow watched there before;
                // with no view model, null is passed and no message flow is watched.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleFlow);
                if (titleFlow != null) {
                    titleValue = titleFlow.getValue();
                }
                // The send button is enabled only for a non-empty message: null or "" gives length
                // 0 and false, while "hi" gives 2 and true.
                ctaEnabled = (titleValue != null ? titleValue.length() : 0) > 0;
                if ((dirtyFlags & 0xdL) != 0L) {
                    // Records which text color branch was taken.
                    dirtyFlags |= ctaEnabled ? (0x20L) : (0x10L);
                }
                // The color resource is picked by the same flag, so the enabled and disabled
                // buttons differ in text color.
                ctaTextColor = ViewDataBinding.getColorFromResource(cta, 
                        ctaEnabled ? 2131101442 : 2131101436);
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // Slot 1 is re-registered the same way; a null flow or null state leaves the name
                // and photo URL null.
                StateFlow<SendNoteState> stateFlow = viewModel != null ? viewModel.getState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow);
                SendNoteState stateValue = stateFlow != null ? stateFlow.getValue() : null;
                if (stateValue != null) {
                    stateName = stateValue.getName();
                    stateUrl = stateValue.getUrl();
                }
            }
        }
        // This uses the same mask 0xd as the computation above, so the values written are exactly
        // the ones just derived.
        if ((dirtyFlags & 0xdL) != 0L) {
            cta.setEnabled(ctaEnabled);
            cta.setTextColor(ctaTextColor);
            // Because typing updates the message flow, each edit comes back here through an
            // emission that sets bit 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(message, titleValue);
        }
        // Listeners, the text watcher and the top inset margins are set only on a full rebind,
        // since none of them depends on the view model.
        if ((dirtyFlags & 0x8L) != 0L) {
            ViewExtensionsKt.setDebouncedClickListener(cta, mCallbackCta);
            ViewExtensionsKt.applyTopInsetMargin(exit, exit.getResources().getDimension(2131166175));
            ViewExtensionsKt.setDebouncedClickListener(exit, mCallbackExit);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(message, null, null, null, messageTextWatcher);
            ViewExtensionsKt.applyTopInsetMargin(name, name.getResources().getDimension(2131166198));
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The photo is loaded from the state URL alone, with the other adapter arguments left
            // null.
            mBindingComponent.getPhotoBindingAdapter().loadPhoto(ivPhoto, null, stateUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(name, stateName);
        }
    }
    /**
     * Runs when the message field's text changes and copies that text into the view model's
     * message flow; it does nothing if the view model or its flow is absent.
     */
    private InverseBindingListener messageTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String messageValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            SendNoteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableStateFlow<String> viewModelMessage = viewModel.getMessage();
                if (viewModelMessage != null) {
                    viewModelMessage.setValue(messageValue);
                }
            }
        }
    };

    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel ViewModel) {
        // Bit 4 lies in both 0xd and 0xe, so a new view model re-registers and re-reads both
        // flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is the only variable this layout accepts; any other id returns false.
        if (com.aa.swipe.BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
