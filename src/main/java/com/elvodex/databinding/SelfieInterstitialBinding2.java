/*
 * Binds a selfie verification interstitial screen to a SelfieInterstitialViewModel. The verifyMe
 * text follows the ctaText of the view model's state StateFlow. Two click callbacks dispatch
 * CTATapped or TryLater actions to the view model. State changes and assigning the view model set
 * dirty bits that executeBindings consumes to refresh that text, while click listeners are
 * attached only on a full invalidate. A ViewPager and a TabLayout are located by view id and
 * handed to the superclass constructor without any binding expression here.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.selfie.interstitial.model.SelfieVerificationInterstitialAction;
import com.aa.swipe.selfie.interstitial.model.SelfieVerificationInterstitialState;
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel;
import com.google.android.material.tabs.TabLayout;

public class SelfieInterstitialBinding2 extends SelfieInterstitialBaseBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views without binding expressions are found by view id instead of by tag and placed
        // in slots 3 and 4 of the five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362680, 3);
        sViewsWithIds.put(2131363719, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // Databinding requisite methods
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
            // Bit 0x4 falls inside mask 0x7, so the next pass rebinds the text and also wires both
            // click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state StateFlow registered in executeBindings, and it is the only observed
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<SelfieVerificationInterstitialState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<SelfieVerificationInterstitialState> ViewModelState, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 marks a new state value and reruns the text binding.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setViewModel(SelfieInterstitialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the state to be re-read and re-registered from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Id 108 is the same id setVariable accepts.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    // callback impls: 1 = verify me, 2 = later
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Any source id other than 1 or 2 is ignored, and either action is dropped while no view
        // model is set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            MviViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.dispatchAction(SelfieVerificationInterstitialAction.TryLater.INSTANCE);
            }
            return;
        }
        MviViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.dispatchAction(SelfieVerificationInterstitialAction.CTATapped.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SelfieInterstitialBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelfieInterstitialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots, which here is only the state flow.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[1]
            , (TabLayout) bindings[4]
        );
        this.later.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyMe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback332 = new ClickCallback(this, 1);
        // These source ids select the branch in _internalCallbackOnClick. executeBindings puts
        // mCallback332 (id 1) on verifyMe and mCallback333 (id 2) on later.
        mCallback333 = new ClickCallback(this, 2);
        // This must come after the callbacks are built, because the full pass it schedules is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateCtaText = null;
        MviViewModel viewModel = mViewModel;
        SelfieVerificationInterstitialState viewModelStateGetValueViewModelState = null;
        kotlinx.coroutines.flow.StateFlow<SelfieVerificationInterstitialState> viewModelState = null;

        // Mask 0x7 covers a state change, a view model change and a full rebind, so any of them
        // re-reads ctaText. A null view model, flow or state value leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // This moves slot 0's observer to the current StateFlow, or unregisters it when
                // there is none.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelStateGetValueViewModelState = viewModelState.getValue();
                }


                if (viewModelStateGetValueViewModelState != null) {
                    // read viewModel.state.value.ctaText
                    viewModelStateCtaText = viewModelStateGetValueViewModelState.getCtaText();
                }
        }
        // Listeners are attached only on a full invalidate; a view model or state change alone
        // never rewires them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.later.setOnClickListener(mCallback333);
            this.verifyMe.setOnClickListener(mCallback332);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyMe, viewModelStateCtaText);
        }
    }
    private final View.OnClickListener mCallback332;
    private final View.OnClickListener mCallback333;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((SelfieInterstitialViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
