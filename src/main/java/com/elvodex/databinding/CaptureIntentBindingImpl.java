/*
 * Binds a card screen with a dismiss image, a done button, a list, a title text and a progress bar
 * to a view model that exposes a StateFlow of state. executeBindings reads
 * viewModel.state.value.continueEnabled and uses it to enable the done button and choose its text
 * color. It registers the StateFlow so that new values mark bit 0 dirty through onFieldChange and
 * trigger another pass. On full rebinds it also attaches debounced click listeners and a bottom
 * inset margin. Clicks arrive at _internalCallbackOnClick with a source ID and become dismiss or
 * done actions on the view model held at that moment.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CaptureIntentBindingImpl extends DatingIntentFragmentBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362293, 3);
        sViewsWithIds.put(2131362297, 4);
        sViewsWithIds.put(2131362296, 5);
        sViewsWithIds.put(2131362734, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback169;
    /**
     * Both listeners are created once in the constructor and reused on every pass. The integer
     * given to each becomes the sourceId seen in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback170;

    public CaptureIntentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 2 come from binding tags and 3 to 6 from the ID map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CaptureIntentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, matching the single local
        // ID 0 used for the state flow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.datingIntentDismiss.setTag(null);
        this.datingIntentDone.setTag(null);
        // this.root is the card held in slot 0, not the root parameter. Its tag is cleared like
        // those of the two clickable views.
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback169 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback170 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        // Runs last, after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough. The 0x7 mask includes it, so state is read again along
                // with the one-time setup under 0x4.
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
        boolean variableSet = true;
        if (com.aa.swipe.BR.viewModel == variableId) {
            // A view model of another type throws ClassCastException. Null is accepted and leaves
            // the done button disabled on the next pass.
            setViewModel((com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel CaptureIntentViewModel) {
        this.mViewModel = CaptureIntentViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model. The 0x7 mask includes it, so the next pass registers
            // the new model's state flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ID 0 is the ID given to updateStateFlowRegistration, so only that flow's
                // changes arrive here. Any other ID returns false.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.onboarding.intent.model.CaptureIntentState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.onboarding.intent.model.CaptureIntentState> ViewModelState, int fieldId) {
        // Only the catch-all field ID counts as a change. Any other field ID returns false and
        // schedules nothing.
        if (fieldId == com.aa.swipe.BR._all) {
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
        boolean viewModelStateContinueEnabled = false;
        int viewModelStateContinueEnabledTrueAndroidColorWhiteAndroidColorGrey = 0;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.onboarding.intent.model.CaptureIntentState> viewModelState = null;
        com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel captureIntentViewModel = mViewModel;
        com.aa.swipe.onboarding.intent.model.CaptureIntentState viewModelStateValue = null;

        // Mask 0x7 spans bits 0 to 2, so a state change, a new view model or a full invalidate
        // each recompute the button state.
        if ((dirtyFlags & 0x7L) != 0) {


                if (captureIntentViewModel != null) {
                    // read captureIntentViewModel.state
                    viewModelState = captureIntentViewModel.getState();
                }
                // The flow is registered under local ID 0 before its value is read, so later
                // emissions come back through onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read captureIntentViewModel.state.value
                    viewModelStateValue = viewModelState.getValue();
                }


                // Any null along the chain leaves continueEnabled false. With no view model, flow
                // or value, the done button is disabled and gets the second color.
                if (viewModelStateValue != null) {
                    // read captureIntentViewModel.state.value.continueEnabled
                    viewModelStateContinueEnabled = viewModelStateValue.getContinueEnabled();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateContinueEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // text color for the enabled or disabled done button
            if (viewModelStateContinueEnabled) {
                    // Example: continueEnabled true selects the first color resource and false
                    // selects the second. Both are resolved through the done button.
                    viewModelStateContinueEnabledTrueAndroidColorWhiteAndroidColorGrey = getColorFromResource(datingIntentDone, 2131101389);
            } else {
                    viewModelStateContinueEnabledTrueAndroidColorWhiteAndroidColorGrey = getColorFromResource(datingIntentDone, 2131101390);
            }
        }
        // Bit 2 (0x4) is set only by invalidateAll, so the listeners and inset margin are applied
        // on full rebinds and not on every state change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.datingIntentDismiss, mCallback169);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.datingIntentDone, mCallback170);

            // getDimension returns the resource dimension as a float in pixels, and that value is
            // passed to the margin helper.
            com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(this.datingIntentDone, this.datingIntentDone.getResources().getDimension(2131166199), false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The enabled state and the text color are written together from the same flag, so the
            // button's look matches whether it accepts input.
            this.datingIntentDone.setEnabled(viewModelStateContinueEnabled);
            this.datingIntentDone.setTextColor(viewModelStateContinueEnabledTrueAndroidColorWhiteAndroidColorGrey);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // captureIntentViewModel
                com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel captureIntentViewModel = mViewModel;
                // captureIntentViewModel != null
                boolean captureIntentViewModelJavaLangObjectNull = false;



                // mViewModel is read at click time, so a view model set after the last pass is
                // still used. A null model makes the click do nothing.
                captureIntentViewModelJavaLangObjectNull = (captureIntentViewModel) != (null);
                if (captureIntentViewModelJavaLangObjectNull) {


                    captureIntentViewModel.dispatchAction(com.aa.swipe.onboarding.intent.model.CaptureIntentAction.DismissButtonSelected.INSTANCE);
                }
                break;
            }
            case 2: {
                // captureIntentViewModel
                com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel captureIntentViewModel = mViewModel;
                // captureIntentViewModel != null
                boolean captureIntentViewModelJavaLangObjectNull = false;



                captureIntentViewModelJavaLangObjectNull = (captureIntentViewModel) != (null);
                if (captureIntentViewModelJavaLangObjectNull) {


                    // Dispatches the done action. While continueEnabled is false the button is
                    // disabled, so touches do not produce this click.
                    captureIntentViewModel.dispatchAction(com.aa.swipe.onboarding.intent.model.CaptureIntentAction.DoneButtonSelected.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): captureIntentViewModel.state
        flag 1 (0x2L): captureIntentViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): captureIntentViewModel.state.value.continueEnabled == false
        flag 4 (0x10L): captureIntentViewModel.state.value.continueEnabled == true
    flag mapping end*/
}
