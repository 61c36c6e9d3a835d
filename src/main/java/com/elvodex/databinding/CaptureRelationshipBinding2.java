/*
 * Binds a relationship-capture screen's views to a view model that exposes its state as a
 * StateFlow, and sends radio-button and button events back to that view model as actions. One
 * long, mDirtyFlags, guarded by synchronized(this), records what changed: 0x1 when the observed
 * state flow emits, 0x2 when setViewModel swaps the view model, and 0x4 for a full rebind. Setters
 * and invalidateAll set bits and request a rebind. executeBindings later snapshots and clears
 * those bits, re-registers the state flow under local field 0, reads the current state and pushes
 * its values into the views. The three callback objects route events back here by id.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.scope.BindingScope;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.aa.swipe.capturerelationship.model.CaptureRelationshipAction;
import com.aa.swipe.capturerelationship.model.CaptureRelationshipState;
import com.aa.swipe.capturerelationship.viewmodel.CaptureRelationshipViewModel;
import com.aa.swipe.generated.callback.CheckedChangeCallback2;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements both listener interfaces so that the callback objects built in the constructor, with
 * ids 1 to 3, call back into this instance.
 */
public class CaptureRelationshipBinding2 extends CaptureRelationshipBinding implements ClickCallback.ClickListener,
        CheckedChangeCallback2.CheckedChangeListener {
	
	/**
	 * Both are null, so mapBindings fills its seven-slot array only from the layout's binding
	 * tags, with no included layouts and no extra id lookups.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	
	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	private final LinearLayout mboundView1;
	
	/**
	 * Callback id 2 is Continue, id 3 is Skip, and id 1 is the radio group. The ids must match the
	 * switch cases in the callback methods.
	 */
	private final View.OnClickListener mCallback330;
	private final View.OnClickListener mCallback331;
	private final RadioGroup.OnCheckedChangeListener mCallback329;
	
	/**
	 * Starts with every bit set until the constructor's invalidateAll() replaces it with just 0x4.
	 */
	private long mDirtyFlags = -1L;
	
	/**
	 * Asks for seven slots, indices 0 to 6, which the private constructor casts one by one.
	 */
	public CaptureRelationshipBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
				sViewsWithIds));
	}
	
	/**
	 * Only index 0 counts as a change. It sets bit 0x1 and returns true so that the base class
	 * schedules a rebind. Any other index returns false and leaves the flags unchanged.
	 */
	private boolean onStateChanged(StateFlow<CaptureRelationshipState> stateFlow,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Reports pending work whenever any dirty bit is still set, including the start-up value.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Assigns 0x4 instead of ORing it in. This is enough because 0x4 lies inside all three masks
	 * executeBindings tests (0x7, 0x4 and 0x6), so every view and listener is rebound.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	/**
	 * The only observable registered is the state flow at local field 0. Changes reported for any
	 * other field are ignored.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int index) {
		if (localFieldId != 0) {
			return false;
		}
		return onStateChanged(((StateFlow<CaptureRelationshipState>) object), index);
	}
	
	/**
	 * Bit 0x2 lies in the 0x7 and 0x6 masks but not in 0x4. A new view model therefore refreshes
	 * the state-driven views and the Skip visibility, but the listeners are not attached again.
	 * The id 108 is the same one setVariable accepts.
	 */
	@Override
	public void setViewModel(@Nullable CaptureRelationshipViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(108);
		super.requestRebind();
	}
	
	/**
	 * arg2 is the checked button id and is wrapped into an action. If no view model is set yet,
	 * the change is dropped.
	 */
	@Override
	public final void _internalCallbackOnCheckedChanged(int arg0, RadioGroup arg1, int arg2) {
		// localize variables for thread safety
		// viewModel
		MviViewModel ViewModel = mViewModel;
		// viewModel != null
		boolean ViewModelJavaLangObjectNull = false;
		
		
		ViewModelJavaLangObjectNull = (ViewModel) != (null);
		if (ViewModelJavaLangObjectNull) {
			
			CaptureRelationshipAction.RelationshipOptionChecked.createRadioButtonChecked(arg2);
			
			ViewModel.dispatchAction(CaptureRelationshipAction.RelationshipOptionChecked.createRadioButtonChecked(arg2));
		}
	}
	
	/**
	 * arg0 is the callback id given in the constructor: 3 dispatches SkipTapped and 2 dispatches
	 * ContinueTapped. Any other id does nothing, and a null view model drops the click.
	 */
	@Override
	public final void _internalCallbackOnClick(int arg0, View arg1) {
		// localize variables for thread safety
		// viewModel
		MviViewModel ViewModel = mViewModel;
		// viewModel != null
		boolean ViewModelJavaLangObjectNull = false;
		
		switch (arg0) {
			case 3: {
				
				ViewModelJavaLangObjectNull = (ViewModel) != (null);
				if (ViewModelJavaLangObjectNull) {
					
					
					ViewModel.dispatchAction((CaptureRelationshipAction.SkipTapped.INSTANCE));
				}
				break;
			}
			case 2: {
				
				ViewModelJavaLangObjectNull = (ViewModel) != (null);
				if (ViewModelJavaLangObjectNull) {
					
					
					ViewModel.dispatchAction((CaptureRelationshipAction.ContinueTapped.INSTANCE));
				}
				break;
			}
		}
	}
	
	/**
	 * The flags are read and cleared in one locked step. A change that arrives during binding
	 * therefore sets new bits and causes another pass instead of being lost. When the view model
	 * or its state is null, every visibility stays 0, which equals View.VISIBLE, and Continue
	 * stays disabled.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// viewModelState
		CaptureRelationshipState viewModelState = null;
		// viewModel
		CaptureRelationshipViewModel ViewModel = mViewModel;
		// viewModel.state2
		StateFlow<CaptureRelationshipState> ViewModelState2 = null;
		// viewModelShowSkipButton
		boolean viewModelShowSkipButton = false;
		// viewModelShowSkipButton ? View.VISIBLE : View.GONE
		int viewModelShowSkipButtonViewVISIBLEViewGONE = 0;
		// viewModel.state2.contentVisibility
		int ViewModelState2ContentVisibility = 0;
		// viewModel.state2.loadingVisibility
		int ViewModelState2LoadingVisibility = 0;
		// viewModel.state2.continueEnabled
		boolean ViewModelState2ContinueEnabled = false;
		// viewModel.state2.continueVisibility
		int ViewModelState2ContinueVisibility = 0;
		// viewModel.state2.onboardingFontUpdatesEnabled
		boolean ViewModelState2OnboardingFontUpdatesEnabled = false;
		
		// Mask 0x7 covers a state emission, a new view model and a full rebind.
		if ((dirtyFlags & 0x7L) != 0) {
			
				// Skip visibility comes from the view model, not from the state. It is recomputed
				// only for 0x2 or 0x4. For example, an emission sets only 0x1, and 0x1 & 0x6 is 0,
				// so Skip keeps its current visibility.
				if ((dirtyFlags & 0x6L) != 0) {
					if (ViewModel != null) {
						// read viewModel.showSkipButton
						viewModelShowSkipButton = ViewModel.isSkipButtonVisible();
					}
					if((dirtyFlags & 0x6L) != 0) {
						if(viewModelShowSkipButton) {
								dirtyFlags |= 0x10L;
						}
						else {
								dirtyFlags |= 0x8L;
						}
					}
					// Maps true to VISIBLE and false to GONE. A null view model leaves the value
					// false, so Skip is hidden.
					if(viewModelShowSkipButton) {
							viewModelShowSkipButtonViewVISIBLEViewGONE = View.VISIBLE;
					}
					else {
							viewModelShowSkipButtonViewVISIBLEViewGONE = View.GONE;
					}
				}
			
				// read viewModel.state2
				ViewModelState2 = ViewModel != null ? ViewModel.getState() : null;
			// Runs on every 0x7 pass. Observation therefore moves to the new view model's flow,
			// and future emissions reach onFieldChange with local field 0.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelState2);

				// getValue reads the flow's current value without waiting for a new emission.
				if (ViewModelState2 != null) {
					// read viewModel.state2.getValue()
					viewModelState = ViewModelState2.getValue();
				}

				if (viewModelState != null) {
					// read viewModel.state2.contentVisibility
					ViewModelState2ContentVisibility = viewModelState.getContentVisibility();
					// read viewModel.state2.loadingVisibility
					ViewModelState2LoadingVisibility = viewModelState.getLoadingVisibility();
					// read viewModel.state2.continueEnabled
					ViewModelState2ContinueEnabled = viewModelState.getContinueEnabled();
					// read viewModel.state2.continueVisibility
					ViewModelState2ContinueVisibility = viewModelState.getContinueVisibility();
					// read viewModel.state2.onboardingFontUpdatesEnabled
					ViewModelState2OnboardingFontUpdatesEnabled = viewModelState.getOnboardingFontUpdatesEnabled();
				}
		}
		// batch finished
		if ((dirtyFlags & 0x4L) != 0) {
			// The callback objects are final and never change, so they are attached only on a full
			// rebind.
			this.captureRelationshipRadioGroup.setOnCheckedChangeListener(mCallback329);
			this.skip.setOnClickListener(mCallback331);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			this.continueBtn.setEnabled(ViewModelState2ContinueEnabled);
			this.continueBtn.setVisibility(ViewModelState2ContinueVisibility);
			// Attaches the Continue listener and sets the button's clickable flag to match
			// continueEnabled.
			androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.continueBtn, mCallback330, ViewModelState2ContinueEnabled);
			this.mboundView1.setVisibility(ViewModelState2ContentVisibility);
			this.progressIndicator.setVisibility(ViewModelState2LoadingVisibility);
			// The font call goes through the binding component's BindingScope, which the
			// constructor requires to be present.
			mBindingComponent.getBindingScope().applyOnboardingFont(this.prompt, ViewModelState2OnboardingFontUpdatesEnabled
					, false, false);
		}
		// Reached for 0x2 or 0x4, the same cases in which the value above was computed.
		if ((dirtyFlags & 0x6L) != 0) {
			this.skip.setVisibility(viewModelShowSkipButtonViewVISIBLEViewGONE);
		}
	}
	
	/**
	 * The local field count of 1 reserves the single observable slot used for the state flow. Slot
	 * 0 is the root and slot 1 is the content container. The other slots are cast in the order the
	 * superclass constructor expects.
	 */
	private CaptureRelationshipBinding2(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 1
				, (RadioGroup) bindings[3]
				, (Button) bindings[4]
				, (ProgressBar) bindings[6]
				, (TextView) bindings[2]
				, (TextView) bindings[5]
				);
		// Fails at construction if the component does not provide a BindingScope, rather than
		// failing later inside executeBindings.
		this.ensureBindingComponentIsNotNull(BindingScope.class);
		// Clears the binding tags now that mapBindings has captured the views.
		this.captureRelationshipRadioGroup.setTag(null);
		this.continueBtn.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.progressIndicator.setTag(null);
		this.prompt.setTag(null);
		this.skip.setTag(null);
		this.setRootTag(root);
		// listeners
			this.mCallback330 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
			this.mCallback331 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
			this.mCallback329 = new com.aa.swipe.generated.callback.CheckedChangeCallback2(this, 1);
		// invalidate everything
		invalidateAll();
	}

    /**
     * Accepts only id 108. Any other id returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((CaptureRelationshipViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
