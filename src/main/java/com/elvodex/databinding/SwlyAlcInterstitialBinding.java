/*
 * Binds an interstitial screen to its view model's StateFlow of SwlyALCInterstitialState, copying
 * title, subtitle, call-to-action text and a loading flag into views, and turns taps on ctaNo into
 * a DismissClicked action. The click listener is built in the constructor and, like the inset
 * margins, is attached only when the 0x4 invalidate bit is set, so it is installed on the first
 * bind. Dirty bits are 0x1 for a new state value, 0x2 for a new view model and 0x4 for a full
 * invalidate.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialAction;
import com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialState;
import com.elvodex.util.ViewExtensionsKt;

public class SwlyAlcInterstitialBinding extends SwlyAlcInterstitialBindingBase implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the Lottie view at slot 6 is found by id; slots 0 to 5 are not listed here.
    sViewsWithIds.put(2131361956, 6);
  }
  // views
  @NonNull
  private final android.widget.ProgressBar mboundView5;
  // listeners
  private final android.view.View.OnClickListener mCallback37;

  public SwlyAlcInterstitialBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private boolean onChangeState(kotlinx.coroutines.flow.StateFlow<SwlyALCInterstitialState> object, int fieldId) {
    // Field id 0 marks the flow's value as replaced; any other field id requests no rebind.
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
  public void setViewModel(com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 108 matches the id that setVariable accepts for the view model.
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The model is read when the tap happens, not when the listener was attached, so a model set
    // later still receives the action, and with no model the tap does nothing. sourceId is not
    // checked; the one callback here uses id 1.
    MviViewModel viewModel = mViewModel;

    if (viewModel != null) {
        new com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialAction.DismissClicked(false);
        viewModel.dispatchAction(new com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialAction.DismissClicked(false));
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MviViewModel viewModel = mViewModel;
    boolean stateLoading = false;
    java.lang.String stateCta = null;
    java.lang.String stateSubTitle = null;
    SwlyALCInterstitialState stateValue = null;
    kotlinx.coroutines.flow.StateFlow stateState2 = null;
    java.lang.String stateTitle = null;

    // 0x7 spans all three bits, so the texts and the loading flag are re-read after a state
    // emission, a new model or a full invalidate.
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getState()
                stateState2 = viewModel.getState();
            }
        // Registers local field 0 on the current flow; a null flow clears the subscription and
        // leaves every text null and loading false.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateState2);

            if (stateState2 != null) {
                // read viewModel.getState().getValue()
                stateValue = (SwlyALCInterstitialState) stateState2.getValue();
            }

            if (stateValue != null) {
                // read viewModel.getState().getValue().getSubTitle()
                stateSubTitle = stateValue.getSubTitle();
                // read viewModel.getState().getValue().getTitle()
                stateTitle = stateValue.getTitle();
                // read viewModel.getState().getValue().isLoading()
                stateLoading = stateValue.isLoading();
                // read viewModel.getState().getValue().getCta()
                stateCta = stateValue.getCta();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The same dimension resource sets both ctaNo's bottom margin and tvTitle's top margin.
        ViewExtensionsKt.setDebouncedClickListener(this.ctaNo, mCallback37);
        ViewExtensionsKt.applyBottomInsetMargin(this.ctaNo, this.ctaNo.getResources().getDimension(2131166204), false);
        ViewExtensionsKt.applyTopInsetMargin(this.tvTitle, this.tvTitle.getResources().getDimension(2131166204));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Null text from a missing model or state is passed straight to
        // TextViewBindingAdapter.setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaYes, stateCta);
        ViewExtensionsKt.setVisibleOrGone(this.mboundView5, stateLoading);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, stateSubTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stateTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  private SwlyAlcInterstitialBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 is the observed local field count, matching the single state flow registration.
    super(bindingComponent, root, 1
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.aa.swipe.ui.GlowButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.ctaNo.setTag(null);
    this.ctaYes.setTag(null);
    this.mboundView5 = (android.widget.ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    this.swlyAlcContainer.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback37 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
    // mCallback37, a ClickCallback with source id 1, is assigned before invalidateAll schedules
    // the first bind. That bind attaches this same instance to ctaNo.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
