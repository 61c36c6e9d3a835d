/*
 * Binds the brand survey screen's buttons, error views and question font to a StateFlow of
 * BrandSurveyState held by the view model, and hosts an included loading layout. setViewModel and
 * each emission of the flow set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, registers the flow again, reads its current value and pushes it to
 * the views. Clicks on the continue and skip buttons come back through _internalCallbackOnClick,
 * which turns the callback id into a survey action on the view model. A DataBindingComponent that
 * supplies getBindingScope() is required, because the question font is applied through it.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import app.binding.scope.BindingScope;
import kotlinx.coroutines.flow.StateFlow;

import com.aa.swipe.onboarding.survey.vm.BrandSurveyState;
import com.elvodex.util.ViewExtensionsKt;

public class BrandSurveyBinding extends com.elvodex.databinding.FragmentBrandSurveyBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    /**
     * The included loading layout is attached under the root (index 0), and its binding lands in
     * slot 6 of the 12-slot array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 11 hold views that have ids but no binding expression; mapBindings finds them by
     * id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"brand_survey_loading"}, new int[] {6}, new int[] {2131558482});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aa.swipe.R.id.brand_survey_listView, 7);
        sViewsWithIds.put(com.aa.swipe.R.id.brand_survey_header, 8);
        sViewsWithIds.put(com.aa.swipe.R.id.brand_survey_header_gradient, 9);
        sViewsWithIds.put(com.aa.swipe.R.id.brand_survey_header_background, 10);
        sViewsWithIds.put(com.aa.swipe.R.id.brand_survey_bottom_button_layout, 11);
    }
    // views
    private final com.elvodex.databinding.BrandSurveyLoadingBinding mboundView0;
    /**
     * This image is shown or hidden together with the error text, since both read
     * selectErrorVisible.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback327;
    /**
     * Each ClickCallback carries the id it was built with (1 for continue, 2 for skip), and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback328;

    /**
     * Maps the root's views into 12 slots and hands the array to the private constructor, which
     * casts each slot to its view type.
     */
    public BrandSurveyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BrandSurveyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            );
        // Throws at construction when no component is supplied, instead of failing later when
        // executeBindings calls getBindingScope().
        ensureBindingComponentIsNotNull(BindingScope.class);
        // The layout tags only served mapBindings in finding these views; they are cleared once
        // the views are held in fields.
        this.brandSurveyContinueButton.setTag(null);
        this.brandSurveyError.setTag(null);
        this.brandSurveyQuestion.setTag(null);
        this.brandSurveySkipButton.setTag(null);
        this.mboundView0 = (com.elvodex.databinding.BrandSurveyLoadingBinding) bindings[6];
        // Registers the included loading binding as contained in this one; invalidateAll,
        // setLifecycleOwner and executeBindings pass their work on to it.
        setContainedBinding(this.mboundView0);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback327 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback328 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit, so
        // the first pass binds every value and attaches the click listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings treats any bit in 0x7 as a reason to
                // read the state again. This single bit therefore recomputes every state-driven
                // view and also attaches the click listeners again.
                mDirtyFlags = 0x4L;
        }
        // The included loading binding keeps its own flags, so it has to be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts, because executeBindings runs
        // that binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the StateFlow registered in executeBindings through
        // updateStateFlowRegistration(this, 0, ...). No other slot exists in this binding.
        switch (localFieldId) {
            case 0 :
                return onBrandSurveyStateChanged((StateFlow<BrandSurveyState>) object, fieldId);
        }
        return false;
    }
    public final boolean onBrandSurveyStateChanged(StateFlow<BrandSurveyState> BrandSurveyState, int fieldId) {
        // Only field id 0, a newly emitted value, marks the state bit. Returning true lets the
        // framework schedule a rebind; any other field id returns false and the change is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its observations follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.onboarding.survey.vm.BrandSurveyViewModel ViewModel) {
        // Bit 0x2 makes the next pass read the flow from the new view model, but it does not
        // attach the click listeners again; only bit 0x4 does that. Variable id 7 is the same id
        // that setVariable accepts.
        this.mBrandSurveyViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // The view model is read once into a local. When none is set yet, the click does nothing.
        switch(callbackArg_0) {
        case 1: {
            // localize variables for thread safety
            // brandSurveyViewModel != null
            boolean brandSurveyViewModelJavaLangObjectNull0 = false;
            // brandSurveyViewModel
            com.aa.swipe.onboarding.survey.vm.BrandSurveyViewModel brandSurveyViewModel = mBrandSurveyViewModel;


            brandSurveyViewModelJavaLangObjectNull0 = (brandSurveyViewModel) != (null);
            if (brandSurveyViewModelJavaLangObjectNull0) {
                brandSurveyViewModel.dispatchAction(com.aa.swipe.onboarding.survey.vm.BrandSurveyAction.ContinueClicked.INSTANCE);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // brandSurveyViewModel != null
            boolean brandSurveyViewModelJavaLangObjectNull1 = false;
            // brandSurveyViewModel
            com.aa.swipe.onboarding.survey.vm.BrandSurveyViewModel brandSurveyViewModel = mBrandSurveyViewModel;


            brandSurveyViewModelJavaLangObjectNull1 = (brandSurveyViewModel) != (null);
            if (brandSurveyViewModelJavaLangObjectNull1) {
                brandSurveyViewModel.dispatchAction(com.aa.swipe.onboarding.survey.vm.BrandSurveyAction.SkipClicked.INSTANCE);
            }
            break;
        }
        }
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean brandSurveyViewModelStateOnboardingFontSizeUpdatesEnabled = false;
        boolean brandSurveyViewModelStateButtonsEnabled1 = false;
        int brandSurveyViewModelStateContinueVisibility2 = 0;
        boolean brandSurveyViewModelStateOnboardingFontUpdatesEnabled3 = false;
        boolean brandSurveyViewModelStateSelectErrorVisible4 = false;
        // localize variables for thread safety
        // brandSurveyViewModel.state
        StateFlow brandSurveyViewModelState = null;
        // brandSurveyViewModel
        com.aa.swipe.onboarding.survey.vm.BrandSurveyViewModel brandSurveyViewModel = mBrandSurveyViewModel;
        // brandSurveyViewModel.state != null
        boolean brandSurveyViewModelStateJavaLangObjectNull6 = false;
        // brandSurveyViewModel.state.value
        BrandSurveyState brandSurveyViewModelState2 = null;

        // Worked example: after setViewModel the flags are 0x2. Since 0x2 & 0x7 is non-zero, the
        // state is read again; since 0x2 & 0x4 is zero, the listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (brandSurveyViewModel != null) {
                    // read brandSurveyViewModel.state
                    brandSurveyViewModelState = brandSurveyViewModel.getState();
                }

                // Moves observation slot 0 to the current view model's flow on every pass. With no
                // view model the flow is null, so the slot observes nothing.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, brandSurveyViewModelState);
                // brandSurveyViewModel.state != null
                brandSurveyViewModelStateJavaLangObjectNull6 = (brandSurveyViewModelState) != (null);



                if (brandSurveyViewModelStateJavaLangObjectNull6) {


                        // read brandSurveyViewModel.state.value
                        brandSurveyViewModelState2 = (BrandSurveyState) brandSurveyViewModelState.getValue();
                }

                // When the view model, its flow or the flow's value is null, the defaults above
                // remain: visibility 0 (View.VISIBLE), both buttons disabled, the error views gone
                // and both font flags false.
                if ((brandSurveyViewModelState2) != (null)) {
                    // read brandSurveyViewModel.state.value.continueVisibility
                    brandSurveyViewModelStateContinueVisibility2 = brandSurveyViewModelState2.getContinueVisibility();

                    // read brandSurveyViewModel.state.value.onboardingFontSizeUpdatesEnabled
                    brandSurveyViewModelStateOnboardingFontSizeUpdatesEnabled = brandSurveyViewModelState2.getOnboardingFontSizeUpdatesEnabled();

                    // read brandSurveyViewModel.state.value.buttonsEnabled
                    brandSurveyViewModelStateButtonsEnabled1 = brandSurveyViewModelState2.getButtonsEnabled();

                    // read brandSurveyViewModel.state.value.onboardingFontUpdatesEnabled
                    brandSurveyViewModelStateOnboardingFontUpdatesEnabled3 = brandSurveyViewModelState2.getOnboardingFontUpdatesEnabled();

                    // read brandSurveyViewModel.state.value.selectErrorVisible
                    brandSurveyViewModelStateSelectErrorVisible4 = brandSurveyViewModelState2.getSelectErrorVisible();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The continue and skip buttons read the same continueVisibility and buttonsEnabled
            // values, so they change together.
            this.brandSurveyContinueButton.setVisibility(brandSurveyViewModelStateContinueVisibility2);
            this.brandSurveyContinueButton.setEnabled(brandSurveyViewModelStateButtonsEnabled1);
            ViewExtensionsKt.setVisibleOrGone(this.brandSurveyError, brandSurveyViewModelStateSelectErrorVisible4);
            // The question text's font is applied through the component's binding scope; the last
            // argument is always false in this binding.
            mBindingComponent.getBindingScope().applyOnboardingFont(this.brandSurveyQuestion, brandSurveyViewModelStateOnboardingFontUpdatesEnabled3, brandSurveyViewModelStateOnboardingFontSizeUpdatesEnabled, false);
            this.brandSurveySkipButton.setEnabled(brandSurveyViewModelStateButtonsEnabled1);
            this.brandSurveySkipButton.setVisibility(brandSurveyViewModelStateContinueVisibility2);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView3, brandSurveyViewModelStateSelectErrorVisible4);
        }
        // Bit 0x4 comes only from invalidateAll, so the debounced listeners are set on a full
        // invalidation and not on each state change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt.setDebouncedClickListener(this.brandSurveyContinueButton, mCallback327);
            ViewExtensionsKt.setDebouncedClickListener(this.brandSurveySkipButton, mCallback328);
        }
        // The included loading layout is bound after this binding's own views.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandSurveyViewModel.state
        flag 1 (0x2L): brandSurveyViewModel
        flag 2 (0x4L): null
            flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than 7, so callers can tell the variable does not belong
        // to this layout. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.aa.swipe.onboarding.survey.vm.BrandSurveyViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
