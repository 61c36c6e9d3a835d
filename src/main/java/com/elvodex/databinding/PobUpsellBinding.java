/*
 * Binds an upsell screen to an MviViewModel whose state StateFlow supplies a header image resource
 * and a title, and sends Yes and No taps back to it as actions. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for a state emission, 0x2 for a new view model and 0x4 for a full
 * rebind. Setters and invalidateAll mark bits and request a rebind. executeBindings then clears
 * the bits, re-registers the flow under local field 0, and writes the image and title.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.onboarding.upsell.model.POBUpsellAction;
import com.aa.swipe.onboarding.upsell.model.POBUpsellState;
import com.elvodex.util.ViewExtensionsKt;

import kotlinx.coroutines.flow.StateFlow;

public class PobUpsellBinding extends PobUpsellBaseBinding implements ClickCallback.ClickListener {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
	/**
	 * Filled in the static block before any instance exists. It maps four view ids to slots 5 to
	 * 8. Those views are captured by id rather than by binding tag and receive no bound values.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363274, 5);
		sViewsWithIds.put(2131362467, 6);
		sViewsWithIds.put(2131362549, 7);
		sViewsWithIds.put(2131363178, 8);
	}
	
	@NonNull
	private final ConstraintLayout mboundView0;
	
	/**
	 * mCallback124 has id 2 and maps to No. mCallback123 has id 1 and maps to Yes.
	 */
	private final View.OnClickListener mCallback124;
	private final View.OnClickListener mCallback123;
	
	private long mDirtyFlags = -1L;
	
	/**
	 * Nine slots, indices 0 to 8: 0 to 4 come from tags and 5 to 8 from the id map above.
	 */
	public PobUpsellBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
				sViewsWithIds));
	}
	
	/**
	 * Only index 0 marks bit 0x1 and returns true so that a rebind is scheduled.
	 */
	private boolean onStateChanged(StateFlow<POBUpsellState> stateFlow, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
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
	
	/**
	 * Assigns 0x4. That bit lies in both the 0x7 and 0x4 masks, so the data and the listeners are
	 * all rebound.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int index) {
		if (localFieldId != 0) {
			return false;
		}
		return onStateChanged(((StateFlow<POBUpsellState>) object), index);
	}
	
	/**
	 * Id 2 dispatches NoClicked and id 1 dispatches YesClicked. With no view model set, the tap is
	 * dropped.
	 */
	@Override
	public final void _internalCallbackOnClick(int arg0, View arg1) {
		// localize variables for thread safety
		// viewModel
		MviViewModel ViewModel = mViewModel;
		// viewModel != null
		boolean ViewModelJavaLangObjectNull = false;
		
		switch (arg0) {
			case 2: {
				
				ViewModelJavaLangObjectNull = (ViewModel) != (null);
				if (ViewModelJavaLangObjectNull) {
					
					
					ViewModel.dispatchAction((POBUpsellAction.NoClicked.INSTANCE));
				}
				break;
			}
			case 1: {
				
				ViewModelJavaLangObjectNull = (ViewModel) != (null);
				if (ViewModelJavaLangObjectNull) {
					
					
					ViewModel.dispatchAction((POBUpsellAction.YesClicked.INSTANCE));
				}
				break;
			}
		}
	}
	
	/**
	 * Any of the three bits passes the 0x7 test, so there is no separate branch for a view-model
	 * change. Only the listener block needs 0x4.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// viewModel
		MviViewModel ViewModel = mViewModel;
		// viewModelState
		POBUpsellState viewModelState = null;
		// viewModel.state2
		StateFlow<POBUpsellState> ViewModelState2 = null;
		// viewModel.state2.title
		java.lang.String ViewModelState2Title = null;
		// viewModel.state2.headerRes
		java.lang.Integer ViewModelState2HeaderRes = null;
		// viewModelState.headerRes ?: 0
		int viewModelStateHeaderRes = 0;
		
		if ((dirtyFlags & 0x7L) != 0) {
			
			
			// read viewModel.state2
			ViewModelState2 = ViewModel != null ? ViewModel.getState() : null;
			// Moves observation to the current view model's flow on every 0x7 pass, so emissions
			// from that flow reach onFieldChange.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelState2);

				if (ViewModelState2 != null) {
					// read viewModel.state2.getValue()
					viewModelState = ViewModelState2.getValue();
				}

				if (viewModelState != null) {
					// read viewModel.state2.headerRes
					ViewModelState2HeaderRes = viewModelState.getHeaderRes();
					// read viewModel.state2.title
					ViewModelState2Title = viewModelState.getTitle();
				}


				// read viewModelState.headerRes ?: 0
				viewModelStateHeaderRes = ViewDataBinding.safeUnbox(ViewModelState2HeaderRes);
		}
		// batch finished
		if ((dirtyFlags & 0x4L) != 0) {
			// The listeners are final and never change, so they are attached only on a full
			// rebind.
			ViewExtensionsKt.setDebouncedClickListener(this.ctaNo, mCallback124);
			ViewExtensionsKt.setDebouncedClickListener(this.ctaYes, mCallback123);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			com.elvodex.util.ViewExtensionsKt.setImageResourceIfPositive(this.image, viewModelStateHeaderRes);
			// The title may be null when there is no view model or state.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelState2Title);
		}
	}
	
	/**
	 * Local field count 1 reserves the slot for the state flow. Slot 0 is the root and the rest
	 * are cast in the superclass's parameter order.
	 */
	private PobUpsellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (TextView) bindings[4]
				, (Button) bindings[3]
				, (RecyclerView) bindings[6]
				, (View) bindings[7]
				, (ImageView) bindings[1]
				, (View) bindings[8]
				, (ScrollView) bindings[5]
				, (TextView) bindings[2]
				);
		this.ctaNo.setTag(null);
		this.ctaYes.setTag(null);
		this.image.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.title.setTag(null);
		this.setRootTag(root);
		// listeners
			this.mCallback124 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
			this.mCallback123 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
		// invalidate everything
		invalidateAll();
	}

    /**
     * Bit 0x2 falls inside the 0x7 mask, so a new view model re-reads its state flow on the next
     * pass.
     */
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.mvi.vm.MviViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only BR.viewModel is accepted. Other ids return false, and a value that is not an
     * MviViewModel throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.aa.swipe.BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.mvi.vm.MviViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
