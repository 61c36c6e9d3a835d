/*
 * Binds the show-my-profile screen to a ShowMyProfileViewModel. executeBindings reads the model's
 * state flow to enable the continue button and to set the progress indicator's visibility. On a
 * full invalidation it also styles the prompt text and attaches the radio group listener. Radio
 * selections and continue taps come back through CheckedChangeCallback2 and ClickCallback and
 * reach the model as ShowMyProfileAction values. Dirty bits in mDirtyFlags are set under the
 * object lock and taken in one snapshot by executeBindings, which gets a SocialVisibilityHelper
 * from the binding component.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.ui.visibility.SocialVisibilityHelper;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.CheckedChangeCallback2;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.showmyprofile.model.ShowMyProfileAction;
import com.aa.swipe.showmyprofile.model.ShowMyProfileState;
import com.aa.swipe.showmyprofile.viewmodel.ShowMyProfileViewModel;

public class ShowMyProfileBinding2 extends ShowMyProfileBinding implements ClickCallback.ClickListener, CheckedChangeCallback2.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id, at slots 5 to 7 of the 8-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prompt, 5);
        sViewsWithIds.put(R.id.show_my_profile_on_swipe_button, 6);
        sViewsWithIds.put(R.id.show_my_profile_off_swipe_button, 7);
    }

    // listeners
    private final View.OnClickListener mCallback155;
    private final RadioGroup.OnCheckedChangeListener mCallback154;

    /**
     * Bits: 0x1 is the state flow, 0x2 the view model and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ShowMyProfileBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShowMyProfileBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 1 is the single local observable field id, which is the state flow.
        super(bindingComponent, root, 1
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
              , (TextView) bindings[1]
              , (ConstraintLayout) bindings[0]
              , (Button) bindings[3]
              , (RadioButton) bindings[6]
              , (ProgressBar) bindings[4]
              , (RadioGroup) bindings[2]
              , (RadioButton) bindings[7]
        );
        // Requires a binding component at construction, because executeBindings casts
        // mBindingComponent to SocialBindingComponent to reach the helper.
        this.ensureBindingComponentIsNotNull(SocialVisibilityHelper.class);
        this.prompt.setTag(null);
        this.rootContainer.setTag(null);
        this.showMyProfileContinueButton.setTag(null);
        this.showMyProfileProgressIndicator.setTag(null);
        this.showMyProfileRadioGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new ClickCallback(this, 2);
        // Source id 2 is for the continue button click and source id 1 for the radio group. Each
        // callback type has one user, so the handlers ignore sourceId.
        mCallback154 = new CheckedChangeCallback2(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks tested in executeBindings (0x7 and 0x4), so one pass styles the
            // prompt, attaches the radio listener and applies the state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProfileStateChanged((kotlinx.coroutines.flow.StateFlow<ShowMyProfileState>) object, fieldId);
        }
        return false;
    }
    private boolean onProfileStateChanged(kotlinx.coroutines.flow.StateFlow<ShowMyProfileState> ProfileState, int fieldId) {
        // Only fieldId 0, a new flow value, sets bit 0x1 and asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ShowMyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 108 is shared with setVariable. Bit 0x2 makes the next pass reread the state
        // from the new model.
        notifyPropertyChanged(108);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ShowMyProfileViewModel ViewModel = mViewModel;

        // callbackArg_1 is the id of the checked radio button, as RadioGroup reports it. The model
        // is read at selection time, and the selection is dropped when the model is null.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ShowMyProfileAction.OnRadioButtonChecked.createRadioButtonChecked(callbackArg_1);
            ViewModel.dispatchAction(ShowMyProfileAction.OnRadioButtonChecked.createRadioButtonChecked(callbackArg_1));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ShowMyProfileViewModel ViewModel = mViewModel;

        // executeBindings makes the button clickable from the state's continue-enabled flag. A tap
        // with no model is dropped.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ViewModel.dispatchAction(ShowMyProfileAction.OnContinueTapped.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change during this pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MviViewModel ViewModel = mViewModel;
        // state.getValue().getLoadingVisibility()
        int stateGetValueGetLoadingVisibility = 0;
        // state.getValue().getContinueButtonEnabled()
        boolean stateGetValueGetContinueButtonEnabled = false;

        // 0x7 covers every bit, so any change reapplies the state. Without a model or a state
        // value, visibility stays 0, which is View.VISIBLE, and the continue button is disabled.
        if ((dirtyFlags & 0x7L) != 0) {
            // state.getValue()
            ShowMyProfileState StateValue = null;
            // state
            kotlinx.coroutines.flow.StateFlow state = (ViewModel != null) ? ViewModel.getState() : null;
            // Registers the state flow under field 0, so later emissions reach
            // onProfileStateChanged.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);
            if (state != null) {
                StateValue = (ShowMyProfileState) state.getValue();
            }
            if (StateValue != null) {
                stateGetValueGetLoadingVisibility = StateValue.getLoadingVisibility();
                stateGetValueGetContinueButtonEnabled = StateValue.getContinueButtonEnabled();
            }
        }

        // This runs only on a full invalidation, since the prompt style does not depend on state
        // and the listener field is final.
        if ((dirtyFlags & 0x4L) != 0) {
            ((binding.SocialBindingComponent) mBindingComponent).getSocialVisibilityHelper().applyTextStyle(this.promptTextView, false);
            this.showMyProfileRadioGroup.setOnCheckedChangeListener(mCallback154);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Enabled and clickable come from the same flag, so a disabled button also ignores
            // touches.
            this.showMyProfileContinueButton.setEnabled(stateGetValueGetContinueButtonEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.showMyProfileContinueButton, mCallback155, stateGetValueGetContinueButtonEnabled);
            this.showMyProfileProgressIndicator.setVisibility(stateGetValueGetLoadingVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted. Any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (108 == variableId) {
            setViewModel((ShowMyProfileViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
