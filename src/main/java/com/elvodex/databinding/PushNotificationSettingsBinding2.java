/*
 * Binds a layout that holds an included toolbar, a list and a progress bar to two view models. The
 * push view model's LiveData state sets the list's visibility, and together with the notification
 * view model's state it sets the progress bar's visibility. Both LiveData values are re-registered
 * during executeBindings, so later changes set dirty bits through onFieldChange. The toolbar
 * binding is contained: invalidation, pending checks, the lifecycle owner and each pass are passed
 * down to it. The first pass also applies inset padding to the footer and the toolbar root.
 */
package com.elvodex.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elvodex.util.ViewExtensionsKt;

import notificationsettings.NotificationState;
import notificationsettings.PushSettingsState;

public class PushNotificationSettingsBinding2 extends ActivityPushNotificationSettingsBinding {

    /**
     * The toolbar layout is included inside the view at slot 1 and bound into slot 5 of the
     * 6-entry array; sViewsWithIds is null because all other views are reached through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"toolbar"}
            , new int[] {5}
            , new int[] {2131558794});
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final ProgressBar mboundView4;

    public PushNotificationSettingsBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PushNotificationSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 for the toolbar binding, 1 for the push state and 2 for
        // the notification state, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ToolbarBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.pushNotificationFooter.setTag(null);
        this.rootContainer.setTag(null);
        this.rv.setTag(null);
        // Links the toolbar binding to this one as its container; the toolbar's views are bound by
        // the executeBindingsOn call at the end of each pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets to 0x20 and invalidates the toolbar too, so both are fully rebound on the next pass;
     * 0x20 lies in both the 0x3e and 0x2a masks and alone triggers the inset padding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Also true when only the toolbar has pending work, since its pass runs from executeBindings
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is in both 0x3e and 0x2a, so a new push view model recomputes both the progress bar
     * and the list visibility.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.settings.notifications.push.PushNotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in 0x3e but not in 0x2a, so a new notification view model affects only the
     * progress bar.
     */
    @Override
    public void setNotificationViewModel(@androidx.annotation.Nullable com.aa.swipe.settings.notifications.NotificationSettingsViewModel NotificationViewModel) {
        this.mNotificationViewModel = NotificationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets the toolbar's own LiveData bindings observe under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar, 1 the push state LiveData and 2 the notification state
     * LiveData; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel(((ToolbarBinding) object), fieldId);
            case 1 :
                return onChangeViewModelLiveData(((LiveData<PushSettingsState>) object), fieldId);
            case 2 :
                return onChangeNotificationLiveData(((LiveData<NotificationState>) object), fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is outside every mask in executeBindings, so a toolbar change only schedules a pass
     * that re-runs the toolbar's own bindings.
     */
    private boolean onChangeToolbarViewModel(ToolbarBinding ToolbarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in both masks, so a new push state recomputes both progress and list visibility.
     */
    private boolean onChangeViewModelLiveData(LiveData<PushSettingsState> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in 0x3e only, so a notification state change recomputes just the progress bar.
     */
    private boolean onChangeNotificationLiveData(LiveData<NotificationState> NotificationLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: push state not loading with the list visible, and notification state loading. Bit
     * 0x100 is set, the notification state is read and showProgress becomes true, so the progress
     * bar and the list are both VISIBLE. If the push state is loading, showProgress stays true
     * without the notification state being read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.settings.notifications.push.PushNotificationSettingsViewModel viewModel = mViewModel;
        com.aa.swipe.settings.notifications.NotificationSettingsViewModel notificationViewModel = mNotificationViewModel;
        int progressVisibility = View.GONE;
        boolean showProgress = true;
        NotificationState notificationViewModelStateValue = null;
        boolean viewModelPushStateLoading;
        int rvVisibility;

        if ((dirtyFlags & 0x3eL) != 0) {
            LiveData<PushSettingsState> viewModelPushState = null;
            if (viewModel != null) {
                viewModelPushState = viewModel.getState();
            }
            // Registers slot 1 with the current LiveData; a null view model passes null, so
            // nothing is observed in that slot.
            updateLiveDataRegistration(1, viewModelPushState);

            PushSettingsState viewModelPushStateValue = null;
            if (viewModelPushState != null) {
                viewModelPushStateValue = viewModelPushState.getValue();
            }
            // A missing view model or state value counts as not loading.
            viewModelPushStateLoading = false;
            if (viewModelPushStateValue != null) {
                viewModelPushStateLoading = viewModelPushStateValue.isLoading();
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                if (viewModelPushStateLoading) {
                        // 0x200 and 0x100 mark the loading outcome on the local copy; 0x100 gates
                        // reading the notification state below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Recomputed only when the push view model or its state changed, or after
            // invalidateAll; a missing state value leaves the list GONE.
            if ((dirtyFlags & 0x2aL) != 0) {
                boolean viewModelPushStateListVisible = false;
                if (viewModelPushStateValue != null) {
                    viewModelPushStateListVisible = viewModelPushStateValue.isListVisible();
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModelPushStateListVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                rvVisibility = viewModelPushStateListVisible ? View.VISIBLE : View.GONE;
            } else {
                rvVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never applied, because the setters below require the same mask
            // that was not met here.
            rvVisibility = View.VISIBLE;
            viewModelPushStateLoading = false;
        }
        boolean notificationViewModelStateLoading = false;
        // the notification state is only read while the push state is not loading
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<NotificationState> notificationViewModelState = null;
            if (notificationViewModel != null) {
                notificationViewModelState = notificationViewModel.getState();
            }
            // When the push state is loading, this registration is skipped and slot 2 keeps
            // whatever an earlier pass registered.
            updateLiveDataRegistration(2, notificationViewModelState);

            if (notificationViewModelState != null) {
                notificationViewModelStateValue = notificationViewModelState.getValue();
            }
            if (notificationViewModelStateValue != null) {
                notificationViewModelStateLoading = notificationViewModelStateValue.isLoading();
            }
        }

        if ((dirtyFlags & 0x3eL) != 0) {
            if (!viewModelPushStateLoading) {
                // Push loading keeps the initial true; otherwise the notification loading flag
                // decides, and with no notification view model that flag is false, giving GONE.
                showProgress = notificationViewModelStateLoading;
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                if (showProgress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (showProgress) {
                progressVisibility = View.VISIBLE;
            }
        } else {
            progressVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            this.mboundView4.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the first pass or after invalidateAll, since nothing else sets 0x20;
            // getDimension returns the dimension resource in pixels as a float.
            ViewExtensionsKt.applyBottomInsetPadding(this.pushNotificationFooter, pushNotificationFooter.getResources().getDimension(2131166226));
            ViewExtensionsKt.applyTopInsetPadding(this.toolbar.getRoot(), getRoot().getResources().getDimension(2131166175));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.rv.setVisibility(rvVisibility);
        }
        // Runs the toolbar's pending bindings at the end of every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Id 108 routes to the push view model and 54 to the notification view model, the same ids
     * their setters notify; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.settings.notifications.push.PushNotificationSettingsViewModel) variable);
        }
        else if (54 == variableId) {
            setNotificationViewModel((com.aa.swipe.settings.notifications.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
