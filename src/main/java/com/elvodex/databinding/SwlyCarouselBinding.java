/*
 * Keeps the carousel screen in step with the view model's state flow: setters and flow changes set
 * bits in mDirtyFlags and request a rebind, and executeBindings reads those bits once to decide
 * which views to update. The flow is observed as local field 0, so each new state value arrives in
 * onFieldChange and sets bit 0x1. Taps on the close and matches views come back through
 * _internalCallbackOnClick, which turns them into view-model actions. With no view model bound,
 * every visibility flag stays false and the page text is null.
 */
package com.elvodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.ui.CarouselGamePad;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.StateFlow;
import com.aa.swipe.swiper.model.swiperstate.SearchMode;

/**
 * Binding for the carousel screen. Shows or hides the close, matches,
 * gamepad and loading views from the view model's state and routes
 * taps into the view model.
 */
public class SwlyCarouselBinding extends BaseCarouselBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps two view ids to slots 6 and 7 of the eight-slot bindings array; executeBindings never
     * updates those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362142, 6);
        sViewsWithIds.put(2131361956, 7);
    }

    /**
     * Bit 0x1 is a new state value, 0x2 the user, 0x4 the view model and 0x8 a full invalidation;
     * starting at all ones keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * The progress indicator in slot 5 is not passed to the base class, so it is held here to be
     * toggled by the loading flag.
     */
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView5;

    private final View.OnClickListener closeCallback;

    private final View.OnClickListener matchesCallback;

    public SwlyCarouselBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SwlyCarouselBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // The 1 reserves a single observable slot, used as local field id 0 for the state flow.
        super(bindingComponent, root, 1,
                (LottieAnimationView) bindings[7],
                (ViewPager2) bindings[6],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[3],
                (CarouselGamePad) bindings[2],
                (TextView) bindings[1]);
        this.close.setTag(null);
        this.container.setTag(null);
        this.ctaMatches.setTag(null);
        this.gamepad.setTag(null);
        this.mboundView5 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5];
        this.mboundView5.setTag(null);
        this.pageIndicator.setTag(null);
        setRootTag(root);
        // Each callback carries its source id back to _internalCallbackOnClick, where it selects
        // which action to dispatch.
        this.closeCallback = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        this.matchesCallback = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the state flow registered in executeBindings; any other id is
                // ignored.
                return onViewModelStateChanged((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelStateChanged(StateFlow ViewModelState, int fieldId) {
        // Only a change of the whole value counts; a specific field id returns false and leaves
        // the flags untouched.
        if (fieldId != com.aa.swipe.BR._all) {
            return false;
        }
        synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only bit 0x8, which still passes the 0xf and 0xd masks, so a full rebind
                // redoes listeners, insets, visibility, text and search mode.
                this.mDirtyFlags = 0x8L;
            }
        requestRebind();
    }

    @Override
    public void setUser(@Nullable com.aa.swipe.model.User User) {
        this.mUser = User;
        synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        // Uses the same id 105 that setVariable routes to this setter, so property-change
        // observers of this binding see the new user.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.swlyalc.carousel.viewmodel.CarouselViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelShowGamePad = false;
        SearchMode ViewModelStateValueSearchMode = null;
        com.aa.swipe.model.User user = this.mUser;
        boolean ViewModelShowAdditionalCta = false;
        boolean ViewModelLoading = false;
        com.aa.swipe.swlyalc.carousel.model.SwlyCarouselState ViewModelStateValue = null;
        MviViewModel ViewModel = this.mViewModel;
        StateFlow<com.aa.swipe.swlyalc.carousel.model.SwlyCarouselState> ViewModelState = null;
        java.lang.String ViewModelStateValueCurrentPage = null;

        // Each mask gates one group of updates; for example, after setUser alone the flags are
        // 0x2, so the state is read again and setSearchMode runs, but the 0xd checks below fail
        // and visibility and text stay as they were.
        if ((dirtyFlags & 0xfL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.getState()
                    ViewModelState = ViewModel.getState();
                }
                // Runs on every pass through this block so the observer follows the flow of
                // whichever view model is currently set.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelState);


                if (ViewModelState != null) {
                    // read ViewModel.getState().getValue()
                    ViewModelStateValue = ViewModelState.getValue();
                }


                // The user bit 0x2 is left out of this mask because none of these four values
                // depends on the user.
                if (((dirtyFlags & 0xdL) != 0) && (ViewModelStateValue != null)){

                        // read ViewModel.getState().getValue().getShowGamePad()
                        ViewModelShowGamePad = ViewModelStateValue.getShowGamePad();
                        // read ViewModel.getState().getValue().getCurrentPage()
                        ViewModelStateValueCurrentPage = ViewModelStateValue.getCurrentPage();
                        // read ViewModel.getState().getValue().getShowAdditionalCta()
                        ViewModelShowAdditionalCta = ViewModelStateValue.getShowAdditionalCta();
                        // read ViewModel.getState().getValue().getLoading()
                        ViewModelLoading = ViewModelStateValue.getLoading();
                }
            if (ViewModelStateValue != null) {
                // read ViewModel.getState().getValue().getSearchMode()
                ViewModelStateValueSearchMode = ViewModelStateValue.getSearchMode();
            }
        }
        // Runs only on a full invalidation, so debounced listeners and bottom inset margins are
        // attached once rather than on every state change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.close, this.closeCallback);
            com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(this.close, this.close.getResources().getDimension(2131166188), false);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.ctaMatches, this.matchesCallback);
            com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(this.gamepad, this.gamepad.getResources().getDimension(2131166175), false);
        }
        // When the state value is null these flags stay false, hiding close, matches, gamepad and
        // the progress indicator, and the page text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.close, ViewModelShowAdditionalCta);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.ctaMatches, ViewModelShowAdditionalCta);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.gamepad, ViewModelShowGamePad);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.mboundView5, ViewModelLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageIndicator, ViewModelStateValueCurrentPage);
        }
        // The gamepad's search mode depends on both the state and the user, so any dirty bit
        // reapplies it.
        if ((dirtyFlags & 0xfL) != 0) {

            com.aa.swipe.ui.CarouselGamePadBindings.setSearchMode(this.gamepad, ViewModelStateValueSearchMode, user);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the matches callback and 2 the close callback, as created in the
        // constructor; a tap with no view model bound does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                MviViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {






                    ViewModel.dispatchAction(com.aa.swipe.swlyalc.carousel.model.SwlyCarouselAction.GoToMatchesClicked.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                MviViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {






                    ViewModel.dispatchAction(com.aa.swipe.swlyalc.carousel.model.SwlyCarouselAction.CloseClicked.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 105 and 108 match the ones passed to notifyPropertyChanged in the two setters; a
        // value of the wrong type fails at the cast with ClassCastException.
        if (105 == variableId) {
            setUser((com.aa.swipe.model.User) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((com.aa.swipe.swlyalc.carousel.viewmodel.CarouselViewModel) variable);
        }
        else
        {
            // Unknown ids leave the binding unchanged and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }
}
