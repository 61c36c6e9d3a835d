/*
 * Binds a suggestions screen layout to a SuggestedForYouViewModel. executeBindings copies fields
 * of the current SuggestedForYouState into texts, into view visibilities, and into the enabled
 * state and colour of the done text; a second, boolean flow decides whether suggestedForYouText is
 * shown. Six click callbacks turn taps into SuggestedForYouAction values dispatched to the view
 * model. Pending work is kept as bits in mDirtyFlags: 0x1 when the state flow emits, 0x2 when the
 * boolean flow emits, 0x4 when a view model is set, 0x8 on invalidateAll. executeBindings takes
 * and clears the bits and checks them against 0xd and 0xe, so an emission of one flow skips the
 * views fed by the other.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouState;
import com.aa.swipe.capturecurrentlyinto.vm.suggestedforyouviewmodel.SuggestedForYouViewModel;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.elvodex.util.ViewExtensionsKt;

public class SuggestedForYouBinding extends SuggestedForYouBindingBase implements ClickCallback.ClickListener {

  /**
   * There are no included layouts, so mapBindings gets null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Holds five view resource ids that the static block maps to slots 17 to 21, so mapBindings
   * fills those slots by looking up the ids.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363465, 17);
    sViewsWithIds.put(2131362274, 18);
    sViewsWithIds.put(2131363277, 19);
    sViewsWithIds.put(2131363473, 20);
    sViewsWithIds.put(2131362427, 21);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  private final android.view.View.OnClickListener mCallback90;
  private final android.view.View.OnClickListener mCallback88;
  private final android.view.View.OnClickListener mCallback91;
  private final android.view.View.OnClickListener mCallback89;
  private final android.view.View.OnClickListener mCallback92;
  private final android.view.View.OnClickListener mCallback93;

  // State Observers.

  private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<SuggestedForYouState> ViewModelState, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true so the base binding schedules a rebind; other
    // field ids change nothing.
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8. All access
   * happens under synchronized(this), so a bit marked during executeBindings survives that pass's
   * clear.
   */
  private long mDirtyFlags = -1L;
  public SuggestedForYouBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the size of the bindings array, covering slots 0 to 21.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private SuggestedForYouBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed fields: the state flow under local id 0 and the
    // suggestedTextHidden flow under local id 1. Slots 2, 3, 4 and 14 are kept here as mboundView
    // fields, and the rest go to the base class.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.Button) bindings[16]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.EditText) bindings[19]
        , (android.widget.Button) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        );
    // Clears the tags that mapBindings used to locate each bound view.
    this.cancelText.setTag(null);
    this.dordaRiaRecyclerContainer.setTag(null);
    this.dordaRiaTopSection.setTag(null);
    this.emptyDordaRiaSearch.setTag(null);
    this.fragmentContainer.setTag(null);
    this.iconClearSearch.setTag(null);
    this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.moreSuggestionsBtn.setTag(null);
    this.progressIndicator.setTag(null);
    this.searchBtn.setTag(null);
    this.searchCancelContainer.setTag(null);
    this.suggestedForYouRecyclerView.setTag(null);
    this.suggestedForYouSubText.setTag(null);
    this.suggestedForYouText.setTag(null);
    // Ties this binding to the root view so it can later be found from that view.
    setRootTag(root);
    // listeners
    mCallback90 = new ClickCallback(this, 3);
    mCallback88 = new ClickCallback(this, 1);
    mCallback91 = new ClickCallback(this, 4);
    mCallback89 = new ClickCallback(this, 2);
    mCallback92 = new ClickCallback(this, 5);
    mCallback93 = new ClickCallback(this, 6);
    // Sets 0x8 and requests a rebind, so the first pass runs every block, including the one-time
    // listener and inset setup.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both 0xd and 0xe, so a full invalidate re-reads the state and the boolean
      // flow; it is also the only bit that selects the listener and margin setup.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the state flow and id 1 the suggestedTextHidden flow, matching the ids passed
    // to updateStateFlowRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<SuggestedForYouState>) object, fieldId);
      case 1 :
        return onChangeViewModelFlag((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(SuggestedForYouViewModel ViewModel) {
    // Bit 0x4 lies in both masks, so a new view model re-registers both flows and redraws every
    // state-driven view. Listeners are not reattached; they read mViewModel at tap time.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 108 is the variable id that setVariable maps to this setter.
    notifyPropertyChanged(108);
    super.requestRebind();
  }
  /**
   * Reached through onFieldChange for local id 1. Only fieldId 0 marks 0x2, which lies in 0xe but
   * not in 0xd (0x2 & 0xd = 0), so an emission of the boolean flow redraws only
   * suggestedForYouText.
   */
  public final boolean onChangeViewModelFlag(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelFlag, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Each case reads mViewModel once into a local, so the null test and the dispatch use the same
    // reference; with no view model the tap is dropped.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        MviViewModel androidXAppCompatActivityMviViewModel = mViewModel;
        // viewModel != null
        boolean androidXAppCompatActivityMviViewModelJavaLangObjectNull = false;



        androidXAppCompatActivityMviViewModelJavaLangObjectNull = (androidXAppCompatActivityMviViewModel) != (null);
        if (androidXAppCompatActivityMviViewModelJavaLangObjectNull) {





          androidXAppCompatActivityMviViewModel.dispatchAction(com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouAction.BackClicked.INSTANCE);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        MviViewModel androidXAppCompatActivityMviViewModel = mViewModel;
        // viewModel != null
        boolean androidXAppCompatActivityMviViewModelJavaLangObjectNull = false;



        androidXAppCompatActivityMviViewModelJavaLangObjectNull = (androidXAppCompatActivityMviViewModel) != (null);
        if (androidXAppCompatActivityMviViewModelJavaLangObjectNull) {





          androidXAppCompatActivityMviViewModel.dispatchAction(com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouAction.DoneClicked.INSTANCE);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        MviViewModel androidXAppCompatActivityMviViewModel = mViewModel;
        // viewModel != null
        boolean androidXAppCompatActivityMviViewModelJavaLangObjectNull = false;



        androidXAppCompatActivityMviViewModelJavaLangObjectNull = (androidXAppCompatActivityMviViewModel) != (null);
        if (androidXAppCompatActivityMviViewModelJavaLangObjectNull) {





          androidXAppCompatActivityMviViewModel.dispatchAction(com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouAction.ClearSearchIconClicked.INSTANCE);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        MviViewModel androidXAppCompatActivityMviViewModel = mViewModel;
        // viewModel != null
        boolean androidXAppCompatActivityMviViewModelJavaLangObjectNull = false;



        androidXAppCompatActivityMviViewModelJavaLangObjectNull = (androidXAppCompatActivityMviViewModel) != (null);
        if (androidXAppCompatActivityMviViewModelJavaLangObjectNull) {





          androidXAppCompatActivityMviViewModel.dispatchAction(com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouAction.CancelSearchTextClicked.INSTANCE);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel
        MviViewModel androidXAppCompatActivityMviViewModel = mViewModel;
        // viewModel != null
        boolean androidXAppCompatActivityMviViewModelJavaLangObjectNull = false;



        androidXAppCompatActivityMviViewModelJavaLangObjectNull = (androidXAppCompatActivityMviViewModel) != (null);
        if (androidXAppCompatActivityMviViewModelJavaLangObjectNull) {





          androidXAppCompatActivityMviViewModel.dispatchAction(com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouAction.SearchButtonClicked.INSTANCE);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // viewModel
        MviViewModel androidXAppCompatActivityMviViewModel = mViewModel;
        // viewModel != null
        boolean androidXAppCompatActivityMviViewModelJavaLangObjectNull = false;



        androidXAppCompatActivityMviViewModelJavaLangObjectNull = (androidXAppCompatActivityMviViewModel) != (null);
        if (androidXAppCompatActivityMviViewModelJavaLangObjectNull) {





          androidXAppCompatActivityMviViewModel.dispatchAction(com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouAction.CancelSearchTextClicked.INSTANCE);
        }
        break;
      }
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so bits marked while this pass runs stay
      // pending for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SuggestedForYouViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelFalse = null;
    java.lang.String viewModelStateCategoryTitle = null;
    int viewModelStateSaveCancelContainerVisibilityViewVISIBLEViewGONE;
    int viewModelStateCurrentInterestRecyclerViewVisibility;
    int viewModelStateSearchBtnVisibility;
    int mboundView4AndroidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabledAndroidColorMboundView4AndroidxDatabindingViewDataBindingGetColorFromResourceIdMboundView4AndroidColorColor2MboundView4AndroidxDatabindingViewDataBindingGetColorFromResourceIdMboundView4AndroidColorColor3;
    boolean suggestedForYouTextVisible;
    int viewModelStateEmptyStateContainerVisibility;
    java.lang.String viewModelStateCategoryDescription;
    boolean viewModelStateCancelTextVisible;
    int viewModelStateClearSearchIconVisibility;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabled;
    int viewModelStateProgressIndicatorVisibility;

    // 0xf covers every bit. When none is set, nothing later runs, because each mask checked below
    // lies within 0xf.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1, 0x4 and 0x8: a state emission, a new view model or a full invalidate. For
        // example, if only the boolean flow emitted, the flags are 0x2, 0x2 & 0xd = 0, and this
        // block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.state
                kotlinx.coroutines.flow.StateFlow<SuggestedForYouState> viewModelState = null;

                if (viewModel != null) {
                  // read viewModel.state
                  viewModelState = viewModel.getState();
                }


                // Registers the current view model's state flow under local id 0, so its emissions
                // come back through onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                // read viewModel.state.value
                SuggestedForYouState viewModelStateGetValue = null;
                if (viewModelState != null) {
                  viewModelStateGetValue = viewModelState.getValue();
                }

                if (viewModelStateGetValue != null) {
                  // read viewModel.state.value.saveCancelContainerVisibility
                  viewModelStateSaveCancelContainerVisibilityViewVISIBLEViewGONE = viewModelStateGetValue.getSaveCancelContainerVisibility() ? android.view.View.VISIBLE : android.view.View.GONE;
                  // read viewModel.state.value.currentInterestRecyclerViewVisibility
                  viewModelStateCurrentInterestRecyclerViewVisibility = viewModelStateGetValue.getCurrentInterestRecyclerViewVisibility();
                  // read viewModel.state.value.emptyStateContainerVisibility
                  viewModelStateEmptyStateContainerVisibility = viewModelStateGetValue.getEmptyStateContainerVisibility();
                  // read viewModel.state.value.cancelTextVisible
                  viewModelStateCancelTextVisible = viewModelStateGetValue.getCancelTextVisible();
                  // read viewModel.state.value.categoryTitle
                  viewModelStateCategoryTitle = viewModelStateGetValue.getCategoryTitle();
                  // read viewModel.state.value.clearSearchIconVisibility
                  viewModelStateClearSearchIconVisibility = viewModelStateGetValue.getClearSearchIconVisibility();
                  // read viewModel.state.value.doneEnabled
                  androidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabled = viewModelStateGetValue.getDoneEnabled();
                  // read viewModel.state.value.categoryDescription
                  viewModelStateCategoryDescription = viewModelStateGetValue.getCategoryDescription();
                  // read viewModel.state.value.loadingVisibility
                  viewModelStateProgressIndicatorVisibility = viewModelStateGetValue.getLoadingVisibility();
                  // read viewModel.state.value.searchBtnVisibility
                  viewModelStateSearchBtnVisibility = viewModelStateGetValue.getSearchBtnVisibility();
                } else {
                  // With no state value, the int visibilities fall back to 0, which equals
                  // View.VISIBLE, so those views are shown; the two booleans fall back to false,
                  // which leaves done disabled.
                  viewModelStateCategoryTitle = null;
                  viewModelStateCategoryDescription = null;
                  viewModelStateSearchBtnVisibility = 0;
                  viewModelStateSaveCancelContainerVisibilityViewVISIBLEViewGONE = 0;
                  viewModelStateCurrentInterestRecyclerViewVisibility = 0;
                  viewModelStateEmptyStateContainerVisibility = 0;
                  viewModelStateCancelTextVisible = false;
                  viewModelStateClearSearchIconVisibility = 0;
                  androidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabled = false;
                  viewModelStateProgressIndicatorVisibility = 0;
                }
                if((dirtyFlags & 0xdL) != 0) {
                  if(androidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabled) {
                        dirtyFlags |= 0x20L;
                  }
                  else {
                        dirtyFlags |= 0x10L;
                  }
                }
                // text color of the done button depends on whether it is enabled
                mboundView4AndroidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabledAndroidColorMboundView4AndroidxDatabindingViewDataBindingGetColorFromResourceIdMboundView4AndroidColorColor2MboundView4AndroidxDatabindingViewDataBindingGetColorFromResourceIdMboundView4AndroidColorColor3 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabled) ? (ViewDataBinding.getColorFromResource(mboundView4, 2131101501)) : (ViewDataBinding.getColorFromResource(mboundView4, 2131101503)));
        } else {
            // These defaults only satisfy definite assignment, because the views fed by the state
            // are written only under 0xd.
            viewModelStateCategoryTitle = null;
            viewModelStateCategoryDescription = null;
            mboundView4AndroidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabledAndroidColorMboundView4AndroidxDatabindingViewDataBindingGetColorFromResourceIdMboundView4AndroidColorColor2MboundView4AndroidxDatabindingViewDataBindingGetColorFromResourceIdMboundView4AndroidColorColor3 = 0;
            viewModelStateSearchBtnVisibility = 0;
            viewModelStateSaveCancelContainerVisibilityViewVISIBLEViewGONE = 0;
            viewModelStateCurrentInterestRecyclerViewVisibility = 0;
            viewModelStateEmptyStateContainerVisibility = 0;
            viewModelStateCancelTextVisible = false;
            viewModelStateClearSearchIconVisibility = 0;
            androidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabled = false;
            viewModelStateProgressIndicatorVisibility = 0;
        }
        // 0xe is 0x2, 0x4 and 0x8: the boolean flow emitting, a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0xeL) != 0) {

                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelSuggestedTextHidden = null;

                if (viewModel != null) {
                  viewModelSuggestedTextHidden = viewModel.getSuggestedTextHidden();
                }


                // Registers the boolean flow under local id 1. viewModelFalse is never assigned,
                // so with no flow the value unboxes to false and the text stays visible; with the
                // flow holding true, the visibility becomes false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSuggestedTextHidden);

                // the text is shown unless the flag is set
                suggestedForYouTextVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelSuggestedTextHidden != null ? viewModelSuggestedTextHidden.getValue() : viewModelFalse));
        } else {
            // This default reaches only the 0xe block below, which is skipped in this case.
            suggestedForYouTextVisible = false;
        }
    } else {
        // No bits are set here, so every block below is skipped and these values only satisfy
        // definite assignment.
        viewModelStateCategoryDescription = null;
        suggestedForYouTextVisible = false;
        mboundView4AndroidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabledAndroidColorMboundView4AndroidxDatabindingViewDataBindingGetColorFromResourceIdMboundView4AndroidColorColor2MboundView4AndroidxDatabindingViewDataBindingGetColorFromResourceIdMboundView4AndroidColorColor3 = 0;
        viewModelStateEmptyStateContainerVisibility = 0;
        viewModelStateCancelTextVisible = false;
        viewModelStateClearSearchIconVisibility = 0;
        androidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabled = false;
        viewModelStateProgressIndicatorVisibility = 0;
        viewModelStateSearchBtnVisibility = 0;
        viewModelStateSaveCancelContainerVisibilityViewVISIBLEViewGONE = 0;
        viewModelStateCurrentInterestRecyclerViewVisibility = 0;
    }
    // Runs only on a full invalidate. It attaches all six click listeners and reads inset margins
    // from dimension resources through each view's own resources: bottom margins on the recycler
    // container and mboundView14, a top margin on dordaRiaTopSection.
    if ((dirtyFlags & 0x8L) != 0) {
      this.cancelText.setOnClickListener(mCallback91);
      com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(this.dordaRiaRecyclerContainer, this.dordaRiaRecyclerContainer.getResources().getDimension(2131166175), false);
      com.elvodex.util.ViewExtensionsKt.applyTopInsetMargin(this.dordaRiaTopSection, this.dordaRiaTopSection.getResources().getDimension(2131166190));
      this.iconClearSearch.setOnClickListener(mCallback90);
      com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(this.mboundView14, this.mboundView14.getResources().getDimension(2131166175), false);
      this.mboundView2.setOnClickListener(mCallback88);
      this.mboundView4.setOnClickListener(mCallback89);
      this.moreSuggestionsBtn.setOnClickListener(mCallback93);
      this.searchBtn.setOnClickListener(mCallback92);
    }
    // Writes every state-driven view. suggestedForYouSubText takes the same visibility as the
    // recycler view, so the two appear and disappear together.
    if ((dirtyFlags & 0xdL) != 0) {
      com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.cancelText, viewModelStateCancelTextVisible);
      this.emptyDordaRiaSearch.setVisibility(viewModelStateClearSearchIconVisibility);
      this.iconClearSearch.setVisibility(viewModelStateClearSearchIconVisibility);
      this.mboundView14.setVisibility(viewModelStateEmptyStateContainerVisibility);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelStateCategoryTitle);
      // The same doneEnabled value that chose the colour sets the enabled state, so colour and
      // clickability always change together.
      this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabled);
      this.mboundView4.setTextColor(mboundView4AndroidxDatabindingViewDataBindingSafeUnboxViewModelState1DoneEnabledAndroidColorMboundView4AndroidxDatabindingViewDataBindingGetColorFromResourceIdMboundView4AndroidColorColor2MboundView4AndroidxDatabindingViewDataBindingGetColorFromResourceIdMboundView4AndroidColorColor3);
      this.progressIndicator.setVisibility(viewModelStateProgressIndicatorVisibility);
      this.searchBtn.setVisibility(viewModelStateSearchBtnVisibility);
      this.searchCancelContainer.setVisibility(viewModelStateSaveCancelContainerVisibilityViewVISIBLEViewGONE);
      this.suggestedForYouRecyclerView.setVisibility(viewModelStateCurrentInterestRecyclerViewVisibility);
      TextViewBindingAdapter.setText(this.suggestedForYouSubText, viewModelStateCategoryDescription);
      this.suggestedForYouSubText.setVisibility(viewModelStateCurrentInterestRecyclerViewVisibility);
    }
    // suggestedForYouText is the only view fed by the boolean flow, so an emission of that flow
    // updates just this view.
    if ((dirtyFlags & 0xeL) != 0) {
      com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.suggestedForYouText, suggestedForYouTextVisible);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108, the view-model variable, is accepted; any other id leaves the binding
        // unchanged and returns false.
        if (108 == variableId) {
            setViewModel((SuggestedForYouViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
