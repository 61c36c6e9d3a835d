/*
 * Binds a bottom-sheet layout to a DordaRiaBottomSheetViewModel. It copies fields of the view
 * model's current DordaRiaBottomSheetState into two photo views and three text views, and uses
 * them to set the visibility of the description, the update text and the wave button. Taps on
 * those last two views become actions dispatched to the view model. Pending work is kept as bits
 * in mDirtyFlags: 0x1 when the observed state flow emits, 0x2 when a view model is set, 0x4 on
 * invalidateAll. Setters and flow callbacks only mark bits and ask for a rebind; executeBindings
 * later takes and clears the bits and applies just the parts they cover, so views change only in
 * that pass.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.capturecurrentlyinto.model.bottomsheet.DordaRiaBottomSheetState;
import com.aa.swipe.capturecurrentlyinto.vm.bottomsheet.DordaRiaBottomSheetViewModel;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.user.bindingadapters.PhotoBindingAdapter;
import com.elvodex.util.ViewExtensionsKt;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public class DordaRiaBottomSheetBinding extends BottomSheetBindingBase implements ClickCallback.ClickListener {

  /**
   * There are no included layouts, so mapBindings gets null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps three view resource ids to binding slots 9, 10 and 11, so mapBindings fills those slots
   * by looking up the ids.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362389, 9);
    sViewsWithIds.put(2131362145, 10);
    sViewsWithIds.put(2131362217, 11);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  /**
   * Dispatches WaveClicked through case 1 of _internalCallbackOnClick; it is attached to waveBtn
   * only in the 0x4 pass of executeBindings.
   */
  private final View.OnClickListener waveClickListener;
  /**
   * Dispatches UpdateDordaRiaClicked through case 2; it is attached to updateYourDordaRia in the
   * same 0x4 pass.
   */
  private final View.OnClickListener updateClickListener;

  // State Observers.

  private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<DordaRiaBottomSheetState> ViewModelState, int fieldId) {
    // Only fieldId 0, a change of the flow's value, marks bit 0x1 and returns true so the base
    // binding schedules a rebind; any other field id returns false and marks nothing.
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
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows it to 0x4. Every read and write happens under synchronized(this), so a bit set while
   * executeBindings runs is not lost when that pass clears the field.
   */
  private long mDirtyFlags = -1L;
  public DordaRiaBottomSheetBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array, covering slots 0 to 11, each holding the view found
    // for that index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DordaRiaBottomSheetBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields: only the state flow, under local id 0. Slot views go
    // to the base class, except slots 0 and 1, which are kept here as mboundView0 and mboundView1.
    super(bindingComponent, root, 1
        , (MaterialCardView) bindings[10]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[6]
        , (View) bindings[9]
        , (RoundedImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (Button) bindings[7]
        , (TextView) bindings[4]
        );
    // executeBindings calls mBindingComponent.getPhotoBindingAdapter(), so the check runs here,
    // before any binding pass can need that adapter.
    ensureBindingComponentIsNotNull(PhotoBindingAdapter.class);
    // Clears the tags that mapBindings used to locate each bound view.
    this.categoryIcon.setTag(null);
    this.description.setTag(null);
    this.imgContainer.setTag(null);
    this.interestName.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.updateYourDordaRia.setTag(null);
    this.waveBtn.setTag(null);
    this.youChosenCategoryTitle.setTag(null);
    // Ties this binding to the root view so it can later be found from that view.
    setRootTag(root);
    // listeners
    waveClickListener = new ClickCallback(this, 1);
    updateClickListener = new ClickCallback(this, 2);
    // Sets the flags to 0x4 and requests a rebind, so the first pass also attaches the click
    // listeners and the inset margin, which happen only under 0x4.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a binding pass is still owed. The value is 0 only after executeBindings
      // has taken the bits and nothing has marked new ones.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 0x4 alone is enough: it lies inside the 0x7 mask, which
      // re-reads the whole state, and it also selects the one-time listener and margin setup.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the only registered field, the state flow set up in executeBindings; every
    // other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<DordaRiaBottomSheetState>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(DordaRiaBottomSheetViewModel ViewModel) {
    // The model is stored before bit 0x2 is marked, so the next pass reads the new model and
    // re-registers its state flow. Listeners are not reattached because 0x4 is not set; they still
    // reach the new model, since each click reads mViewModel when it happens.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 108 is the variable id that setVariable maps to this setter.
    notifyPropertyChanged(108);
    super.requestRebind();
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





          androidXAppCompatActivityMviViewModel.dispatchAction(com.aa.swipe.capturecurrentlyinto.model.bottomsheet.DordaRiaBottomAction.WaveClicked.INSTANCE);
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





          androidXAppCompatActivityMviViewModel.dispatchAction(com.aa.swipe.capturecurrentlyinto.model.bottomsheet.DordaRiaBottomAction.UpdateDordaRiaClicked.INSTANCE);
        }
        break;
      }
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock. Bits marked during this pass stay in
      // mDirtyFlags for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MviViewModel viewModel = mViewModel;
    java.lang.String viewModelCurrentInterestDescription = null;
    java.lang.String viewModelCurrentInterestCategoryTitle;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateShouldShowWaveButton;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateShouldShowUpdateYourInterestTxt;
    java.lang.String viewModelCurrentInterestName;
    boolean viewModelShouldShowDescription;
    java.lang.String viewModelCurrentInterestIconUrl;
    java.lang.String viewModelCurrentInterestImgUrl;

    // 0x7 covers all three bits, so a flow emission, a new view model or a full invalidate each
    // re-reads every state field. For example, setViewModel alone gives 0x2, and 0x2 & 0x7 = 2, so
    // this block runs while the 0x4 block below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel.state
        kotlinx.coroutines.flow.StateFlow viewModelState = null;

        if (viewModel != null) {
          // read viewModel.state
          viewModelState = viewModel.getState();
        }


        // Runs on every such pass so the observed flow always follows the current view model; with
        // no view model, null is passed.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

        // read viewModel.state.value
        DordaRiaBottomSheetState viewModelStateGetValue = null;
        if (viewModelState != null) {
          viewModelStateGetValue = (DordaRiaBottomSheetState) viewModelState.getValue();
        }

        // With no state value, both visibility flags fall back to false, and the texts and photo
        // URLs fall back to null.
        if (viewModelStateGetValue != null) {
          // read viewModel.state.value.currentInterestDescription
          viewModelCurrentInterestDescription = viewModelStateGetValue.getCurrentInterestDescription();
          // read viewModel.state.value.currentInterestCategoryTitle
          viewModelCurrentInterestCategoryTitle = viewModelStateGetValue.getCurrentInterestCategoryTitle();
          // read viewModel.state.value.currentInterestImgUrl
          viewModelCurrentInterestImgUrl = viewModelStateGetValue.getCurrentInterestImgUrl();
          // read viewModel.state.value.shouldShowWaveButton
          androidxDatabindingViewDataBindingSafeUnboxViewModelStateShouldShowWaveButton = viewModelStateGetValue.getShouldShowWaveButton();
          // read viewModel.state.value.currentInterestIconUrl
          viewModelCurrentInterestIconUrl = viewModelStateGetValue.getCurrentInterestIconUrl();
          // read viewModel.state.value.shouldShowUpdateYourInterestTxt
          androidxDatabindingViewDataBindingSafeUnboxViewModelStateShouldShowUpdateYourInterestTxt = viewModelStateGetValue.getShouldShowUpdateYourInterestTxt();
          // read viewModel.state.value.currentInterestName
          viewModelCurrentInterestName = viewModelStateGetValue.getCurrentInterestName();
        } else {
          androidxDatabindingViewDataBindingSafeUnboxViewModelStateShouldShowWaveButton = false;
          androidxDatabindingViewDataBindingSafeUnboxViewModelStateShouldShowUpdateYourInterestTxt = false;
          viewModelCurrentInterestName = null;
          viewModelCurrentInterestCategoryTitle = null;
          viewModelCurrentInterestImgUrl = null;
          viewModelCurrentInterestIconUrl = null;
        }

        // read !(viewModel.state.value.currentInterestDescription.isEmpty()); a missing description counts as not empty
        viewModelShouldShowDescription = !(viewModelCurrentInterestDescription != null ? viewModelCurrentInterestDescription.isEmpty() : false);
    } else {
        // These defaults only satisfy definite assignment: when no bit in 0x7 is set, the blocks
        // below that use them are skipped too.
        androidxDatabindingViewDataBindingSafeUnboxViewModelStateShouldShowWaveButton = false;
        androidxDatabindingViewDataBindingSafeUnboxViewModelStateShouldShowUpdateYourInterestTxt = false;
        viewModelShouldShowDescription = false;
        viewModelCurrentInterestName = null;
        viewModelCurrentInterestCategoryTitle = null;
        viewModelCurrentInterestImgUrl = null;
        viewModelCurrentInterestIconUrl = null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The photo views and texts are all rewritten together on every state-related pass, even
      // when only one field changed; loadPhoto gets just the URL, with its other arguments null.
      mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.categoryIcon, null, viewModelCurrentInterestIconUrl, null, null);
      com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.description, viewModelShouldShowDescription);
      TextViewBindingAdapter.setText(this.description, viewModelCurrentInterestDescription);
      mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.imgContainer, null, viewModelCurrentInterestImgUrl, null, null);
      TextViewBindingAdapter.setText(this.interestName, viewModelCurrentInterestName);
      com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.updateYourDordaRia, androidxDatabindingViewDataBindingSafeUnboxViewModelStateShouldShowUpdateYourInterestTxt);
      com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.waveBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelStateShouldShowWaveButton);
      TextViewBindingAdapter.setText(this.youChosenCategoryTitle, viewModelCurrentInterestCategoryTitle);
    }
    // Only a full invalidate, from the constructor or a later invalidateAll, attaches the click
    // listeners and sets the bottom inset margin from a dimension resource. Flow changes and
    // setViewModel do not redo this.
    if ((dirtyFlags & 0x4L) != 0) {
      com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(this.mboundView1, this.mboundView1.getResources().getDimension(2131166175), false);
      com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.updateYourDordaRia, this.updateClickListener);
      com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.waveBtn, this.waveClickListener);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108, the view-model variable, is accepted; any other id leaves the binding
        // unchanged and returns false.
        if (108 == variableId) {
            setViewModel((DordaRiaBottomSheetViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
