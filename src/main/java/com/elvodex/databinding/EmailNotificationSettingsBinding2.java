/*
 * Binds an email notification settings screen to two view models. The email view model supplies
 * the address, error text, edit eligibility, an IME-done action and an email state; the
 * notification view model's loading flag also drives a shared progress bar. Six observed slots
 * (the included toolbar binding and five LiveData) each set one dirty bit on change, and the two
 * setters and invalidateAll set three more. executeBindings snapshots the bits, recomputes only
 * values whose mask is hit, rewrites the matching views, then runs the toolbar's own bindings.
 * Edits in the email field flow back to the view model through an inverse listener, and a click on
 * a text view asks the view model to validate the address.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.settings.notifications.NotificationSettingsViewModel;
import com.aa.swipe.settings.notifications.email.EmailNotificationSettingsViewModel;
import com.aa.swipe.ui.EditTextWithEllipsize;
import com.aa.swipe.user.UserBindingAdapters;
import com.elvodex.util.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;
import notificationsettings.EmailSettingsState;
import notificationsettings.NotificationState;

public class EmailNotificationSettingsBinding2 extends EmailNotificationSettingsBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    /**
     * Progress bar shown while either view model's state reports loading.
     */
    @NonNull
    private final ProgressBar mboundView7;
    // writes text typed into emailEdit back into viewModel.email
    private InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of emailEdit.getText()
            String emailEditTextValue = TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // viewModel.email
            MutableLiveData<String> viewModelEmail = null;

            EmailNotificationSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its email LiveData is null, the typed text is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();
                viewModelJavaLangObjectNull1 = (viewModelEmail) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.email.setValue(emailEditTextValue)
                    viewModelEmail.setValue(emailEditTextValue);
                }
            }
        }
    };
    /**
     * Listener for mboundView5; ClickCallback forwards each click to _internalCallbackOnClick with
     * source id 1.
     */
    private final View.OnClickListener mCallback336;

    static {
        // 11 is the bindings array size; setIncludes declares that view slot 1 holds one include
        // tagged "toolbar", bound into slot 8 from the given layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"toolbar"},
                new int[]{8},
                new int[]{2131558794});
        // Ids of views without binding expressions take slots 9 and 10, after the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailCard, 9);
        sViewsWithIds.put(R.id.emailMailIcon, 10);
    }

    // one bit per observed field and variable; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    public EmailNotificationSettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 11 slots, including the toolbar binding built for slot 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EmailNotificationSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, matching slots 0–5 handled in onFieldChange.
        super(bindingComponent, root, 6
                , (CardView) bindings[9]
                , (TextView) bindings[10]
                , (EditTextWithEllipsize) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (ToolbarBinding) bindings[8]
        );
        // Fails at construction if the binding component lacks UserBindingAdapters, which
        // executeBindings needs for setOnImeDone.
        this.ensureBindingComponentIsNotNull(UserBindingAdapters.class);
        this.emailEdit.setTag(null);
        this.emailError.setTag(null);
        this.emailNotificationFooter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.rootContainer.setTag(null);
        this.rv.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange as slot 0.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // listeners
        mCallback336 = new ClickCallback(this, 1);
        // invalidate all binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, since its bindings run at the end of
        // executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 means rebind everything: every mask in executeBindings includes it, and it
            // alone installs the text watcher, inset padding and click listener.
            mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 1 email state, 2 email text, 3
        // edit eligibility, 4 notification state, 5 error text; 0 is the contained toolbar.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 1:
                return onEmailStateChanged((LiveData<EmailSettingsState>) object, fieldId);
            case 2:
                return onEmailTextChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onNotificationStateChanged((LiveData<NotificationState>) object, fieldId);
            case 5:
                return onEmailErrorChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setNotificationViewModel(@Nullable NotificationSettingsViewModel NotificationViewModel) {
        this.mNotificationViewModel = NotificationViewModel;
        synchronized (this) {
            // 0x80 appears only in the 0x1d2 mask, so a new notification view model only
            // recomputes the shared progress indicator.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EmailNotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every value mask, so a new view model re-reads and re-registers each of
            // its LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x1 is outside every value mask here; toolbar changes are applied by
        // executeBindingsOn at the end of each pass.
        if (fieldId == com.aa.swipe.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmailStateChanged(LiveData<EmailSettingsState> EmailState, int fieldId) {
        // Same rule in each handler below: only the whole-object change id sets its bit (0x2 here,
        // then 0x4, 0x8, 0x10, 0x20); other ids return false.
        if (fieldId == com.aa.swipe.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmailTextChanged(MutableLiveData<String> EmailText, int fieldId) {
        if (fieldId == com.aa.swipe.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnabledChanged(MutableLiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == com.aa.swipe.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNotificationStateChanged(LiveData<NotificationState> NotificationState, int fieldId) {
        if (fieldId == com.aa.swipe.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmailErrorChanged(MutableLiveData<String> EmailError, int fieldId) {
        if (fieldId == com.aa.swipe.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        EmailNotificationSettingsViewModel viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks do nothing until a view model is set; sourceId is unchecked because only one
        // callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.validateEmail();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes during this pass set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        EmailNotificationSettingsViewModel viewModel = mViewModel;
        // notificationViewModel
        NotificationSettingsViewModel notificationViewModel = mNotificationViewModel;
        // viewModel.emailState.getValue().isLoading()
        boolean newViewModelEmailStateIsLoading = false;
        // viewModel.emailState.getValue().isError()
        boolean newViewModelEmailStateIsError = false;
        // viewModel.emailState.getValue().isRecyclerVisible()
        boolean newViewModelEmailStateIsRecyclerVisible = false;
        // notificationViewModel.state.getValue().isLoading()
        boolean newNotificationViewModelStateIsLoading = false;
        // emailState loading || notification state loading
        boolean newNotificationViewModelStateIsLoadingViewModelEmailStateIsLoading = false;
        // viewModel != null ? viewModel.emailAction : null
        Function0 viewModelEmailAction = null;
        // viewModel.enabledState.getValue()
        Boolean viewModelEnabledStateGetValue = null;
        // viewModel != null ? viewModel.getState() : null
        LiveData<EmailSettingsState> viewModelEmailState = null;
        // viewModel.emailState.getValue()
        EmailSettingsState viewModelEmailStateGetValue = null;
        // notificationViewModel != null ? notificationViewModel.getState() : null
        LiveData<NotificationState> notificationViewModelState = null;
        // notificationViewModel.state.getValue()
        NotificationState notificationViewModelStateGetValue = null;
        // viewModel != null ? viewModel.email : null
        MutableLiveData<String> viewModelEmail = null;
        // viewModel != null ? viewModel.emailError : null
        MutableLiveData<String> viewModelEmailError = null;
        // viewModel != null ? viewModel.enabledState : null
        MutableLiveData<Boolean> viewModelEnabledState = null;
        // viewModel.enabledState.getValue() != null ? viewModel.enabledState.getValue() : false
        boolean viewModelEnabledStateGetValueJavaLangObjectNullViewModelEnabledStateGetValueFalse = false;
        // viewModel.email.getValue()
        String viewModelEmailGetValue = null;
        // viewModel.emailError.getValue()
        String viewModelEmailErrorGetValue = null;
        // newViewModelEmailStateIsError ? View.VISIBLE : View.INVISIBLE
        int newViewModelEmailStateIsErrorViewVISIBLEViewINVISIBLE = 0;
        // newViewModelEmailStateIsRecyclerVisible ? View.VISIBLE : View.GONE
        int newViewModelEmailStateIsRecyclerVisibleViewVISIBLEViewGONE = 0;
        // newNotificationViewModelStateIsLoadingViewModelEmailStateIsLoading ? View.VISIBLE : View.GONE
        int newViewModelEmailStateIsLoadingViewVISIBLEViewGONE = 0;

        // 0x1fe is every bit except the toolbar's 0x1, so a toolbar-only change skips all value
        // reads.
        if ((dirtyFlags & 0x1feL) != 0) {

            // 0x1d2 = email state 0x2 + notification state 0x10 + view model 0x40 + notification
            // view model 0x80 + invalidate-all 0x100: everything the progress indicator depends
            // on.
            if ((dirtyFlags & 0x1d2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelEmailState = viewModel.getState();
                }
                // Re-registering moves observation to the current view model's LiveData; a null
                // value drops it.
                updateLiveDataRegistration(1, viewModelEmailState);

                if (viewModelEmailState != null) {
                    // read viewModel.emailState.getValue()
                    viewModelEmailStateGetValue = viewModelEmailState.getValue();
                }
                if (viewModelEmailStateGetValue != null) {
                    // read viewModel.emailState.getValue().isLoading
                    newViewModelEmailStateIsLoading = viewModelEmailStateGetValue.isLoading();
                }
                // the notification state is only read while the email state is not loading
                dirtyFlags |= ((newViewModelEmailStateIsLoading) ? 0x4000L : 0x2000L);

                // 0x142 narrows to email state, view model or invalidate-all, so a change only to
                // the notification side skips the error and recycler visibility work.
                if ((dirtyFlags & 0x142L) != 0) {
                    if (viewModelEmailStateGetValue != null) {
                        newViewModelEmailStateIsError = viewModelEmailStateGetValue.isError();
                        newViewModelEmailStateIsRecyclerVisible = viewModelEmailStateGetValue.isRecyclerVisible();
                    }
                    dirtyFlags |= ((newViewModelEmailStateIsError) ? 0x1000L : 0x800L);
                    dirtyFlags |= ((newViewModelEmailStateIsRecyclerVisible) ? 0x10000L : 0x8000L);
                    // INVISIBLE hides the error view but keeps its layout space, while GONE for
                    // the recycler also removes its space.
                    newViewModelEmailStateIsErrorViewVISIBLEViewINVISIBLE = ((newViewModelEmailStateIsError) ? (View.VISIBLE) : (View.INVISIBLE));
                    newViewModelEmailStateIsRecyclerVisibleViewVISIBLEViewGONE = ((newViewModelEmailStateIsRecyclerVisible) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Email text is re-read on its own change (0x4), a new view model or invalidate-all.
            if ((dirtyFlags & 0x144L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            // The IME-done action has no LiveData slot and changes only with the view model.
            if ((dirtyFlags & 0x140L) != 0 && viewModel != null) {
                // read viewModel.getOnImeDoneClicked()
                viewModelEmailAction = viewModel.getOnImeDoneClicked();
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getIsEmailUpdateEligible()
                    viewModelEnabledState = viewModel.isEmailUpdateEligible();
                }
                updateLiveDataRegistration(3, viewModelEnabledState);

                if (viewModelEnabledState != null) {
                    // read viewModel.enabledState.getValue()
                    viewModelEnabledStateGetValue = viewModelEnabledState.getValue();
                }
                // safeUnbox turns a null value into false, so the field stays disabled until
                // eligibility is known.
                viewModelEnabledStateGetValueJavaLangObjectNullViewModelEnabledStateGetValueFalse = ViewDataBinding.safeUnbox(viewModelEnabledStateGetValue);
            }
            // Error text mask 0x160 = error change 0x20 + view model 0x40 + invalidate-all 0x100.
            if ((dirtyFlags & 0x160L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getError()
                    viewModelEmailError = viewModel.getError();
                }
                updateLiveDataRegistration(5, viewModelEmailError);

                if (viewModelEmailError != null) {
                    // read viewModel.emailError.getValue()
                    viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                }
            }
        }
        // 0x2000 is set above only when the email state was re-evaluated and is not loading: e.g.
        // email isLoading false sets 0x2000, so the notification state is registered and read;
        // when email is loading this block is skipped and the notification flag stays false.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (notificationViewModel != null) {
                // read notificationViewModel.getState()
                notificationViewModelState = notificationViewModel.getState();
            }
            updateLiveDataRegistration(4, notificationViewModelState);

            if (notificationViewModelState != null) {
                // read notificationViewModel.state.getValue()
                notificationViewModelStateGetValue = notificationViewModelState.getValue();
            }
            if (notificationViewModelStateGetValue != null) {
                // read notificationViewModel.state.getValue().isLoading
                newNotificationViewModelStateIsLoading = notificationViewModelStateGetValue.isLoading();
            }
        }
        if ((dirtyFlags & 0x1d2L) != 0) {
            // E.g. email not loading and notification loading gives true, so the progress bar is
            // VISIBLE; both false gives GONE.
            newNotificationViewModelStateIsLoadingViewModelEmailStateIsLoading = newViewModelEmailStateIsLoading || newNotificationViewModelStateIsLoading;
            dirtyFlags |= ((newNotificationViewModelStateIsLoadingViewModelEmailStateIsLoading) ? 0x400L : 0x200L);
            newViewModelEmailStateIsLoadingViewVISIBLEViewGONE = ((newNotificationViewModelStateIsLoadingViewModelEmailStateIsLoading) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x148L) != 0) {
            // Each write uses the same mask as its value computation, so views whose inputs did
            // not change are left untouched.
            this.emailEdit.setEnabled(viewModelEnabledStateGetValueJavaLangObjectNullViewModelEnabledStateGetValueFalse);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // With no view model the action passed is null.
            this.mBindingComponent.getUserBindingAdapters().setOnImeDone(this.emailEdit, viewModelEmailAction);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Installed on invalidate-all passes only; the watcher calls
            // emailEditandroidTextAttrChanged after each edit.
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged) (null), (TextViewBindingAdapter.AfterTextChanged) null, emailEditandroidTextAttrChanged);
            // Bottom and top inset padding use dimension resources read from the views' resources.
            ViewExtensionsKt.applyBottomInsetPadding(this.emailNotificationFooter, this.emailNotificationFooter.getResources().getDimension(2131166226));
            ViewExtensionsKt.setDebouncedClickListener(this.mboundView5, mCallback336);
            ViewExtensionsKt.applyTopInsetPadding(this.toolbar.getRoot(), this.getRoot().getResources().getDimension(2131166175));
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.emailError, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.emailError.setVisibility(newViewModelEmailStateIsErrorViewVISIBLEViewINVISIBLE);
            this.rv.setVisibility(newViewModelEmailStateIsRecyclerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1d2L) != 0) {
            this.mboundView7.setVisibility(newViewModelEmailStateIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings after this layout's on every pass, whether or not
        // bit 0x1 was set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, 54 for notificationViewModel and 108 for viewModel; any other id
        // returns false.
        if (54 == variableId) {
            setNotificationViewModel((NotificationSettingsViewModel) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((EmailNotificationSettingsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
