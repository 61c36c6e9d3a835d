/*
 * Binds a registration view model's state flow to a status screen. setViewModel sets bit 0x2.
 * executeBindings reads the flow, keeps it observed in local field slot 0 and copies the state's
 * two visibility values and its font flag into the verifying and success texts. When the flow
 * emits, onFieldChange sets bit 0x1 and the next rebind reads the state again. A full invalidation
 * (0x4) also starts the dot animation and styles both texts through the binding component, which
 * the constructor requires to be present.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.aa.swipe.R;

public class RegisterUserStatusBindingImpl extends FragmentRegisterUserBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // progress_dot and success_text have ids but no expressions and are placed in slots 4 and
        // 5 of the 6-slot array.
        sViewsWithIds.put(R.id.progress_dot, 4);
        sViewsWithIds.put(R.id.success_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Dirty bits: 0x1 state emission, 0x2 view model replaced, 0x4 full invalidation. It starts
     * all-ones until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RegisterUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RegisterUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the view model's state flow.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Throws at construction when no binding component was supplied, because executeBindings
        // casts that component and calls its helpers.
        ensureBindingComponentIsNotNull(app.ui.visibility.SocialVisibilityHelper.class);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressDot.setTag(null);
        this.successText.setTag(null);
        this.verifyingText.setTag(null);
        setRootTag(root);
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
    public void setViewModel(com.aa.swipe.registeruser.viewmodel.RegisterUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 108 is the same id setVariable routes to this setter.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot: the state flow registered in executeBindings.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.registeruser.model.RegisterUserState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.registeruser.model.RegisterUserState> ViewModelState, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true makes the base class schedule a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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

        // These defaults are used when the view model, its flow or the state is null. 0 equals
        // View.VISIBLE, so both texts then show, and the font flag is false.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateSuccessVisibility = 0;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.registeruser.model.RegisterUserState> viewModelGetState2 = null;
        com.aa.swipe.registeruser.model.RegisterUserState viewModelState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateOnboardingFontUpdatesEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateCreatingAccountVisibility = 0;

        // 0x7 covers any change. For example, an emission sets only 0x1, so the state is read
        // again but the 0x4 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelGetState2 = viewModel.getState();
            }
            // Called even with a null flow, so the slot-0 observation moves to the new view
            // model's flow or is dropped when there is none.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetState2);

            if (viewModelGetState2 != null) {
                viewModelState = viewModelGetState2.getValue();
            }

            if (viewModelState != null) {
                // read ViewModel.state.creatingAccountVisibility
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateCreatingAccountVisibility = viewModelState.getCreatingAccountVisibility();
                // read ViewModel.state.successVisibility
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateSuccessVisibility = viewModelState.getSuccessVisibility();
                // read ViewModel.state.onboardingFontUpdatesEnabled
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateOnboardingFontUpdatesEnabled = viewModelState.getOnboardingFontUpdatesEnabled();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only under bit 0x4, so later emissions neither restart the animation nor
            // reapply the text styles.
            animator.DotAnimator.animate(this.progressDot, 45);
                ((binding.SocialBindingComponent) mBindingComponent).getSocialVisibilityHelper().applyTextStyle(this.successText, false);
                ((binding.SocialBindingComponent) mBindingComponent).getSocialVisibilityHelper().applyTextStyle(this.verifyingText, false);
        }
        // Visibility and the onboarding font are reapplied to both texts together from the single
        // state snapshot read above.
        if ((dirtyFlags & 0x7L) != 0) {
                this.successText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStateSuccessVisibility);
                mBindingComponent.getBindingScope().applyOnboardingFont(this.successText, (androidxDatabindingViewDataBindingSafeUnboxViewModelStateOnboardingFontUpdatesEnabled), false
                    , false);
                this.verifyingText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStateCreatingAccountVisibility);
                mBindingComponent.getBindingScope().applyOnboardingFont(this.verifyingText, (androidxDatabindingViewDataBindingSafeUnboxViewModelStateOnboardingFontUpdatesEnabled), false
                    , false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is known; any other id returns false and leaves the binding unchanged.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.registeruser.viewmodel.RegisterUserViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
