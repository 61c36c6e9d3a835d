/*
 * Binds a swiper card to a SwiperViewModel by observing three of its StateFlows: search-mode state
 * supplies four icon resources, swiper state toggles a notes indicator, and the current layout id
 * decides whether this card is highlighted. Each flow is registered on its own local field (0, 1
 * and 2), and an emission sets one dirty bit, so executeBindings refreshes only the views that
 * depend on that flow. Setting the view model (0x10) or invalidating (0x20) refreshes all three
 * groups. Construction requires the binding component to supply a RecyclerBackgroundStyler.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import background.RecyclerBackgroundStyler;
import com.aa.swipe.swiper.model.SwiperState;
import com.elvodex.util.ViewExtensionsKt;
import layoutversion.LayoutVersion;
import com.aa.swipe.swiper.model.swiperstate.SearchMode;
import com.aa.swipe.swiper.model.swiperstate.SearchModeState;

public class SwiperCardBinding2 extends SwiperCardBindingBase {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 7 to 11, the views passed to SwiperCardBindingBase; slots 0 to 6 are not
   * listed here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362985, 7);
    sViewsWithIds.put(2131362986, 8);
    sViewsWithIds.put(2131362984, 9);
    sViewsWithIds.put(2131363232, 10);
    sViewsWithIds.put(2131363233, 11);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final android.view.View mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;

  public SwiperCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count, one past the highest index, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * Local field 2; a whole-value change (field id 0) sets 0x4, which only the selection group mask
   * tests.
   */
  private boolean onChangeSelectedIndex(kotlinx.coroutines.flow.StateFlow<Integer> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 0; sets 0x1, which only the icon group mask 0x31 tests.
   */
  private boolean onChangeCardData(kotlinx.coroutines.flow.StateFlow<SearchModeState> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 1; sets 0x2, which only the notes group mask 0x32 tests.
   */
  private boolean onChangeSwiperState(kotlinx.coroutines.flow.StateFlow<SwiperState> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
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
      // 0x20 is part of every group mask (0x31, 0x32 and 0x34), so a full invalidate rebinds every
      // view.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCardData((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      case 1 :
        return onChangeSwiperState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      case 2 :
        return onChangeSelectedIndex((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(com.aa.swipe.swiper.viewmodel.SwiperViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is also part of every group mask, so a new view model re-reads all three flows and
      // registers them against the new model.
      mDirtyFlags |= 0x10L;
    }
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
    com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel = mViewModel;
    // 0x34 is the selection group: a selected-index change (0x4), a new view model (0x10) or an
    // invalidate (0x20).
    long selectionFlags = dirtyFlags & 0x34L;
    boolean selected = false;
    int uSED_cardShapeStrokeColor = 0;
    // the card is highlighted when the selected index equals this layout version's index
    int layoutVersionTwoIndex = selectionFlags != 0 ? LayoutVersion.LayoutVersionTwo.getIndex() : 0;
    boolean uSED_showNotesIcon = false;
    SearchModeState cardData = null;
    SearchMode cardDataViewModelSearchMode = null;
    int cardDataViewModelSearchModeIconThree = 0;
    SwiperState swiperState2 = null;
    int cardDataViewModelSearchModeIconFour = 0;
    int cardDataViewModelSearchModeIconSix = 0;
    kotlinx.coroutines.flow.StateFlow<SwiperState> swiperState2PropertySwiperState2 = null;
    kotlinx.coroutines.flow.StateFlow<SearchModeState> cardDataPropertyViewModelCardData = null;
    Integer selectedIndexPropertySelectedIndex = null;
    int cardDataViewModelSearchModeIconFive = 0;
    kotlinx.coroutines.flow.StateFlow<Integer> viewModelPropertySelectedIndex = null;

    // 0x37 is the union of the three group masks. For example, a lone swiper-state emission leaves
    // 0x2; since 0x2 & 0x31 and 0x2 & 0x34 are both 0, only the notes blocks run.
    if ((dirtyFlags & 0x37L) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
                // read viewModel.getCardData()
                cardDataPropertyViewModelCardData = viewModel.getSearchModeState();
            }
            // A null flow drops the registration on field 0, and the icon ids then stay 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, cardDataPropertyViewModelCardData);

            if (cardDataPropertyViewModelCardData != null) {
                // read viewModel.getCardData().getValue()
                cardData = cardDataPropertyViewModelCardData.getValue();
            }

            if (cardData != null) {
                // read viewModel.getCardData().getValue().getSearchMode()
                cardDataViewModelSearchMode = cardData.getSearchMode();
            }

            if (cardDataViewModelSearchMode != null) {
                // read viewModel.getCardData().getValue().getSearchMode().getIconSix()
                cardDataViewModelSearchModeIconSix = cardDataViewModelSearchMode.getIconSix();
                // read viewModel.getCardData().getValue().getSearchMode().getIconFour()
                cardDataViewModelSearchModeIconFour = cardDataViewModelSearchMode.getIconFour();
                // read viewModel.getCardData().getValue().getSearchMode().getIconFive()
                cardDataViewModelSearchModeIconFive = cardDataViewModelSearchMode.getIconFive();
                // read viewModel.getCardData().getValue().getSearchMode().getIconThree()
                cardDataViewModelSearchModeIconThree = cardDataViewModelSearchMode.getIconThree();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
                // read viewModel.getState()
                swiperState2PropertySwiperState2 = viewModel.getState();
            }
            // With no model, flow or state, uSED_showNotesIcon stays false and is passed on as
            // false below.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, swiperState2PropertySwiperState2);

            if (swiperState2PropertySwiperState2 != null) {
                // read viewModel.getState().getValue()
                swiperState2 = swiperState2PropertySwiperState2.getValue();
            }

            if (swiperState2 != null) {
                // read viewModel.getState().getValue().getUserHasNotes()
                uSED_showNotesIcon = swiperState2.getUserHasNotes();
            }
        }
        if (selectionFlags != 0) {

            if (viewModel != null) {
                // read viewModel.getSelectedIndex()
                viewModelPropertySelectedIndex = viewModel.getCurrentLayoutId();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPropertySelectedIndex);

            if (viewModelPropertySelectedIndex != null) {
                // read viewModel.getSelectedIndex().getValue()
                selectedIndexPropertySelectedIndex = viewModelPropertySelectedIndex.getValue();
            }

            // safeUnbox turns a null index into 0, so with no model or no value the card counts as
            // selected only if getIndex returns 0.
            selected = safeUnbox(selectedIndexPropertySelectedIndex) == layoutVersionTwoIndex;

            if (selected) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

                // The stroke color comes from one of two color resources depending on selected,
                // resolved against the card view's context.
                uSED_cardShapeStrokeColor = selected ? getColorFromResource(mboundView0, 2131099757) : getColorFromResource(mboundView0, 2131099758);
        }
    }

            if ((dirtyFlags & 0x34L) != 0) {

                // The same selected flag sets the card stroke and is passed to the recycler
                // background styler for userRecycler. That styler comes from the binding component
                // cast to SwipeBindingComponent.
                mboundView0.setStrokeColor(uSED_cardShapeStrokeColor);

                ((binding.SwipeBindingComponent) mBindingComponent).getRecyclerBackgroundStyler().applyRecyclerBackground(this.userRecycler, selected);

            }
            if ((dirtyFlags & 0x32L) != 0) {

                ViewExtensionsKt.setVisibleOrGone(this.mboundView2, uSED_showNotesIcon);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // Each icon id stays 0 unless the whole chain from model to search mode was
                // non-null, and each is passed unchanged to setImageResourceIfPositive.
                ViewExtensionsKt.setImageResourceIfPositive(this.mboundView3, cardDataViewModelSearchModeIconThree);
                ViewExtensionsKt.setImageResourceIfPositive(this.mboundView4, cardDataViewModelSearchModeIconFour);
                ViewExtensionsKt.setImageResourceIfPositive(this.mboundView5, cardDataViewModelSearchModeIconFive);
                ViewExtensionsKt.setImageResourceIfPositive(this.mboundView6, cardDataViewModelSearchModeIconSix);
            }
        }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  private SwiperCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed local fields, one for each StateFlow registered in
    // executeBindings.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Checked before any bind can run, because executeBindings needs the binding component to
    // provide the recycler background styler.
    ensureBindingComponentIsNotNull(RecyclerBackgroundStyler.class);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.userRecycler.setTag(null);
    setRootTag(root);
    // Every view field is set before the first bind is scheduled.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the view model's variable id, the same one used in notifyPropertyChanged; any
        // other id is rejected with false.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.swiper.viewmodel.SwiperViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
