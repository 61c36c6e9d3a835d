/*
 * Binds a bottom sheet with confirm and cancel buttons to a voice-prompt recording view model.
 * There are no observable slots, so the model pushes no updates, and executeBindings only attaches
 * the two click listeners on the full rebind from invalidateAll. Taps go through
 * _internalCallbackOnClick by source id and send DeleteVoicePrompt or NeverMind to the model
 * current at tap time. A model set later therefore still receives taps without another rebind.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class PromptsBottomSheetBinding extends BottomSheetRecordPromptBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold views found by id. Slots 0 to 2 are tagged.
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.addBodyTypeDescription, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback203;
    private final android.view.View.OnClickListener mCallback202;

    public PromptsBottomSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromptsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback203 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback202 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Here bit 0x1 is the model and bit 0x2 is the full rebind, so this sets only the
            // rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The pass this schedules finds only 0x1 and updates no view. The new model still
            // takes effect because the click handlers read mViewModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null model makes the tap a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction(com.aa.swipe.prompts.voice.record_prompt_answer.model.PromptsBottomSheetAction.DeleteVoicePrompt.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction(com.aa.swipe.prompts.voice.record_prompt_answer.model.PromptsBottomSheetAction.NeverMind.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so bits set later
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 matters. A pass started by 0x1 alone ends here with nothing to do.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback203);
            this.confirmButton.setOnClickListener(mCallback202);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted. Any other id stores nothing and returns false.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptBottomSheetViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
