/*
 * Binds the voice prompt recording screen to a RecordPromptViewModel. It reads the view model's
 * title LiveData and its StateFlow of RecordPromptAnswerState. From that state it sets the
 * visibility, enabled state and text colour of the progress, tooltip, redo, tap-to-record,
 * waveform and done views. setViewModel and onFieldChange only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. Clicks on the back, done and redo views go through _internalCallbackOnClick and
 * become RecordPromptAction values dispatched to the view model.
 */
package com.elvodex.databinding;

import android.view.View;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class ActivityRecordPromptAnswerBinding2 extends com.elvodex.databinding.ActivityRecordPromptAnswerBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; these seven views take slots 11 to 17, while
     * the root takes slot 0 and the other views take slots 1 to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recordPromptAnswerWaveformIdleBottomGuideline, 11);
        sViewsWithIds.put(R.id.voicePromptActionContainer, 12);
        sViewsWithIds.put(R.id.tvTimer, 13);
        sViewsWithIds.put(R.id.waveFormLabel, 14);
        sViewsWithIds.put(R.id.recordWaveformCenterGuide, 15);
        sViewsWithIds.put(R.id.micImageView, 16);
        sViewsWithIds.put(R.id.playPauseButton, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback144;
    /**
     * The three click listeners are built once in the constructor and attached in executeBindings
     * only when the full-invalidation bit 0x8 is set; the number given to each ClickCallback (2, 3
     * or 1) selects its case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback143;
    /**
     * Bit layout: 0x1 title LiveData changed, 0x2 state StateFlow changed, 0x4 view model
     * replaced, 0x8 full invalidation. It is read and written only inside synchronized(this), and
     * the initial -1 is overwritten with 0x8 by the constructor's invalidateAll before any rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityRecordPromptAnswerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the size of the bindings array: slot 0 is the root layout and slots 1 to 17 hold
        // the other views, so 17 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPromptAnswerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable local fields: index 0 is the title LiveData
        // and index 1 the state StateFlow, the same indexes onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.masoudss.lib.WaveformSeekBar) bindings[4]
            , (com.aa.swipe.prompts.voice.record_prompt_answer.view.WaveForm) bindings[5]
            );
        // Clears the tag that mapBindings read on each bound view so it is not left on the view.
        this.doneBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.promptsRecordToolTip.setTag(null);
        this.recordPromptAnswerBackBtn.setTag(null);
        this.redoRecordingContainer.setTag(null);
        this.tapToRecord.setTag(null);
        this.voicePromptCardView.setTag(null);
        this.voicePromptTitle.setTag(null);
        this.waveFormSeekBar.setTag(null);
        this.waveFormView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback145 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback143 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x8. Since 0x8 is part of every mask tested in executeBindings
        // (0xd, 0xe and 0x8 itself), other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, that is between a change and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one used when the observable was registered in
        // executeBindings: 0 for the title LiveData and 1 for the state StateFlow. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptAnswerState>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty and returns true; a change
        // reported for a single property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptAnswerState> ViewModelState, int fieldId) {
        // Same rule as the title: only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel ViewModel) {
        // The view model itself is stored, not registered as an observable; its title and state
        // are registered later in executeBindings. Bit 0x4 reruns both the title and the state
        // blocks, and 108 is the variable id that setVariable also maps to this setter.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids follow the listeners wired in executeBindings: 1 is the back button, 2 the
        // done button and 3 the redo container. Each case reads mViewModel once and does nothing
        // when it is null, so clicks before setViewModel are dropped.
        switch(sourceId) {
            case 2: {
                com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dispatchAction(com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptAction.DoneAction.INSTANCE);
                }
                break;
            }
            case 3: {
                com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dispatchAction(com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptAction.RedoRecordAction.INSTANCE);
                }
                break;
            }
            case 1: {
                com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dispatchAction(com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptAction.BackAction.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes a copy of mDirtyFlags and clears it under the lock. A change that arrives while
        // the views are being updated therefore sets fresh bits for another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model, its state flow or the state
        // value is null. Because 0 equals View.VISIBLE, every state-driven view is then shown, the
        // done button is disabled and the title text is null.
        int viewModelStateValueTapToRecordTextVisibility = 0;
        com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleValue = null;
        int viewModelStateValueProgressVisibility = 0;
        int viewModelStateValueWaveFormPlaybackVisibility = 0;
        int viewModelStateValueToolTipVisibility = 0;
        com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptAnswerState viewModelStateValue = null;
        int viewModelStateValueRedoRecordingContainer = 0;
        int viewModelDoneBtnGetColorDoneBtnAndroidDatabindingViewDataBindingSafeUnboxColor2 = 0;
        int viewModelStateValueWaveFormRecordingVisibility = 0;
        boolean viewModelStateValueDoneEnabled = false;
        androidx.lifecycle.LiveData viewModelTitle = null;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptAnswerState> viewModelState = null;

        // 0xd = title changed (0x1) | view model replaced (0x4) | full invalidation (0x8).
        // Example: when only the state flow emits, the flags are 0x2, 0x2 & 0xd is 0, and the
        // title is neither re-read nor re-set.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitleLiveData();
            }
            // Registers the title LiveData under local id 0 so its updates come back through
            // onFieldChange; the call is made even when no view model is set.
            updateLiveDataRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.getValue()
                viewModelTitleValue = (java.lang.String) viewModelTitle.getValue();
            }
        }
        // 0xe = state changed (0x2) | view model replaced (0x4) | full invalidation (0x8). For a
        // state emission, 0x2 & 0xe is 0x2, so all state-driven views are refreshed together.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Registers the state StateFlow under local id 1 so new values reach
            // onChangeViewModelState.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.value
                viewModelStateValue = viewModelState.getValue();
            }


            if (viewModelStateValue != null) {
                // read viewModel.state.value.tapToRecordTextVisibility
                viewModelStateValueTapToRecordTextVisibility = viewModelStateValue.getTapToRecordTextVisibility();
                // read viewModel.state.value.progressVisibility
                viewModelStateValueProgressVisibility = viewModelStateValue.getProgressVisibility();
                // read viewModel.state.value.waveFormPlaybackVisibility
                viewModelStateValueWaveFormPlaybackVisibility = viewModelStateValue.getWaveFormPlaybackVisibility();
                // read viewModel.state.value.toolTipVisibility
                viewModelStateValueToolTipVisibility = viewModelStateValue.getToolTipVisibility();
                // read viewModel.state.value.redoRecordingContainer
                viewModelStateValueRedoRecordingContainer = viewModelStateValue.getRedoRecordingContainer();
                // read viewModel.state.value.waveFormRecordingVisibility
                viewModelStateValueWaveFormRecordingVisibility = viewModelStateValue.getWaveFormRecordingVisibility();
                // read viewModel.state.value.doneEnabled
                viewModelStateValueDoneEnabled = viewModelStateValue.getDoneEnabled();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags = viewModelStateValueDoneEnabled ? (dirtyFlags | 0x20L) : (dirtyFlags | 0x10L);
            }


            // done button text color depends on whether it is enabled
            viewModelDoneBtnGetColorDoneBtnAndroidDatabindingViewDataBindingSafeUnboxColor2 = androidx.databinding.ViewDataBinding.getColorFromResource(doneBtn, viewModelStateValueDoneEnabled ? 2131101474 : 2131101503);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.doneBtn.setEnabled(viewModelStateValueDoneEnabled);
            this.doneBtn.setTextColor(viewModelDoneBtnGetColorDoneBtnAndroidDatabindingViewDataBindingSafeUnboxColor2);
            this.progressBar.setVisibility(viewModelStateValueProgressVisibility);
            this.promptsRecordToolTip.setVisibility(viewModelStateValueToolTipVisibility);
            this.redoRecordingContainer.setVisibility(viewModelStateValueRedoRecordingContainer);
            this.tapToRecord.setVisibility(viewModelStateValueTapToRecordTextVisibility);
            this.waveFormSeekBar.setVisibility(viewModelStateValueWaveFormPlaybackVisibility);
            this.waveFormView.setVisibility(viewModelStateValueWaveFormRecordingVisibility);
        }
        // Bit 0x8 is set only by invalidateAll. The listeners and the card's bottom inset margin
        // are therefore applied after construction or a full invalidation, not on every state
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.doneBtn.setOnClickListener(mCallback144);
            this.recordPromptAnswerBackBtn.setOnClickListener(mCallback143);
            this.redoRecordingContainer.setOnClickListener(mCallback145);
            androidx.cardview.widget.CardView voicePromptCardViewAndroidDatabindingViewDataBindingConverterConvertDimensionToInt = this.voicePromptCardView;
            com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(voicePromptCardViewAndroidDatabindingViewDataBindingConverterConvertDimensionToInt, this.voicePromptCardView.getResources().getDimension(2131166211), false);
        }
        // The title is written under the same 0xd mask used to read it, so viewModelTitleValue is
        // never a stale default when set.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voicePromptTitle, viewModelTitleValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only variable id 108, the view model, is accepted; any other id returns false and
        // changes nothing. Passing an object of another type for 108 throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
