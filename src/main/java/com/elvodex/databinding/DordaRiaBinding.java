/*
 * Binds a capture screen's views to a view model's state flow: executeBindings reads the current
 * state, derives texts, colors and visibilities from it and pushes them to the views, while three
 * click callbacks turn taps into actions dispatched to the view model. mDirtyFlags is shared by
 * every path: a state emission sets bit 1 through onFieldChange, setViewModel sets bit 2, and
 * invalidateAll sets bit 4. Each pass of executeBindings clears the flags under the lock before
 * reading. Click listeners and top inset margins are applied only on the pass that invalidateAll
 * triggers.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel.CaptureDordaRiaAction;
import com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel.CaptureDordaRiaState;
import com.aa.swipe.capturecurrentlyinto.vm.capturecurrentlyintoviewmodel.CaptureDordaRiaViewModel;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.elvodex.util.ViewExtensionsKt;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import selection.UserSelection;
import app.ui.ViewUtils;

/**
 * Binds the currently-into capture screen to CaptureDordaRiaViewModel. It observes the view
 * model's state flow and sends click actions back to it.
 */
public class DordaRiaBinding extends CaptureDordaRiaBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor; their source ids 1, 2 and 3 select the branch taken in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback278;
    private final View.OnClickListener mCallback279;
    private final View.OnClickListener mCallback280;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bit 1 means the state flow emitted, bit 2 the view model was replaced, bit 4 a full rebind;
     * executeBindings tests 7 for any of them.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363465, 10);
        sViewsWithIds.put(2131362273, 11);
        sViewsWithIds.put(2131362272, 12);
        sViewsWithIds.put(2131362369, 13);
    }

    public DordaRiaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: views 0 to 9 read by this class and the four id-mapped views at 10 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DordaRiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single state-flow slot handled in
        // onFieldChange.
        super(bindingComponent, root,
                 1, (ConstraintLayout) bindings[0],
                 (Button) bindings[7],
                 (RecyclerView) bindings[12],
                 (LinearLayout) bindings[11],
                 (RecyclerView) bindings[6],
                 (TextView) bindings[3],
                 (TextView) bindings[2],
                 (View) bindings[13],
                 (TextView) bindings[5],
                 (TextView) bindings[4],
                 (ProgressBar) bindings[9],
                 (TextView) bindings[8],
                 (ImageView) bindings[10] );
        this.mDirtyFlags = -1;
        // Requires a binding component, since executeBindings reaches applyOnboardingBackground
        // and setBottomMargin through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewUtils.class);
        this.captureDordaRiaContainer.setTag(null);
        this.dordaRiaContinueButton.setTag(null);
        this.dordaRiaSelectionsRv.setTag(null);
        this.dordaRiaSubtitle.setTag(null);
        this.dordaRiaTitle.setTag(null);
        this.haveChoseCount.setTag(null);
        this.haveChosenTxt.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressIndicator.setTag(null);
        this.skipDordaRia.setTag(null);
        setRootTag(root);
        // Source id 1 goes to the exit area mboundView1, 2 to the continue button and 3 to skip;
        // the listeners are attached in executeBindings.
        this.mCallback278 = new ClickCallback(this, 1);
        this.mCallback279 = new ClickCallback(this, 2);
        this.mCallback280 = new ClickCallback(this, 3);
        // Replaces the -1 set above with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    private boolean onStateChanged(StateFlow<CaptureDordaRiaState> state, int fieldId) {
        // Only fieldId 0 counts as a change; returning false for other ids tells the caller no
        // rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state flow registered in executeBindings; no other slot is used.
        switch (localFieldId) {
            case 0:
                return onStateChanged((StateFlow<CaptureDordaRiaState>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(CaptureDordaRiaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MviViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(CaptureDordaRiaAction.ExitTapped.INSTANCE);
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(CaptureDordaRiaAction.ContinueCtaSelected.INSTANCE);
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(CaptureDordaRiaAction.SkipClicked.INSTANCE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while binding marks the
            // binding again for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CaptureDordaRiaViewModel captureDordaRiaViewModel = this.mViewModel;
        List<UserSelection> selectedInterests = null;
        String capture_current_have_chose_txt = null;
        Integer skipButtonTextId = null;
        boolean viewModelStateContinueCtaEnabled = false;
        String selectedInterestText = null;
        boolean shouldShowInterestsList = false;
        int colorMsgCurrent = 0;
        int colorMsgMed = 0;
        int colorSkipButton = 0;
        boolean viewModelStateFromOnboarding = false;
        int viewModelStateLoadingVisibility = 0;
        boolean notFromOnboarding = false;
        int detailsBoxVisibility = 0;
        boolean skipButtonVisible = false;
        int colorMsgLong = 0;
        // With no view model or no state, every local keeps its default above, so fromOnboarding
        // is false and the non-onboarding texts and colors are chosen.
        if ((dirtyFlags & 7) != 0) {
            StateFlow<CaptureDordaRiaState> viewModelState = captureDordaRiaViewModel != null ? captureDordaRiaViewModel.getState() : null;
            // Moves the observation to the current flow so later emissions reach onFieldChange as
            // local field 0; a null flow leaves nothing observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
            CaptureDordaRiaState captureDordaRiaState = viewModelState != null ? viewModelState.getValue() : null;
            if (captureDordaRiaState != null) {
                viewModelStateLoadingVisibility = captureDordaRiaState.getLoadingVisibility();
                selectedInterestText = captureDordaRiaState.getSelectedInterestCountText();
                viewModelStateContinueCtaEnabled = captureDordaRiaState.getContinueCtaEnabled();
                viewModelStateFromOnboarding = captureDordaRiaState.isFromOnboarding();
                skipButtonTextId = captureDordaRiaState.getSkipTextResId();
                selectedInterests = captureDordaRiaState.getDordaRiaSelectionList();
                skipButtonVisible = captureDordaRiaState.getSkipVisible();
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelStateFromOnboarding) {
                    dirtyFlags |= 21840;
                } else {
                    dirtyFlags |= 10920;
                }
            }
            notFromOnboarding = !viewModelStateFromOnboarding;
            // A single boolean picks every text and color below: true selects the first resource
            // of each pair, false the second.
            capture_current_have_chose_txt = this.dordaRiaContinueButton.getResources().getString(viewModelStateFromOnboarding ? 2131952196 : 2131952012);
            colorMsgLong = viewModelStateFromOnboarding ? ViewDataBinding.getColorFromResource(this.skipDordaRia, 2131101388) : ViewDataBinding.getColorFromResource(this.skipDordaRia, 2131101501);
            colorSkipButton = viewModelStateFromOnboarding ? ViewDataBinding.getColorFromResource(this.dordaRiaSubtitle, 2131101388) : ViewDataBinding.getColorFromResource(this.dordaRiaSubtitle, 2131101501);
            colorMsgMed = viewModelStateFromOnboarding ? ViewDataBinding.getColorFromResource(this.dordaRiaTitle, 2131101388) : ViewDataBinding.getColorFromResource(this.dordaRiaTitle, 2131101501);
            if (viewModelStateFromOnboarding) {
                colorMsgCurrent = ViewDataBinding.getColorFromResource(this.haveChoseCount, 2131101388);
            } else {
                colorMsgCurrent = ViewDataBinding.getColorFromResource(this.haveChoseCount, 2131101501);
            }
            if (viewModelStateFromOnboarding) {
                detailsBoxVisibility = ViewDataBinding.getColorFromResource(this.haveChosenTxt, 2131101388);
            } else {
                detailsBoxVisibility = ViewDataBinding.getColorFromResource(this.haveChosenTxt, 2131101501);
            }
            // A null list counts as size 0; three selections give true and show the list, while an
            // empty or null list hides it.
            shouldShowInterestsList = (selectedInterests != null ? selectedInterests.size() : 0) > 0;
        }
        if ((7 & dirtyFlags) != 0) {
            // Every view update below uses the locals computed in the block above, and they are
            // applied together on any dirty bit.
            this.mBindingComponent.getViewUtils().applyOnboardingBackground(this.captureDordaRiaContainer, viewModelStateFromOnboarding);
            this.dordaRiaContinueButton.setEnabled(viewModelStateContinueCtaEnabled);
            TextViewBindingAdapter.setText(this.dordaRiaContinueButton, capture_current_have_chose_txt);
            // The continue button's bottom margin depends on whether skip is visible, using a
            // dimension read from the button's resources.
            this.mBindingComponent.getViewUtils().setBottomMargin(this.dordaRiaContinueButton, skipButtonVisible, this.dordaRiaContinueButton.getResources().getDimension(2131166193));
            ViewExtensionsKt.setVisibleOrGone(this.dordaRiaSelectionsRv, shouldShowInterestsList);
            this.dordaRiaSubtitle.setTextColor(colorSkipButton);
            this.dordaRiaTitle.setTextColor(colorMsgMed);
            TextViewBindingAdapter.setText(this.haveChoseCount, selectedInterestText);
            this.haveChoseCount.setTextColor(colorMsgCurrent);
            this.haveChosenTxt.setTextColor(detailsBoxVisibility);
            // The exit area is shown only outside onboarding.
            ViewExtensionsKt.setVisibleOrGone(this.mboundView1, notFromOnboarding);
            // The loading value is passed straight to setVisibility; with no state the default 0
            // equals View.VISIBLE.
            this.progressIndicator.setVisibility(viewModelStateLoadingVisibility);
            ViewExtensionsKt.setVisibleOrGone(this.skipDordaRia, skipButtonVisible);
            ViewExtensionsKt.setTextFromResourceIfPositive(this.skipDordaRia, skipButtonTextId);
            this.skipDordaRia.setTextColor(colorMsgLong);
        }
        // Bit 4 is set only by invalidateAll, so these listeners and top inset margins are
        // installed on the first pass and not on later state updates.
        if ((dirtyFlags & 4) != 0) {
            ViewExtensionsKt.setDebouncedClickListener(this.dordaRiaContinueButton, this.mCallback279);
            ViewExtensionsKt.applyTopInsetMargin(this.dordaRiaTitle, this.dordaRiaTitle.getResources().getDimension(2131166227));
            // The exit area gets a plain click listener, while continue and skip go through the
            // debounced setter.
            this.mboundView1.setOnClickListener(this.mCallback278);
            ViewExtensionsKt.applyTopInsetMargin(this.mboundView1, this.mboundView1.getResources().getDimension(2131166190));
            ViewExtensionsKt.setDebouncedClickListener(this.skipDordaRia, this.mCallback280);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the only variable id handled; any other leaves the binding unchanged and returns
        // false.
        if (108 == variableId) {
            setViewModel((CaptureDordaRiaViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
