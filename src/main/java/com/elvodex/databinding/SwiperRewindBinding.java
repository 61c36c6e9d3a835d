/*
 * Binds the swiper rewind button to an MviViewModel's StateFlow<SwiperState>. The root's
 * visibility and the button's visibility, enabled state, tint and clickability all follow the
 * current state value. The flow is registered as observable local field 0, so emissions set bit
 * 0x1 and trigger executeBindings, while setViewmodel sets 0x2 and invalidateAll sets 0x4. Taps
 * dispatch SwiperAction.RewindTapped to the view model read at tap time.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.swiper.model.SwiperAction;
import com.aa.swipe.swiper.model.SwiperState;

import androidx.databinding.adapters.ViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;

public class SwiperRewindBinding extends SwiperRewindBindingBase implements ClickCallback.ClickListener {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Its single source id, 1, is why _internalCallbackOnClick never looks at sourceId.
     */
    private final View.OnClickListener mCallback43;
    
    private long mDirtyFlags = -1L;
    public SwiperRewindBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the navSwipe image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwiperRewindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the state flow.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navSwipe.setTag(null);
        setRootTag(root);
        // click listener, identified by source id
        mCallback43 = new ClickCallback(this, 1);

        invalidateAll();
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, holding the view model's state flow; a new value
                // (fieldId 0) sets 0x1 and returns true so a rebind follows.
                return onChangeViewModelState((StateFlow<SwiperState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow<SwiperState> ViewModelState, int fieldId) {
        switch (fieldId) {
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
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        MviViewModel ViewModel = mViewmodel;


        // A tap before setViewmodel does nothing.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ViewModel.dispatchAction(SwiperAction.RewindTapped.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow viewModelState = null;
        SwiperState viewModelStateValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateValueButtonVisibility = false;
        boolean viewModelStateValueRewindEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateValueRewindVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateValueRewindEnabledColor2131101465Color2131101501 = 0;
        MviViewModel ViewModel = mViewmodel;

        // Any of the three bits re-reads the state. With no view model, flow or value, the root
        // gets false for setVisibleOrGone and navSwipe gets visibility 0 (View.VISIBLE). navSwipe
        // is also disabled, made non-clickable and given the colour chosen for rewindEnabled
        // false.
        if ((dirtyFlags & 0x7L) != 0) {







                // read ViewModel != null
                if (ViewModel != null) {
                    // read ViewModel.state
                    viewModelState = ViewModel.getState();
                }
                // Runs even when the flow is null, so a previously observed flow stops driving
                // this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read ViewModel.state.value
                    viewModelStateValue = (SwiperState) viewModelState.getValue();
                }


                if (viewModelStateValue != null) {
                    // read ViewModel.state.value.buttonVisibility
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStateValueButtonVisibility = viewModelStateValue.getButtonVisibility();
                    // read ViewModel.state.value.rewindVisibility
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStateValueRewindVisibility = viewModelStateValue.getRewindVisibility();
                    // read ViewModel.state.value.rewindEnabled
                    viewModelStateValueRewindEnabled = viewModelStateValue.getRewindEnabled();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelStateValueRewindEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read the tint color, depending on ViewModel.state.value.rewindEnabled
            androidxDatabindingViewDataBindingSafeUnboxViewModelStateValueRewindEnabledColor2131101465Color2131101501 = ViewDataBinding.getColorFromResource(this.navSwipe, viewModelStateValueRewindEnabled ? 2131101501 : 2131101465);
        }
        // The listener is reapplied on every state pass: setOnClick attaches mCallback43 and sets
        // clickable to rewindEnabled. Example: rewindEnabled true gives setEnabled(true),
        // clickable true and the first colour id of the ternary; false gives the second colour and
        // blocks taps.
        if ((dirtyFlags & 0x7L) != 0) {

            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelStateValueButtonVisibility);
            this.navSwipe.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStateValueRewindVisibility);
            this.navSwipe.setEnabled(viewModelStateValueRewindEnabled);
            com.elvodex.util.ViewExtensionsKt.setColorFilterSrcAtop(this.navSwipe,
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateValueRewindEnabledColor2131101465Color2131101501
                    );
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.navSwipe, mCallback43, viewModelStateValueRewindEnabled);
        }
    }

    /**
     * Sets 0x2, which falls inside the 0x7 mask, so the next pass re-reads state from the new view
     * model and re-registers its flow.
     */
    public void setViewmodel(@androidx.annotation.Nullable com.aa.swipe.mvi.vm.MviViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Matches BR.viewmodel, the same id setViewmodel notifies; any other id returns false.
        boolean variableSet = true;
        if (com.aa.swipe.BR.viewmodel == variableId) {
            setViewmodel((com.aa.swipe.mvi.vm.MviViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
