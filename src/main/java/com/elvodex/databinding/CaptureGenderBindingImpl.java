/*
 * Binds a gender-capture screen to its view model. Values from the state flow decide which of the
 * two disclosure texts and the frame holding the profile switch are shown, and whether the
 * continue button is enabled and clickable. A live-data boolean keeps the switch's checked state
 * in sync in both directions. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Toggling the switch writes back into the view model, and a continue click
 * sends a save action to it.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.capturegender.model.CaptureGenderAction;
import com.aa.swipe.capturegender.model.CaptureGenderState;
import com.elvodex.util.ViewExtensionsKt;

import kotlinx.coroutines.flow.StateFlow;
import livedata.MutableEventLiveData;

public class CaptureGenderBindingImpl extends CaptureGenderBindingBase implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by id rather than by tag; the values are their
     * slots in the bindings array given to the private constructor, so 6, 7 and 8 must match the
     * casts there.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.captureGenderLoader, 6);
        sViewsWithIds.put(R.id.captureGenderPreview, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat switchView;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch is toggled and copies isChecked into showOnProfile. If the view
        // model or its live data is null, the change is dropped, and the next pass that touches
        // the switch sets it from the live data again (false when that is null).
        @Override
        public void onChange() {
            // Inverse of viewModel.showOnProfile.get()
            //         is viewModel.showOnProfile.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchView.isChecked();
            // localize variables for thread safety
            // viewModel.showOnProfile != null
            boolean viewModelShowOnProfileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.showOnProfile
            MutableEventLiveData<java.lang.Boolean> viewModelShowOnProfile = null;
            // viewModel
            com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowOnProfile = viewModel.getShowOnProfile();

                viewModelShowOnProfileJavaLangObjectNull = (viewModelShowOnProfile) != (null);
                if (viewModelShowOnProfileJavaLangObjectNull) {




                    // Setting the live data fires the observer registered at slot 1, which marks
                    // bit 0x2 and rebinds. The rebind pushes the same value back through
                    // CompoundButtonBindingAdapter.setChecked, which calls setChecked only when
                    // the value differs, so the loop ends there.
                    viewModelShowOnProfile.setValue(callbackArg_0);
                }
            }
        }
    };
    // general purpose variables
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills a 9-slot array from the root, by binding tag for bound views and through
     * sViewsWithIds for the rest, then hands it to the private constructor.
     */
    public CaptureGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CaptureGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 for the state flow and slot 1 for showOnProfile,
        // matching the cases in onFieldChange and the registration indexes in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (com.aa.swipe.capturegender.view.CaptureGenderView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.Button) bindings[3]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                );
        // Clearing the tag on each bound view removes the marker mapBindings used to find it.
        this.backgroundDisclosureText.setTag(null);
        this.continueBtn.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.switchView = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.switchView.setTag(null);
        this.rootContainer.setTag(null);
        this.sensitiveDataDisclosure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        // invalidateAll replaces the starting -1 with 0x8 alone, which still passes both the 0xd
        // and 0xe masks, so the first pass reads the state and showOnProfile and also attaches the
        // switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and the only bit that makes executeBindings attach
                // switchCheckedListener.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel ViewModel) {
        // Registration of the new model's state and showOnProfile waits for executeBindings. Bit
        // 0x4 falls in both the 0xd and 0xe masks, so both are read again and registered again
        // there, which replaces the old model's sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 108 is the same variable id that setVariable accepts.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index used in executeBindings: 0 for the state flow and
        // 1 for showOnProfile. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((StateFlow<CaptureGenderState>) object, fieldId);
            case 1 :
                return onChangeViewModelToggle((MutableEventLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow<CaptureGenderState> ViewModelState, int fieldId) {
        // Only a whole-value notification marks the state dirty; returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which holds showOnProfile, and maps its changes to bit 0x2.
     */
    public final boolean onChangeViewModelToggle(MutableEventLiveData<java.lang.Boolean> ViewModelToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change that arrives during binding sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelStateContinueButtonEnabled = false;
        boolean viewModelStateShowSensitiveDataDisclosureNot = false;
        boolean viewModelStateShowMyProfileToggle = false;
        boolean viewModelStateShowSensitiveDataDisclosure = false;
        java.lang.Boolean viewModelShowOnProfileGet = null;
        com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel viewModel = mViewModel;
        StateFlow<CaptureGenderState> viewModelState = null;
        CaptureGenderState viewModelStateGet = null;
        MutableEventLiveData<java.lang.Boolean> viewModelShowOnProfile = null;
        boolean viewModelShowOnProfileGetJavaLangBooleanFalse = false;

        // 0xd covers the state, the view model and full refresh; 0xe covers showOnProfile, the
        // view model and full refresh. Example: a showOnProfile change alone gives 0x2, which
        // fails 0xd and passes 0xe, so only the switch is rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering even when viewModelState is null is what unhooks the previous flow
                // after the view model is swapped or cleared.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGet = viewModelState.getValue();
                }

                // With no view model or a null state value, all three booleans stay false. The
                // button is then disabled and not clickable, the toggle frame and the sensitive
                // disclosure get false, and backgroundDisclosureText gets true because its flag is
                // the negation.
                if (viewModelStateGet != null) {
                    // read viewModel.state.continueButtonEnabled
                    viewModelStateContinueButtonEnabled = viewModelStateGet.getContinueButtonEnabled();
                    // read viewModel.state.showSensitiveDataDisclosure
                    viewModelStateShowSensitiveDataDisclosure = viewModelStateGet.getShowSensitiveDataDisclosure();
                    // read viewModel.state.showMyProfileToggle
                    viewModelStateShowMyProfileToggle = viewModelStateGet.getShowMyProfileToggle();
                }
                // read !viewModel.state.showSensitiveDataDisclosure
                viewModelStateShowSensitiveDataDisclosureNot = !viewModelStateShowSensitiveDataDisclosure;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showOnProfile
                    viewModelShowOnProfile = viewModel.getShowOnProfile();
                }
                // Registers the live data at slot 1 again in the same way, so later setValue calls
                // mark bit 0x2.
                updateLiveDataRegistration(1, viewModelShowOnProfile);

                // A null live data or a null value becomes false through safeUnbox, which leaves
                // the switch unchecked.
                if (viewModelShowOnProfile != null) {
                    // read viewModel.showOnProfile.get()
                    viewModelShowOnProfileGet = viewModelShowOnProfile.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOnProfile.get())
                viewModelShowOnProfileGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOnProfileGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // backgroundDisclosureText and sensitiveDataDisclosure always receive opposite values
            // of the same state flag.
            ViewExtensionsKt.setVisibleOrGone(this.backgroundDisclosureText, viewModelStateShowSensitiveDataDisclosureNot);
            this.continueBtn.setEnabled(viewModelStateContinueButtonEnabled);
            // The third argument sets clickability, so a disabled state also stops mCallback9 from
            // firing on taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.continueBtn, mCallback9, viewModelStateContinueButtonEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.frameLayout, viewModelStateShowMyProfileToggle);
            ViewExtensionsKt.setVisibleOrGone(this.sensitiveDataDisclosure, viewModelStateShowSensitiveDataDisclosure);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelShowOnProfileGetJavaLangBooleanFalse);
        }
        // The listener is attached only on a full refresh because switchCheckedListener never
        // changes; passing null leaves no plain OnCheckedChangeListener on the switch.
        if ((dirtyFlags & 0x8L) != 0) {
            // Inverse of viewModel.showOnProfile.get()
            //         is viewModel.showOnProfile.set((boolean) callbackArg_0)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchCheckedListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not read because only one ClickCallback exists, with id 1, for the continue
        // button. A null view model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            CaptureGenderAction.SaveGender.create(false);
            // read viewModel.dispatchAction(CaptureGenderAction.SaveGender.create(false))
            viewModel.dispatchAction(CaptureGenderAction.SaveGender.create(false));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.showOnProfile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 108 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
