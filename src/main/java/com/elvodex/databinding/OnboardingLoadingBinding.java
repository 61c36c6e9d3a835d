/*
 * Drives a create-user screen's loading overlay from the view model's StateFlow of
 * CreateUserState. setViewModel stores the model, executeBindings subscribes to its state flow and
 * copies getLoadingVisible into the overlay's visibility, and each new flow value comes back in
 * through onFieldChange. Dirty bits record why a bind is needed: 0x1 for a new state value, 0x2
 * for a new view model and 0x4 for a full invalidate, which is also the only case that applies the
 * inset margins.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.createuser.model.CreateUserState;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.elvodex.util.ViewExtensionsKt;

public class OnboardingLoadingBinding extends ActivityCreateUserBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * With no id table, none of the three slots (0 to 2) is filled by an id lookup.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public OnboardingLoadingBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private boolean onChangeState(kotlinx.coroutines.flow.StateFlow<CreateUserState> object, int fieldId) {
    // Field id 0 means the flow's whole value changed; any other field id is ignored and returns
    // false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(com.aa.swipe.createuser.viewmodel.CreateUserViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 108 is the same variable id that setVariable routes here, so property listeners on the
    // binding learn that the view model changed.
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MviViewModel viewModel = mViewModel;
    int viewModelStateLoadingVisible = 0;

    // 0x7 covers all three bits, so the state is re-read and re-registered whether the flow
    // emitted, the model was replaced or everything was invalidated.
    if ((dirtyFlags & 0x7L) != 0) {
        CreateUserState viewModelStateValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelStateState2 = null;

            if (viewModel != null) {
                // read viewModel.getState()
                viewModelStateState2 = viewModel.getState();
            }
            // Registers this binding as local field 0 on the current flow, replacing any earlier
            // flow; with no model the flow is null and the registration is dropped.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateState2);

            if (viewModelStateState2 != null) {
                // read viewModel.getState().getValue()
                viewModelStateValue = (CreateUserState) viewModelStateState2.getValue();
            }

            // If the model, flow or value is null, the visibility stays 0, which setVisibility
            // treats as View.VISIBLE.
            if (viewModelStateValue != null) {
                // read viewModel.getState().getValue().getLoadingVisible()
                viewModelStateLoadingVisible = viewModelStateValue.getLoadingVisible();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        ViewExtensionsKt.applyTopInsetMargin(this.contentPanel, this.contentPanel.getResources().getDimension(2131166175));
        ViewExtensionsKt.applyBottomInsetMargin(this.contentPanel, this.contentPanel.getResources().getDimension(2131166175), true);
    }

            if ((dirtyFlags & 0x7L) != 0) {

                this.onboardingLoading.setVisibility(viewModelStateLoadingVisible);
            }
        }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  private OnboardingLoadingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.contentPanel.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.onboardingLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.createuser.viewmodel.CreateUserViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
