/*
 * Connects a layout with a progress bar, a prompt, a roots text field and continue and skip
 * buttons to a CaptureRootsViewModel. setViewmodel() and changes in the view model's state flow
 * set bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings() then
 * takes and clears those bits, reads the loading visibility, roots list and continue flag from the
 * current state value, and writes them into the views. The three click callbacks built in the
 * constructor come back through _internalCallbackOnClick(), which turns each source id into a
 * CaptureRootsAction for whatever view model is set when the click happens. The prompt style and
 * the listeners are applied only on a full rebind.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.captureroots.model.CaptureRootsState;
import com.aa.swipe.captureroots.vm.CaptureRootsViewModel;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption;
import com.elvodex.util.ViewExtensionsKt;
import app.ui.visibility.SocialVisibilityHelper;
import profile.text.SettingOptionTextKt;

import java.util.List;

/**
 * Binds this screen to CaptureRootsViewModel. Dirty bits: 0x1 means the state observable changed,
 * 0x2 means the view model was replaced, and 0x4 means invalidateAll() asked for a full rebind. 0x7 covers all
 * three.
 */
public class CaptureRootsBinding extends CaptureRootsBindingBase implements ClickCallback.ClickListener {

    /**
     * There are no included layouts, so mapBindings() only has to fill the view slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that have an id but no bound expression.
     * Slots 6 and 7 here match bindings[6] and bindings[7] in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363242, 6);
        sViewsWithIds.put(2131363443, 7);
    }

    /**
     * Source id 1 is the roots text field. It dispatches DisplayRootsSelected.
     */
    private final View.OnClickListener mCallback206;
    /**
     * Source id 2 is the continue button. It dispatches ContinueCtaSelected.
     */
    private final View.OnClickListener mCallback207;
    /**
     * Source id 3 is the skip button. It dispatches SkipButtonSelected.
     */
    private final View.OnClickListener mCallback208;

    public CaptureRootsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots because the highest slot used, 7, plus one gives 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CaptureRootsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Only slot 0 is used, and it holds the view
        // model's state flow.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // executeBindings() casts mBindingComponent to SocialBindingComponent to style the prompt.
        // A missing component is therefore reported here rather than at the first bind.
        ensureBindingComponentIsNotNull(SocialVisibilityHelper.class);
        // Clears the tags that mapBindings() used to locate the bound views.
        this.progressIndicator.setTag(null);
        this.prompt .setTag(null);
        this.rootContainer .setTag(null);
        this.rootsContinueButton.setTag(null);
        this.rootsEditText.setTag(null);
        this.rootsSkipButton.setTag(null);
        // Stores this binding on the root view so the root can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback206 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback207 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback208 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        // Replaces the all-ones initial flags with 0x4. That bit passes every mask in executeBindings(), so the
        // first pass binds everything, listeners included.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This layout has no included bindings, so only its own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so pending bits are dropped. Nothing is lost,
                // because 0x4 alone passes every mask in executeBindings().
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings() instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the slot 0 that executeBindings() passes along with the state observable. Other
                // slots return false.
                return onViewModelStateChanged((kotlinx.coroutines.flow.StateFlow<CaptureRootsState>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelStateChanged(kotlinx.coroutines.flow.StateFlow<CaptureRootsState> ViewModelState, int fieldId) {
        // A fieldId of 0 means the observed value itself changed. Any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(CaptureRootsViewModel ViewModel) {
        // The field is written outside the lock. Click handlers copy it into a local first, so a
        // concurrent replacement cannot turn null between the check and the call.
        this.mViewmodel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the variable accepted under id 109 in setVariable()
        // has changed.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The sourceId values match those given to the ClickCallbacks in the constructor. When no
        // view model is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MviViewModel viewModel = mViewmodel;
                if (viewModel != null) {
                    viewModel.dispatchAction(com.aa.swipe.captureroots.model.CaptureRootsAction.DisplayRootsSelected.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MviViewModel viewModel = mViewmodel;
                if (viewModel != null) {
                    viewModel.dispatchAction(com.aa.swipe.captureroots.model.CaptureRootsAction.ContinueCtaSelected.INSTANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MviViewModel viewModel = mViewmodel;
                if (viewModel != null) {
                    viewModel.dispatchAction(com.aa.swipe.captureroots.model.CaptureRootsAction.SkipButtonSelected.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being written sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ProfileSettingOption> viewModelStateRoots = null;
        int viewModelStateLoadingVisibility = 0;
        boolean viewModelStateContinueCtaEnabled = false;
        boolean viewModelShowSkip = false;
        CaptureRootsViewModel viewModel = mViewmodel;
        kotlinx.coroutines.flow.StateFlow<CaptureRootsState> viewModelState = null;
        CaptureRootsState viewModelStateValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // showSkip is not part of the state, so it is read only when the view model is
                // replaced or on a full rebind, not when only the state changed.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSkip
                        viewModelShowSkip = viewModel.getShowSkip();
                    }
                }
                    // The state flow is fetched on every pass, even when only 0x1 is set, because
                    // its latest value is needed below.
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                // Moves observation in slot 0 to the current flow, or drops it when the flow is
                // null. Later emissions come back as onFieldChange(0, …).
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                }
                // With no view model or no state value, the defaults stay in place. Visibility 0
                // is View.VISIBLE, so the progress bar shows, the continue button is disabled and
                // setOptionNames() receives null.
                if (viewModelStateValue != null) {
                    viewModelStateLoadingVisibility = viewModelStateValue.getLoadingVisibility();
                    viewModelStateRoots = viewModelStateValue.getRoots();
                    viewModelStateContinueCtaEnabled = viewModelStateValue.getContinueCtaEnabled();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressIndicator.setVisibility(viewModelStateLoadingVisibility);
            this.rootsContinueButton.setEnabled(viewModelStateContinueCtaEnabled);
            SettingOptionTextKt.setOptionNames(this.rootsEditText, viewModelStateRoots);
        }
        // This applies only with 0x4, so the prompt style and the debounced listeners are set once
        // per full rebind, not on every state update.
        if ((dirtyFlags & 0x4L) != 0) {
            ((binding.SocialBindingComponent) mBindingComponent).getSocialVisibilityHelper().applyTextStyle(this.prompt, false);
            ViewExtensionsKt.setDebouncedClickListener(this.rootsContinueButton, mCallback207);
            ViewExtensionsKt.setDebouncedClickListener(this.rootsEditText, mCallback206);
            ViewExtensionsKt.setDebouncedClickListener(this.rootsSkipButton, mCallback208);
        }
        // The 0x6 mask matches where showSkip was read. With no view model, showSkip stays false
        // and the skip button is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.rootsSkipButton, viewModelShowSkip);
        }
    }
	// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 109 is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (109 == variableId) {
            setViewmodel((CaptureRootsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
