/*
 * Binds the SMS phone-entry screen to an SmsAuthViewModel. Five flows from the view model (auth
 * state, phone number, country code, country list and country flag) are observed under local slots
 * 0 to 4, and each emission sets one bit in mDirtyFlags. executeBindings takes and clears those
 * bits, recomputes only the values whose masks match, and pushes them into the views; the
 * full-refresh bit 0x40 also installs click listeners and the phone text watcher. Typed phone text
 * flows back through an inverse listener into the model's phone number flow, and button clicks
 * become model actions in _internalCallbackOnClick. An included verifying layout shares the model
 * and lifecycle owner and is rebound after this one.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.auth.sms.model.SmsAuthState;
import com.aa.swipe.auth.sms.vm.SmsAuthViewModel;
import com.aa.swipe.network.domains.auth.model.Country;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.binding.scope.BindingScope;

public class AuthSmsPhoneBindingImpl extends AuthSmsPhoneBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 binding slots in all; the root at slot 0 contains the
        // auth_verifying_include layout, which mapBindings puts at slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"auth_verifying_include"},
            new int[] {14},
            new int[] {com.aa.swipe.R.layout.auth_verifying_include});
        // These views are found by id rather than by binding tag and sit at slots 15 to 17; no
        // expressions are bound to them, they only fill base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aa.swipe.R.id.mobile_guideline, 15);
        sViewsWithIds.put(com.aa.swipe.R.id.auth_sms_phone_text_field_container, 16);
        sViewsWithIds.put(com.aa.swipe.R.id.mobile_number_input, 17);
    }
    // views
    private final com.elvodex.databinding.AuthVerifyingBinding mboundView0;
    // listeners
    private final View.OnClickListener mCallback297;
    /**
     * Each callback forwards its click to _internalCallbackOnClick with the source id given in the
     * constructor: mCallback294 is id 1, 295 is id 2, 296 is id 3 and 297 is id 4.
     */
    private final View.OnClickListener mCallback294;
    private final View.OnClickListener mCallback295;
    private final View.OnClickListener mCallback296;
    // Inverse Binding Event Handlers
    private InverseBindingListener mobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        // This is the view-to-model half of the phone number binding. It runs on each text change
        // of mobileNumber once setTextWatcher has registered it in executeBindings, and copies the
        // text into the model's phoneNumber flow. If the model or its flow is null, the edit stays
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.value
            String androidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumber);
            // viewModel
            SmsAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            MutableStateFlow<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // When the text differs from the flow's current value, the flow emits,
                    // onMobileNumberChanged sets bit 0x2, and the next pass writes the same text
                    // back into the field.
                    viewModelPhoneNumber.setValue(androidTextValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an 18-slot array with the tagged views, the
     * include at slot 14 and the id-only views at slots 15 to 17.
     */
    public AuthSmsPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AuthSmsPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the base class in the order of its fields; the 5 is the number of
        // observable local slots, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // A BindingScope must come from the binding component, because executeBindings calls
        // getBindingScope() to style the prompt; without one, construction fails here instead of
        // at the first rebind.
        ensureBindingComponentIsNotNull(BindingScope.class);
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.authSmsPhoneCareLink.setTag(null);
        this.authSmsPhoneMismatchAccount.setTag(null);
        this.authSmsPhoneMismatchAccountError.setTag(null);
        this.authSmsPhoneSubPrompt.setTag(null);
        this.cancel.setTag(null);
        this.caretDown.setTag(null);
        this.code.setTag(null);
        this.continueBtn.setTag(null);
        this.countryCode.setTag(null);
        this.flag.setTag(null);
        // The included verifying layout keeps its own binding; registering it as contained ties
        // its rebinds to this binding.
        this.mboundView0 = (com.elvodex.databinding.AuthVerifyingBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.mobileNumber.setTag(null);
        this.progressBar2.setTag(null);
        this.prompt.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback297 = new com.aa.swipe.generated.callback.ClickCallback(this, 4);
        mCallback294 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback295 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback296 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        // Field initializers have already run, so this replaces the all-ones default of
        // mDirtyFlags with 0x40.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. 0x40 is part of every mask in executeBindings (0x61, 0x62,
     * 0x64, 0x68, 0x70, 0x60), so one pass reads every flow, refreshes every view and reattaches
     * the listeners; the include is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or if the included binding still has work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.auth.sms.vm.SmsAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies inside every value mask and inside 0x60, so the next pass re-reads
            // every flow from the new model and hands the model to the include.
            mDirtyFlags |= 0x20L;
        }
        // 108 is the id that setVariable routes to this setter.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 is state, 1 phone
        // number, 2 country code, 3 countries and 4 country flag. A true result makes the binding
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onSmsAuthStateChanged((StateFlow<com.aa.swipe.auth.sms.model.SmsAuthState>) object, fieldId);
            case 1 :
                return onMobileNumberChanged((MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onCodeChanged((MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onCountryListChanged((MutableStateFlow<java.util.List<com.aa.swipe.network.domains.auth.model.Country>>) object, fieldId);
            case 4 :
                return onFlagChanged((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId is 0, the whole-value change; the bits are 0x1,
     * 0x2, 0x4, 0x8 and 0x10 for slots 0 to 4.
     */
    private boolean onSmsAuthStateChanged(StateFlow<com.aa.swipe.auth.sms.model.SmsAuthState> SmsAuthState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMobileNumberChanged(MutableStateFlow<java.lang.String> MobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the countryCode flow, so bit 0x4 drives the code text view.
     */
    public final boolean onCodeChanged(MutableStateFlow<java.lang.String> Code, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountryListChanged(MutableStateFlow<java.util.List<com.aa.swipe.network.domains.auth.model.Country>> CountryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(MutableStateFlow<java.lang.String> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its own flow registrations are collected
        // over the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes that arrive during the pass
        // queue a new one. Example: only the countries flow emits, so dirty is 0x8; 0x8 & 0x68 is
        // non-zero while every other mask gives 0, so only the caret visibility is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so one pass uses a single model even if
        // setViewModel runs meanwhile.
        com.aa.swipe.auth.sms.vm.SmsAuthViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumberValue = null;
        java.lang.String viewModelCountryCodeValue = null;
        java.lang.String viewModelCountryFlagValue = null;
        int smsAuthStateShowLoadingViewVISIBLEViewGONE = 0;
        boolean countriesSizeInt1Boolean = false;
        boolean smsAuthStateRequestCodeCta = false;
        boolean onboardingFontUpdates = false;
        boolean smsAuthStateIsShowingMismatchAccount = false;
        boolean smsAuthStateErrorMessageResIsZero = false;

        // 0x7f is the union of all seven bits, so any set bit enters the value reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The auth state section runs for its own bit 0x1, the model bit 0x20 or the
            // full-refresh bit 0x40 (mask 0x61).
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.state
                    StateFlow<SmsAuthState> viewModelState = null;
                    if (viewModel != null) {
                        viewModelState = viewModel.getState();
                    }
                    // Slot 0 is re-registered on each read, so the binding follows whichever flow
                    // the current model exposes; a null flow drops the observer.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                    SmsAuthState smsAuthStateValue = null;
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        smsAuthStateValue = viewModelState.getValue();
                    }

                // With a null state the error resource stays 0, so the sub prompt shows, while the
                // mismatch views and loading bar go hidden and both buttons are disabled.
                int smsAuthStateErrorMessageRes = 0;
                boolean smsAuthStateShowLoading = false;
                if((smsAuthStateValue != null)) {
                    smsAuthStateIsShowingMismatchAccount = smsAuthStateValue.getMismatchAccountVisibility();
                    smsAuthStateShowLoading = smsAuthStateValue.getShowLoading();
                    onboardingFontUpdates = smsAuthStateValue.getOnboardingFontUpdatesEnabled();
                    smsAuthStateErrorMessageRes = smsAuthStateValue.getErrorMessageRes();
                    smsAuthStateRequestCodeCta = smsAuthStateValue.getRequestCodeCtaEnabled();
                }
                // A zero resource id means no error, and only then is the sub prompt shown.
                smsAuthStateErrorMessageResIsZero = smsAuthStateErrorMessageRes == 0;
                if((dirtyFlags & 0x61L) != 0) {
                    if(smsAuthStateShowLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.state.getValue().showLoading ? View.VISIBLE : View.GONE
                    smsAuthStateShowLoadingViewVISIBLEViewGONE = ((smsAuthStateShowLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // The phone number section uses mask 0x62: its own bit 0x2 plus the model and
            // full-refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel.phoneNumber
                    MutableStateFlow<java.lang.String> viewModelPhoneNumber = null;
                    if (viewModel != null) {
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberValue = viewModelPhoneNumber.getValue();
                    }
            }
            // The country code section uses mask 0x64, and its value becomes the text of the code
            // view.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.countryCode
                    MutableStateFlow<java.lang.String> viewModelCountryCode = null;
                    if (viewModel != null) {
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.getValue()
                        viewModelCountryCodeValue = viewModelCountryCode.getValue();
                    }
            }
            // The country list section uses mask 0x68, and only the list size is kept from it.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.countries
                    MutableStateFlow<List<Country>> viewModelCountries = null;
                    if (viewModel != null) {
                        viewModelCountries = viewModel.getCountries();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCountries);


                    List<Country> viewModelCountriesValue = null;
                    if (viewModelCountries != null) {
                        // read viewModel.countries.getValue()
                        viewModelCountriesValue = viewModelCountries.getValue();
                    }

                // A null list counts as size 0. The caret shows only for more than one country: 0
                // or 1 entries hide it, and 2 or more show it.
                int countriesSize = 0;
                if(viewModelCountriesValue != null) {
                    // read viewModel.countries.getValue().size()
                    countriesSize = viewModelCountriesValue.size();
                }
                    // read viewModel.countries.getValue().size() > 1
                    countriesSizeInt1Boolean = (countriesSize) > (1);
            }
            // The country flag section uses mask 0x70, and its value becomes the text of the flag
            // view.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.countryFlag
                    MutableStateFlow<java.lang.String> viewModelCountryFlag = null;
                    if (viewModel != null) {
                        viewModelCountryFlag = viewModel.getCountryFlag();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelCountryFlag);


                    if (viewModelCountryFlag != null) {
                        // read viewModel.countryFlag.getValue()
                        viewModelCountryFlagValue = viewModelCountryFlag.getValue();
                    }
            }
        }
        // The listeners and the text watcher are attached only on a full refresh; the callbacks
        // and inverse listener are fixed objects that do not depend on the model.
        if ((dirtyFlags & 0x40L) != 0) {
            // Click routing goes through the debounced listener helper: care link is id 2, cancel
            // id 4, continue id 3 and country code id 1.
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.authSmsPhoneCareLink, mCallback295);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.cancel, mCallback297);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.continueBtn, mCallback296);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.countryCode, mCallback294);
            // Only the change notifier is supplied, and it is the inverse listener that writes
            // text back to the model; the three text-callback slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
        }
        // The three mismatch views share one visibility flag, and cancel and continue share the
        // request-code enabled flag.
        if ((dirtyFlags & 0x61L) != 0) {
                com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.authSmsPhoneCareLink, smsAuthStateIsShowingMismatchAccount);
                com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.authSmsPhoneMismatchAccount, smsAuthStateIsShowingMismatchAccount);
                com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.authSmsPhoneMismatchAccountError, smsAuthStateIsShowingMismatchAccount);
                com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.authSmsPhoneSubPrompt, smsAuthStateErrorMessageResIsZero);
                this.cancel.setEnabled(smsAuthStateRequestCodeCta);
                this.continueBtn.setEnabled(smsAuthStateRequestCodeCta);
                this.progressBar2.setVisibility(smsAuthStateShowLoadingViewVISIBLEViewGONE);
            // This uses the BindingScope checked in the constructor; onboardingFontUpdates is
            // false when the state is null.
            mBindingComponent.getBindingScope().applyOnboardingFont(this.prompt, onboardingFontUpdates, false, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.caretDown, countriesSizeInt1Boolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelCountryCodeValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flag, viewModelCountryFlagValue);
        }
        // Mask 0x60 means a model change or a full refresh, the only cases in which the include
        // needs its model set again.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, viewModelPhoneNumberValue);
        }
        // The include's own pending bindings run after its model was set above, so it renders in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids come from the ClickCallback constructors: 1 is country code, 2 care link, 3
        // continue and 4 cancel. Each sends a singleton action to the model, and with no model the
        // click is ignored.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dispatchAction(com.aa.swipe.auth.sms.model.SmsAuthAction.ShowCountryCodesSelected.INSTANCE);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dispatchAction(com.aa.swipe.auth.sms.model.SmsAuthAction.CareLinkTapped.INSTANCE);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dispatchAction(com.aa.swipe.auth.sms.model.SmsAuthAction.RequestSmsCodeSelected.INSTANCE);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dispatchAction(com.aa.swipe.auth.sms.model.SmsAuthAction.CancelSmsAuthSelected.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only id 108 is known, and it routes to setViewModel; any other id returns false and changes
     * nothing, while a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.auth.sms.vm.SmsAuthViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
