/*
 * Binds a written prompt's answer screen to a WritePromptAnswerViewModel. The sources are three
 * LiveData values (answer text, selected prompt title, hint), a StateFlow of
 * WritePromptAnswerState and the view model's max length. Each observed source owns a dirty bit: 1
 * for answer, 2 for title, 4 for state and 8 for hint. Bit 16 marks a new view model and bit 32
 * comes from invalidateAll. executeBindings reads only the sources whose bit, or bit 16 or 32, is
 * set and updates the matching views. Typing flows back into the answer LiveData, and the back and
 * done controls dispatch actions to the view model.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.prompts.written.write_prompt_answer.model.WritePromptAction;
import com.aa.swipe.prompts.written.write_prompt_answer.model.WritePromptAnswerState;
import com.aa.swipe.prompts.written.write_prompt_answer.viewmodel.WritePromptAnswerViewModel;
import com.aa.swipe.user.UserBindingAdapters;
import com.elvodex.util.ViewExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import kotlinx.coroutines.flow.StateFlow;

public class WritePromptAnswerBinding2
extends WritePromptAnswerBinding
implements ClickCallback.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings locates all eight views from their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * This is the view-to-model half of the answer field: each text change copies the EditText's
     * string into the answer LiveData. That LiveData then sets bit 1, and the rebind writes the
     * same text back. TextViewBindingAdapter.setText skips the write when the content is
     * unchanged, so the round trip stops after one pass.
     */
    private InverseBindingListener writePromptsAnswerEtandroidTextAttrChanged = new InverseBindingListener(){

        @Override
        public void onChange() {
            String string2 = TextViewBindingAdapter.getTextString(WritePromptAnswerBinding2.this.writePromptsAnswerEt);
            WritePromptAnswerViewModel writePromptAnswerViewModel = WritePromptAnswerBinding2.this.mViewModel;
            if (writePromptAnswerViewModel != null) {
                MutableLiveData<String> mutableLiveData = writePromptAnswerViewModel.getAnswerText();
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(string2);
                }
            }
        }
    };
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Click callback id 1 goes on the back button and id 2 on the done text (mboundView3),
     * matching _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback348;
    private final View.OnClickListener mCallback349;

    public WritePromptAnswerBinding2(DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WritePromptAnswerBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 4 reserves observed-field slots 0 (answer text), 1 (selected title), 2 (state flow)
        // and 3 (hint), the same ids onFieldChange switches on and executeBindings registers.
        super(dataBindingComponent, root, 4, (ProgressBar) bindings[7], (TextView) bindings[4], (ImageView) bindings[2],
                (TextInputLayout) bindings[5], (EditText) bindings[6], (ConstraintLayout) bindings[1]);
        // The hint is bound through the component's UserBindingAdapters, so construction fails at
        // once without a component rather than later in executeBindings.
        this.ensureBindingComponentIsNotNull(UserBindingAdapters.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.selectedPromptTitle.setTag(null);
        this.writePromptAnswerBackBtn.setTag(null);
        this.writePromptsAnswerContainer.setTag(null);
        this.writePromptsAnswerEt.setTag(null);
        this.writtenPromptsTopBar.setTag(null);
        this.setRootTag(root);
        this.mCallback348 = new ClickCallback(this, 1);
        this.mCallback349 = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    /**
     * Each onChange handler reacts only to change id 0, sets its source's bit and returns true to
     * ask for a rebind.
     */
    private boolean onChangeSelectedPromptTitle(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDoneState(StateFlow<WritePromptAnswerState> stateFlow, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, yet every read mask includes it, so a full pass rereads all
            // sources and also runs the listener setup.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        return false;
                    }
                    return this.onChangeHint((MutableLiveData) object, n2);
                }
                return this.onChangeDoneState((StateFlow) object, n2);
            }
            return this.onChangeSelectedPromptTitle((MutableLiveData) object, n2);
        }
        return this.onChangeAnswerText((MutableLiveData) object, n2);
    }

    /**
     * Bit 16 is in every read mask (49, 50, 52, 56 and 48). A new view model therefore has all its
     * sources fetched, and each registration moves to its LiveData and flow.
     */
    @Override
    public void setViewModel(WritePromptAnswerViewModel writePromptAnswerViewModel) {
        this.mViewModel = writePromptAnswerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    public final boolean onChangeAnswerText(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHint(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 dispatches BackAction and id 2 dispatches DoneAction. Other ids, or a missing view
     * model, do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        if (n != 1) {
            if (n != 2) {
                return;
            }
            MviViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.dispatchAction(WritePromptAction.DoneAction.INSTANCE);
            }
            return;
        }
        MviViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.dispatchAction(WritePromptAction.BackAction.INSTANCE);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WritePromptAnswerViewModel viewModel = this.mViewModel;
        int progressVisibility;
        int maxLength;
        int doneTextColor;
        boolean doneEnabled;
        String hint;
        String promptTitle;
        String answerText;
        // Mask 63 is the union of all six bits. Example: only the hint changes, so the flags are
        // 8, and 8 & 49, 8 & 50, 8 & 52 and 8 & 48 are all 0. Just the hint LiveData is read, only
        // the bindHint step runs, and the null answer and title locals never reach the views.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                LiveData answerTextData = viewModel != null ? viewModel.getAnswerText() : null;
                // Registering on each pass keeps slot 0 on the current view model's answer
                // LiveData and drops the old one when the view model changes.
                this.updateLiveDataRegistration(0, answerTextData);
                answerText = answerTextData != null ? (String) answerTextData.getValue() : null;
            } else {
                answerText = null;
            }
            if ((dirtyFlags & 50L) != 0L) {
                LiveData promptTitleData = viewModel != null ? viewModel.getSelectedPromptTitle() : null;
                this.updateLiveDataRegistration(1, promptTitleData);
                promptTitle = promptTitleData != null ? (String) promptTitleData.getValue() : null;
            } else {
                promptTitle = null;
            }
            long stateDirty = dirtyFlags & 52L;
            if (stateDirty != 0L) {
                StateFlow<WritePromptAnswerState> stateFlow = viewModel != null ? viewModel.getState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateFlow);
                WritePromptAnswerState state = stateFlow != null ? stateFlow.getValue() : null;
                if (state != null) {
                    progressVisibility = state.getProgressVisibility();
                    doneEnabled = state.getDoneEnabled();
                } else {
                    doneEnabled = false;
                    progressVisibility = 0;
                }
                if (stateDirty != 0L) {
                    dirtyFlags |= doneEnabled ? 128L : 64L;
                }
                // The done text's color follows doneEnabled, picking one of two color resources
                // resolved through mboundView3's context.
                doneTextColor = ViewDataBinding.getColorFromResource(this.mboundView3, doneEnabled ? 2131101474 : 2131101503);
            } else {
                // Without a state change these stay at their defaults, but the step that applies
                // them is guarded by the same mask 52, so they are not written.
                doneTextColor = 0;
                doneEnabled = false;
                progressVisibility = 0;
            }
            if ((dirtyFlags & 56L) != 0L) {
                LiveData hintData = viewModel != null ? viewModel.getHint() : null;
                this.updateLiveDataRegistration(3, hintData);
                hint = hintData != null ? (String) hintData.getValue() : null;
            } else {
                hint = null;
            }
            // Max length is not observed. It is read directly, only on passes with bit 16 or 32,
            // so it refreshes when the view model is set or the binding is invalidated.
            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                maxLength = viewModel.getMaxLength();
            } else {
                maxLength = 0;
            }
        } else {
            answerText = null;
            promptTitle = null;
            hint = null;
            doneTextColor = 0;
            doneEnabled = false;
            maxLength = 0;
            progressVisibility = 0;
        }
        // When there is no state, the progress bar gets visibility 0, which is View.VISIBLE, and
        // the done text is disabled.
        if ((dirtyFlags & 52L) != 0L) {
            this.mboundView3.setEnabled(doneEnabled);
            this.mboundView3.setTextColor(doneTextColor);
            this.progressBar.setVisibility(progressVisibility);
        }
        // One-time setup after invalidateAll()
        if ((32L & dirtyFlags) != 0L) {
            this.mboundView3.setOnClickListener(this.mCallback349);
            this.writePromptAnswerBackBtn.setOnClickListener(this.mCallback348);
            // This fills only the after-changed slot, with the inverse listener; without it, typed
            // text would never reach the answer LiveData.
            TextViewBindingAdapter.setTextWatcher(this.writePromptsAnswerEt, null, null, null, this.writePromptsAnswerEtandroidTextAttrChanged);
            View topBar = this.writtenPromptsTopBar;
            ViewExtensionsKt.applyTopInsetMargin(topBar, topBar.getResources().getDimension(2131166175));
        }
        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.selectedPromptTitle, promptTitle);
        }
        // One max length caps both the TextInputLayout counter and the EditText's input, so the
        // counter shows the limit that is enforced.
        if ((dirtyFlags & 48L) != 0L) {
            this.writePromptsAnswerContainer.setCounterMaxLength(maxLength);
            TextViewBindingAdapter.setMaxLength(this.writePromptsAnswerEt, maxLength);
        }
        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.writePromptsAnswerEt, answerText);
        }
        // This goes through the binding component's UserBindingAdapters, whose presence the
        // constructor checked.
        if ((dirtyFlags & 56L) != 0L) {
            this.mBindingComponent.getUserBindingAdapters().bindHint(this.writePromptsAnswerEt, hint);
        }
    }

    /**
     * Variable id 108 is the only one accepted, and it calls setViewModel; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((WritePromptAnswerViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
