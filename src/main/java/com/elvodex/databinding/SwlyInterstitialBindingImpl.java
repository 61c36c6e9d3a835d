/*
 * Binds an interstitial view model's state flow to a card with a title, a subtitle, a yes-button
 * label and a progress bar, and wires the no button to dispatch a dismiss action. setViewModel
 * sets bit 0x2; state emissions arrive through onFieldChange as bit 0x1. executeBindings reads the
 * flow's current value, keeps it observed in slot 0 and writes the texts and the loading flag. The
 * debounced click listener is attached only on a full invalidation, which the constructor
 * triggers.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;

public class SwlyInterstitialBindingImpl extends InterstitialBinding implements ClickCallback.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // lottieBackground and buttons have ids but no bound values; they take slots 6 and 7 of
        // the 8-slot array.
        sViewsWithIds.put(R.id.lottieBackground, 6);
        sViewsWithIds.put(R.id.buttons, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * One click callback with source id 1; clicks on the no button return to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback;

    /**
     * Dirty bits: 0x1 state emission, 0x2 view model replaced, 0x4 full invalidation. The initial
     * -1 marks everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SwlyInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SwlyInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the state flow.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.aa.swipe.ui.GlowButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ctaNo.setTag(null);
        this.ctaYes.setTag(null);
        // The card (slot 0, the root) and the progress bar are held here because the parent
        // receives no field for them.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setViewModel(com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x2; the next executeBindings moves the slot-0 observation to the new view
            // model's flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, the state flow registered in executeBindings.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialState> ViewModelState, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        				// The view model is read when the button is clicked. With none set the
        				// click does nothing; otherwise a dismiss action built with true is
        				// dispatched.
        				com.aa.swipe.mvi.vm.MviViewModel vm = mViewModel;
        if (vm != null) {
            com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialAction.getDismissClickedAction(true);
        				vm.dispatchAction(com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialAction.getDismissClickedAction(true));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;

        java.lang.String viewModelState2Subtitle = null;
        java.lang.String viewModelState2Cta = null;
        java.lang.String viewModelState2Title = null;
        com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialState viewModelState2 = null;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialState> viewModelState2Get = null;
        // Defaults apply when the view model, flow or state is null: all three texts are set to
        // null and false is passed for the progress bar's visibility.
        boolean viewModelState2IsLoading = false;

        // 0x7 covers any change. For example, an emission sets only 0x1, which passes this test
        // but skips the 0x4 listener setup below.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelState2Get = viewModel.getState();
            }
            // Called even with a null flow, so the observation in slot 0 follows the current view
            // model or is dropped.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState2Get);

            if (viewModelState2Get != null) {
                viewModelState2 = viewModelState2Get.getValue();
            }

            if (viewModelState2 != null) {
                // read ViewModel.state2.subtitle
                viewModelState2Subtitle = viewModelState2.getSubTitle();
                // read ViewModel.state2.title
                viewModelState2Title = viewModelState2.getTitle();
                // read ViewModel.state2.isLoading
                viewModelState2IsLoading = viewModelState2.isLoading();
                // read ViewModel.state2.cta
                viewModelState2Cta = viewModelState2.getCta();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only under bit 0x4, so state emissions do not attach the listener again.
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.ctaNo, mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four views update together from one getValue snapshot, so they never mix values
            // from two emissions.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaYes, viewModelState2Cta);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.progressBar, viewModelState2IsLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelState2Subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelState2Title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted; any other id returns false.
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
