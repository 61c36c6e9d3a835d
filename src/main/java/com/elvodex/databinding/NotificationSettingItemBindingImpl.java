/*
 * Binds one notification-setting card: a title, an optional description and a switch whose changes
 * are sent to the settings view model. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings then copies the notification's name, description and enabled state
 * onto the views. The switch listener is attached on the full rebind that the constructor's
 * invalidateAll schedules. It reads the stored fields only when the switch is toggled, so a view
 * model set after binding is still used.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class NotificationSettingItemBindingImpl extends NotificationSettingBinding implements com.aa.swipe.generated.callback.CheckedChangeCallback.CheckedChangeHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback350;

    public NotificationSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has four slots; the casts in the private constructor place the card
        // at 0, the title at 1, the description at 2 and the switch at 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.toggle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback350 = new com.aa.swipe.generated.callback.CheckedChangeCallback(this, 1);
        // Replaces the all-ones initial flag value with the full-rebind bit 0x4. Since 0x4 & 0x5
        // is non-zero, the first executeBindings fills the texts and also attaches the switch
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every update block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the bits set only during a bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNotification(com.aa.swipe.network.domains.notify.model.UserNotificationSetting Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 53 is the id setVariable routes to this setter, so generic and direct callers end in the
        // same state.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aa.swipe.settings.notifications.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No update block in executeBindings tests 0x2, so a new view model changes no view;
            // it takes effect only through the switch handler, which reads mViewModel at toggle
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given 0 observed local fields, so this is never reached with a
        // real field.
        return false;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // notification
        com.aa.swipe.network.domains.notify.model.UserNotificationSetting notification = mNotification;
        // notification != null
        boolean notificationJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.aa.swipe.settings.notifications.NotificationSettingsViewModel viewModel = mViewModel;
        // viewModel.getConsentType()
        notificationsettings.ConsentType viewModelConsentType = null;

        // Both the view model and the notification must be non-null; otherwise the toggle is
        // dropped and the switch just keeps its new visual state.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelConsentType = viewModel.getConsentType();

            notificationJavaLangObjectNull = (notification) != (null);
            if (notificationJavaLangObjectNull) {

                // callbackArg_1 is the switch's new checked state, sent with the view model's
                // current consent type and this notification's type.
                viewModel.setNotificationEnabled(viewModelConsentType, notification.getNotificationType(), callbackArg_1);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during the bind marks
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field notification
        com.aa.swipe.network.domains.notify.model.UserNotificationSetting notification = mNotification;
        // notification.isEnabled()
        boolean notificationIsEnabled = false;
        // notification != null
        boolean notificationJavaLangObjectNull = false;
        // notification.getDescription()
        java.lang.String notificationDescription1 = null;
        // notification.getName()
        java.lang.String notificationName1 = null;
        // TextUtils.isEmpty(notification.getDescription())
        boolean textUtilsIsEmptyNotificationGetDescription = false;
        // TextUtils.isEmpty(notification.getDescription()) ? View.GONE : View.VISIBLE
        int notificationDescriptionVisibility = 0;

        // Example: after setNotification alone the flags are 0x1; 0x1 & 0x5 is non-zero, so texts
        // and checked state are refreshed while the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // notification != null
                notificationJavaLangObjectNull = (notification) != (null);
            if (notificationJavaLangObjectNull) {



                    // read notification.isEnabled()
                    notificationIsEnabled = notification.isEnabled();
                    // read notification.getDescription()
                    notificationDescription1 = notification.getDescription();
                    // read notification.getName()
                    notificationName1 = notification.getName();
            }


                // read TextUtils.isEmpty(notification.getDescription())
                textUtilsIsEmptyNotificationGetDescription = android.text.TextUtils.isEmpty(notificationDescription1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(textUtilsIsEmptyNotificationGetDescription) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // hide the description when there is none
                notificationDescriptionVisibility = ((textUtilsIsEmptyNotificationGetDescription) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Checked state is notification.isEnabled(), and false when no notification is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, notificationIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, notificationDescription1);
            this.tvDescription.setVisibility(notificationDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, notificationName1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installs the single checked-change callback; the null argument means no
            // attribute-change listener is chained with it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, mCallback350, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(notification.description) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(notification.description) ? View.GONE : View.VISIBLE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for ids other than 53 and 108 so the caller knows the layout has no such
        // variable; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (53 == variableId) {
            setNotification((com.aa.swipe.network.domains.notify.model.UserNotificationSetting) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((com.aa.swipe.settings.notifications.NotificationSettingsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
