/*
 * Binds the select-prompt screen's layout to a SelectPromptViewModel. It keeps the view model,
 * watches its state StateFlow, and copies the state's loading-spinner and prompt-list visibilities
 * onto the progress bar and recycler view. Setters and flow changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. A one-time pass, driven by the bit invalidateAll sets,
 * attaches the click listener to the view at slot 2 and applies inset margins; a click sends a
 * close action to the current view model.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.elvodex.util.ViewExtensionsKt;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySelectPromptBinding extends SelectPromptBindingBase implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots in the bindings array filled by mapBindings. These four
        // take slots 5 to 8 after slots 0 to 4, so the array needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.writtenPromptsCardInfoText, 7);
        sViewsWithIds.put(R.id.writtenPromptsCardTitleText, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback82;

    public ActivitySelectPromptBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-entry array, one entry per slot the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single state flow watched as
        // local field 0. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate the views are cleared once each view has been captured into a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.selectPromptRecyclerView.setTag(null);
        this.writtenPromptsTopBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        // Sets the one-time setup bit and schedules the first executeBindings, so the listener and
        // margins are applied even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone still passes the 0x7 mask, so every view
                // is refreshed along with the setup work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is accepted. Any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.prompts.selectprompt.viewmodel.SelectPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.prompts.selectprompt.viewmodel.SelectPromptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model makes the next pass re-read
            // its state and re-register the flow as local field 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state flow registered in executeBindings; every other id is
        // ignored.
        switch (localFieldId) {
            case 0: 
                return onViewModelStateChanged((StateFlow<com.aa.swipe.prompts.selectprompt.model.SelectPromptState>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelStateChanged(StateFlow<com.aa.swipe.prompts.selectprompt.model.SelectPromptState> ViewModelState, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks bit 0x1. Returning true lets the base
            // class schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so changes that arrive during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelStateSelectPromptVisibility = 0;
        com.aa.swipe.prompts.selectprompt.model.SelectPromptState ViewModelStateGetValue = null;
        int ViewModelStateLoadingSpinnerVisibility = 0;
        com.aa.swipe.prompts.selectprompt.viewmodel.SelectPromptViewModel ViewModel = mViewModel;
        StateFlow<com.aa.swipe.prompts.selectprompt.model.SelectPromptState> ViewModelState = null;

        // Example: a state emission sets only 0x1. Since 0x1 & 0x7 is nonzero, the state is
        // re-read, while the 0x4 setup block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if (ViewModel != null) {
                // read ViewModel.state
                ViewModelState = ViewModel.getState();
            }
            // This runs even when there is no view model. Registering null removes any listener
            // left on an earlier flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelState);


            if (ViewModelState != null) {
                // read ViewModel.state.getValue()
                ViewModelStateGetValue = ViewModelState.getValue();
            }


            // With no view model or no state value, both visibilities stay 0, which is
            // View.VISIBLE, so the spinner and list are shown.
            if (ViewModelStateGetValue != null) {
                // read ViewModel.state.getValue().getSelectPromptVisibility()
                ViewModelStateSelectPromptVisibility = ViewModelStateGetValue.getSelectPromptVisibility();
                // read ViewModel.state.getValue().getLoadingSpinnerVisibility()
                ViewModelStateLoadingSpinnerVisibility = ViewModelStateGetValue.getLoadingSpinnerVisibility();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback82);
            // Both margins use the same dimension resource, read in pixels by getDimension.
            ViewExtensionsKt.applyBottomInsetMargin(this.selectPromptRecyclerView, this.selectPromptRecyclerView.getResources().getDimension(2131166175), false);
            ViewExtensionsKt.applyTopInsetMargin(this.writtenPromptsTopBar, this.writtenPromptsTopBar.getResources().getDimension(2131166175));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.progressBarProgressBar.setVisibility(ViewModelStateLoadingSpinnerVisibility);
            this.selectPromptRecyclerView.setVisibility(ViewModelStateSelectPromptVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.aa.swipe.prompts.selectprompt.viewmodel.SelectPromptViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local above, so the null check and the dispatch see the same
        // instance; a click with no view model does nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.dispatchAction(com.aa.swipe.prompts.selectprompt.model.SelectPromptAction.CloseAction.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
