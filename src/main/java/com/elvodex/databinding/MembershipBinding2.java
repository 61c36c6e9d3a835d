/*
 * Binds a membership details screen: it maps thirteen views from the inflated layout, including an
 * included toolbar binding, fills them from a MembershipDetailsViewModel and routes three button
 * clicks to a MembershipActions. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose mask matches. Bits 1 to 512 stand for the ten observed LiveData slots 0 to 9, 1024
 * for the view model, 2048 for the actions and 4096 for a full refresh. Until a view model is set,
 * every read falls back to null, false or 0.
 */
package com.elvodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.membership.MembershipActions;
import com.aa.swipe.membership.MembershipDetailsViewModel;
import com.elvodex.util.ViewExtensionsKt;

/**
 * Implements ClickCallback.ClickListener so each ClickCallback created in the constructor calls
 * back into _internalCallbackOnClick with its numeric id.
 */
public class MembershipBinding2 extends MembershipBinding implements ClickCallback.ClickListener {

    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(13);
        // The root layout at index 0 includes one layout under the tag toolbar, whose binding
        // lands at index 12 of the mapped array, which is why the constructor casts slot 12 to
        // ToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {12}, new int[] {2131558794});
        // Null means no views are mapped by id alone, only the tagged ones and the include.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private final ToolbarBinding toolbarBinding;
    @NonNull
    private final TextView membershipStatusText;
    @NonNull
    private final Button goEliteButton;
    @NonNull
    private final Button premiumButton;
    @NonNull
    private final LinearLayout paymentTypeContainer;
    @NonNull
    private final TextView paymentTypeText;
    @NonNull
    private final View paymentTypeDivider;
    @NonNull
    private final LinearLayout subEndDateContainer;
    @NonNull
    private final TextView subMessageText;
    @NonNull
    private final TextView subEndDateText;
    @NonNull
    private final View subEndDateDivider;
    @NonNull
    private final Button renewButton;
    @NonNull
    private final View.OnClickListener eliteCallback;
    @NonNull
    private final View.OnClickListener premiumCallback;
    @NonNull
    private final View.OnClickListener cancelCallback;
    /**
     * Pending-change bits, read and written only under synchronized(this); any nonzero value means
     * a rebind is owed.
     */
    private long mDirtyFlags;

    public MembershipBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array; the private constructor casts each
        // slot to a fixed view type, so the slot order must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MembershipBinding2(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // 11 is the number of observable slots: ten LiveData values (0 to 9) plus the view model
        // (10), matching the cases in onFieldChange.
        super(bindingComponent, root, 11
        );

        // -1L marks everything dirty until invalidateAll at the end of the constructor replaces it
        // with the full-refresh bit.
        mDirtyFlags = -1L;
        toolbarBinding = (ToolbarBinding) bindings[12];
        // Registers the toolbar as a child binding so it takes part in this binding's rebinds.
        setContainedBinding(toolbarBinding);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing each tag drops the marker mapBindings used to find the view.
        rootLayout.setTag(null);

        membershipStatusText = (TextView) bindings[1];
        membershipStatusText.setTag(null);

        goEliteButton = (Button) bindings[10];
        goEliteButton.setTag(null);

        premiumButton = (Button) bindings[11];
        premiumButton.setTag(null);

        paymentTypeContainer = (LinearLayout) bindings[2];
        paymentTypeContainer.setTag(null);

        paymentTypeText = (TextView) bindings[3];
        paymentTypeText.setTag(null);

        paymentTypeDivider = (View) bindings[4];
        paymentTypeDivider.setTag(null);

        subEndDateContainer = (LinearLayout) bindings[5];
        subEndDateContainer.setTag(null);

        subMessageText = (TextView) bindings[6];
        subMessageText.setTag(null);

        subEndDateText = (TextView) bindings[7];
        subEndDateText.setTag(null);

        subEndDateDivider = (View) bindings[8];
        subEndDateDivider.setTag(null);

        renewButton = (Button) bindings[9];
        renewButton.setTag(null);

        // Tags the root with this binding so the framework can find the binding again from the
        // view.
        setRootTag(root);

        // listeners
        eliteCallback = new ClickCallback(this, 2);
        // These callback ids must match the cases in _internalCallbackOnClick: 1 for the renew button, 2 for
        // elite and 3 for premium.
        premiumCallback = new ClickCallback(this, 3);
        cancelCallback = new ClickCallback(this, 1);
        // End of listeners

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The toolbar is asked separately because its pending work is not recorded in
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 4096 alone is enough because every view mask in
            // executeBindings includes 0x1000, so all values, listeners and insets are reapplied.
            mDirtyFlags = 4096;
        }
        toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
        @Nullable Object variable,
        int fieldId
    ) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration, and
        // each handler sets bit 1 << slot. For example, executeBindings registers
        // getSubEndDateVisibility in slot 0, so a change there sets bit 1 and only the 0x1401
        // blocks rerun.
        switch (localFieldId) {
            case 0: {
                return onChangeUpgradeVisible((MutableLiveData<Boolean>) variable, fieldId);
            }
            case 1: {
                return onChangeTrialVisible((MutableLiveData<Boolean>) variable, fieldId);
            }
            case 2: {
                return onChangeTitleText((MutableLiveData<String>) variable, fieldId);
            }
            case 3: {
                return onChangePriceText((MutableLiveData<String>) variable, fieldId);
            }
            case 4: {
                return onChangeBadgeVisible((MutableLiveData<Boolean>) variable, fieldId);
            }
            case 5: {
                return onChangeSubtitleText((MutableLiveData<String>) variable, fieldId);
            }
            case 6: {
                return onChangeLoadingVisible((MutableLiveData<Boolean>) variable, fieldId);
            }
            case 7: {
                return onChangeDescriptionText((MutableLiveData<String>) variable, fieldId);
            }
            case 8: {
                return onChangeErrorText((MutableLiveData<String>) variable, fieldId);
            }
            case 9: {
                return onChangeButtonEnabled((MutableLiveData<Boolean>) variable, fieldId);
            }
            case 10: {
                return onChangeViewModel((MembershipDetailsViewModel) variable, fieldId);
            }
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's LiveData observers use the same owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setActions(@Nullable MembershipActions Interactor) {
        // Bit 2048 lies outside the 0x17ff and 0x1000 masks, so no view is rewritten; the click
        // handlers read mActions when clicked, so a new value takes effect on the next click.
        this.mActions = Interactor;
        synchronized (this) {
            mDirtyFlags |= 2048;
        }
        // 141 is the same variable id setVariable dispatches to setActions.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MembershipDetailsViewModel ViewModel) {
        // Slot 10 observes the view model object itself, so replacing it moves observation to the
        // new object.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1024 is part of every 0x14xx mask, so a new view model refreshes every view that
            // reads it and re-registers each LiveData slot against the new getters.
            mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        // A click before setActions, or after it was set to null, does nothing.
        switch (sourceId) {

            // Id 1 belongs to cancelCallback, which executeBindings attaches to renewButton, so a
            // renew button click calls onCancelSubscription.
            case 1: {
                // A single read of mActions into a local keeps the null check and the call on the
                // same object even if setActions runs meanwhile.
                final MembershipActions Interactor = mActions;

                 if (Interactor != null) {
                     Interactor.onCancelSubscription();
                 }
                break;
            }

            case 2: {
                final MembershipActions Interactor = mActions;

                 if (Interactor != null) {
                     Interactor.onEliteClick();
                 }
                break;
            }

            case 3: {
                final MembershipActions Interactor = mActions;

                 if (Interactor != null) {
                     Interactor.onPremiumClick();
                 }
                break;
            }
        }
    }

    /**
     * fieldId 0 is the data binding id for all properties, so only a whole-object change marks the
     * view model dirty; other field ids return false.
     */
    public final boolean onChangeViewModel(@Nullable MembershipDetailsViewModel local10ModelVariable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getAutoRenewalVisibility, so bit 64 reruns the 0x1440 blocks that set the renew
     * button's visibility.
     */
    public final boolean onChangeLoadingVisible(@Nullable MutableLiveData<Boolean> local0LoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getGoEliteVisibility, so bit 512 reruns the 0x1600 blocks for the elite button.
     */
    public final boolean onChangeButtonEnabled(@Nullable MutableLiveData<Boolean> local6ButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getGoPremiumVisibility, so bit 2 reruns the 0x1402 blocks for the premium
     * button.
     */
    public final boolean onChangeTrialVisible(@Nullable MutableLiveData<Boolean> local1TrialVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getMembershipStatus, so bit 256 reruns the 0x1500 blocks for the status text.
     */
    public final boolean onChangeErrorText(@Nullable MutableLiveData<String> local8ErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getPaymentType, so bit 32 reruns the 0x1420 blocks for the payment type text.
     */
    public final boolean onChangeSubtitleText(@Nullable MutableLiveData<String> local5SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getPaymentTypeVisibility, so bit 16 reruns the 0x1410 blocks for the payment
     * container and its divider.
     */
    public final boolean onChangeBadgeVisible(@Nullable MutableLiveData<Boolean> local4BadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getRenewButtonText, so bit 8 reruns the 0x1408 blocks for the renew button
     * label.
     */
    public final boolean onChangePriceText(@Nullable MutableLiveData<String> local3PriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getSubEndDate, so bit 128 reruns the 0x1480 blocks for the end date text.
     */
    public final boolean onChangeDescriptionText(@Nullable MutableLiveData<String> local7DescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds getSubEndDateVisibility, so bit 1 reruns the 0x1401 blocks for the end-date
     * container and divider.
     */
    public final boolean onChangeUpgradeVisible(@Nullable MutableLiveData<Boolean> local9UpgradeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getSubMessage, so bit 4 reruns the 0x1404 blocks for the message text.
     */
    public final boolean onChangeTitleText(@Nullable MutableLiveData<String> local2TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: changes that arrive while views are being written
            // set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipDetailsViewModel local10ModelVariable = mViewModel;
        int subEndDateVisibility;
        int renewTextColor;
        Drawable renewIcon;
        int premiumVisibility;
        String subMessage;
        String renewButtonText;
        int paymentTypeVisibility;
        String paymentType;
        int paymentTypeDividerVisibility;
        String subEndDate;
        String membershipStatus;
        int goEliteVisibility;
        int renewVisibility;

        // 0x17ff covers the ten LiveData bits, the view model bit and the full-refresh bit but not
        // 2048, so a change of actions alone skips every value read.
        if ((dirtyFlags & 0x17ffL) != 0) {
            // the divider stays invisible unless the payment type is shown
            paymentTypeDividerVisibility = 4;

            // Each 0x14xx mask is 0x1000 plus 0x400 plus one LiveData bit: 0x1401 reruns when slot
            // 0 changes, the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData<Boolean> dataSubEndDateVisibility = null;
                if (local10ModelVariable != null) {

                    // read viewModel.subEndDateVisibility
                    dataSubEndDateVisibility = local10ModelVariable.getSubEndDateVisibility();
                }

                // Registering on every pass keeps slot 0 on the current LiveData, or on null when
                // there is no view model.
                updateLiveDataRegistration(0, dataSubEndDateVisibility);
                // safeUnbox turns a null LiveData or a null value into false, so with no view
                // model the end-date row is hidden.
                boolean visible = ViewDataBinding.safeUnbox(dataSubEndDateVisibility != null ? dataSubEndDateVisibility.getValue() : null);
                dirtyFlags |= visible ? 16777216L : 8388608L;

                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the end-date row keeps its space
                // when hidden, unlike the rows below that use 8, View.GONE.
                subEndDateVisibility = visible ? 0 : 4;
            } else {
                // The setVisibility call for this value sits under the same mask, so a default
                // from this branch is never applied.
                subEndDateVisibility = 0;
            }

            // renewTextColor and renewIcon are plain getters rather than LiveData, so they are
            // read only when the view model is replaced or on a full refresh; changes inside the
            // view model do not reach the renew button until then.
            if ((dirtyFlags & 0x1400L) != 0 && local10ModelVariable != null) {

                // read viewModel.renewTextColor
                renewTextColor = local10ModelVariable.getRenewTextColor();
                // read viewModel.renewIcon
                renewIcon = local10ModelVariable.getRenewIcon();
            } else {
                renewTextColor = 0;
                renewIcon = null;
            }

            if ((dirtyFlags & 0x1402L) != 0) {
                LiveData<Boolean> dataGoPremiumVisibility = null;
                if (local10ModelVariable != null) {

                    // read viewModel.goPremiumVisibility
                    dataGoPremiumVisibility = local10ModelVariable.getGoPremiumVisibility();
                }

                updateLiveDataRegistration(1, dataGoPremiumVisibility);
                boolean visible = ViewDataBinding.safeUnbox(dataGoPremiumVisibility != null ? dataGoPremiumVisibility.getValue() : null);
                dirtyFlags |= visible ? 65536L : 32768L;

                premiumVisibility = visible ? 0 : 8;
            } else {
                premiumVisibility = 0;
            }

            if ((dirtyFlags & 0x1404L) != 0) {
                LiveData<String> dataSubMessage = null;
                if (local10ModelVariable != null) {

                    // read viewModel.subMessage
                    dataSubMessage = local10ModelVariable.getSubMessage();
                }

                updateLiveDataRegistration(2, dataSubMessage);
                // A null LiveData or null value gives null text.
                subMessage = dataSubMessage != null ? dataSubMessage.getValue() : null;
            } else {
                subMessage = null;
            }

            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData<String> dataRenewButtonText = null;
                if (local10ModelVariable != null) {

                    // read viewModel.renewButtonText
                    dataRenewButtonText = local10ModelVariable.getRenewButtonText();
                }

                updateLiveDataRegistration(3, dataRenewButtonText);
                renewButtonText = dataRenewButtonText != null ? dataRenewButtonText.getValue() : null;
            } else {
                renewButtonText = null;
            }

            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData<Boolean> dataPaymentTypeVisibility = null;
                if (local10ModelVariable != null) {

                    // read viewModel.paymentTypeVisibility
                    dataPaymentTypeVisibility = local10ModelVariable.getPaymentTypeVisibility();
                }

                updateLiveDataRegistration(4, dataPaymentTypeVisibility);
                boolean visible = ViewDataBinding.safeUnbox(dataPaymentTypeVisibility != null ? dataPaymentTypeVisibility.getValue() : null);
                dirtyFlags |= visible ? 278528L : 139264L;

                paymentTypeVisibility = visible ? 0 : 8;
                // The divider follows the container: false gives container 8 and divider 4, true
                // gives 0 and 0.
                if (visible) {
                    paymentTypeDividerVisibility = 0;
                }
            } else {
                paymentTypeDividerVisibility = 0;
                paymentTypeVisibility = 0;
            }

            if ((dirtyFlags & 0x1420L) != 0) {
                LiveData<String> dataPaymentType = null;
                if (local10ModelVariable != null) {

                    // read viewModel.paymentType
                    dataPaymentType = local10ModelVariable.getPaymentType();
                }

                updateLiveDataRegistration(5, dataPaymentType);
                paymentType = dataPaymentType != null ? dataPaymentType.getValue() : null;
            } else {
                paymentType = null;
            }

            if ((dirtyFlags & 0x1440L) != 0) {
                LiveData<Boolean> dataAutoRenewalVisibility = null;
                if (local10ModelVariable != null) {

                    // read viewModel.autoRenewalVisibility
                    dataAutoRenewalVisibility = local10ModelVariable.getAutoRenewalVisibility();
                }

                updateLiveDataRegistration(6, dataAutoRenewalVisibility);
                boolean visible = ViewDataBinding.safeUnbox(dataAutoRenewalVisibility != null ? dataAutoRenewalVisibility.getValue() : null);
                dirtyFlags |= visible ? 4194304L : 2097152L;

                renewVisibility = visible ? 0 : 8;
            } else {
                renewVisibility = 0;
            }

            if ((dirtyFlags & 0x1480L) != 0) {
                LiveData<String> dataSubEndDate = null;
                if (local10ModelVariable != null) {

                    // read viewModel.subEndDate
                    dataSubEndDate = local10ModelVariable.getSubEndDate();
                }

                updateLiveDataRegistration(7, dataSubEndDate);
                subEndDate = dataSubEndDate != null ? dataSubEndDate.getValue() : null;
            } else {
                subEndDate = null;
            }

            if ((dirtyFlags & 0x1500L) != 0) {
                LiveData<String> dataMembershipStatus = null;
                if (local10ModelVariable != null) {

                    // read viewModel.membershipStatus
                    dataMembershipStatus = local10ModelVariable.getMembershipStatus();
                }

                updateLiveDataRegistration(8, dataMembershipStatus);
                membershipStatus = dataMembershipStatus != null ? dataMembershipStatus.getValue() : null;
            } else {
                membershipStatus = null;
            }

            if ((dirtyFlags & 0x1600L) != 0) {
                LiveData<Boolean> dataGoEliteVisibility = null;
                if (local10ModelVariable != null) {

                    // read viewModel.goEliteVisibility
                    dataGoEliteVisibility = local10ModelVariable.getGoEliteVisibility();
                }

                updateLiveDataRegistration(9, dataGoEliteVisibility);
                boolean visible = ViewDataBinding.safeUnbox(dataGoEliteVisibility != null ? dataGoEliteVisibility.getValue() : null);
                dirtyFlags |= visible ? 1048576L : 524288L;

                goEliteVisibility = visible ? 0 : 8;
            } else {
                goEliteVisibility = 0;
            }
        } else {
            // Nothing in 0x17ff is dirty, so none of the value-dependent views below are touched;
            // these assignments only satisfy definite assignment.
            paymentTypeDividerVisibility = 0;
            renewVisibility = 0;
            membershipStatus = null;
            subEndDateVisibility = 0;
            renewTextColor = 0;
            renewIcon = null;
            subEndDate = null;
            premiumVisibility = 0;
            subMessage = null;
            renewButtonText = null;
            paymentTypeVisibility = 0;
            paymentType = null;
            goEliteVisibility = 0;
        }

        // Only a full refresh wires the three click listeners and applies the toolbar top and
        // premium button bottom inset margins, so these run after construction or invalidateAll
        // and not on data changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            ViewExtensionsKt.applyTopInsetMargin(toolbarBinding.getRoot(), getRoot().getResources().getDimension(2131166254));
            this.goEliteButton.setOnClickListener(eliteCallback);
            this.premiumButton.setOnClickListener(premiumCallback);
            ViewExtensionsKt.applyBottomInsetMargin(premiumButton, premiumButton.getResources().getDimension(2131166216), false);
            this.renewButton.setOnClickListener(cancelCallback);
        }

        if ((dirtyFlags & 0x1500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membershipStatusText, membershipStatus);
        }

        if ((dirtyFlags & 0x1600L) != 0) {

            this.goEliteButton.setVisibility(goEliteVisibility);
        }

        if ((dirtyFlags & 0x1402L) != 0) {

            this.premiumButton.setVisibility(premiumVisibility);
        }

        if ((dirtyFlags & 0x1410L) != 0) {

            this.paymentTypeContainer.setVisibility(paymentTypeVisibility);
            this.paymentTypeDivider.setVisibility(paymentTypeDividerVisibility);
        }

        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTypeText, paymentType);
        }

        if ((dirtyFlags & 0x1401L) != 0) {

            // Container and divider share one value, so the divider hides together with the
            // end-date row.
            this.subEndDateContainer.setVisibility(subEndDateVisibility);
            this.subEndDateDivider.setVisibility(subEndDateVisibility);
        }

        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subMessageText, subMessage);
        }

        if ((dirtyFlags & 0x1480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subEndDateText, subEndDate);
        }

        if ((dirtyFlags & 0x1400L) != 0) {

            // With no view model, renewIcon is null and renewTextColor is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.renewButton, renewIcon);
            this.renewButton.setTextColor(renewTextColor);
        }

        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewButton, renewButtonText);
        }

        if ((dirtyFlags & 0x1440L) != 0) {

            this.renewButton.setVisibility(renewVisibility);
        }

        // The included toolbar runs its own pending bindings last, in the same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 141 and 108 match those sent by notifyPropertyChanged in setActions and
        // setViewModel; any other id returns false, so the caller can tell the variable is not
        // used here.
        if (141 == variableId) {
            setActions((MembershipActions) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((MembershipDetailsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
