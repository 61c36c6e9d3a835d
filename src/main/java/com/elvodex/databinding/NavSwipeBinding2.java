/*
 * Binds a navigation bar entry. Tapping its inner container opens a menu option, a TextView's
 * selected state follows the navigation flow, and an image view is shown or hidden by a Boolean
 * state flow. The setters for the view model and the home state flow set dirty bits and request a
 * rebind. Emissions from the two observed flows arrive through onFieldChange and set their own
 * bits. executeBindings reads and clears the bits under the lock and updates only the views whose
 * masks match. Bit 0x1 is the home state flow, 0x2 the nav flow, 0x4 the view model and 0x8 a full
 * invalidate.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.generated.callback.ClickCallback;

public class NavSwipeBinding2 extends NavBarBinding2 implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public NavSwipeBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root at 0, the inner container at 1, the text at 2 and the image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NavSwipeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the home state flow at id 0 and the nav
        // flow at id 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navSwipe.setTag(null);
        this.newActive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the full-invalidate bit is set, but every mask in executeBindings includes
                // 0x8, so all three view updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration ids used with updateStateFlowRegistration; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onEvveTraHomeStateChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNavStateChanged((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState>) object, fieldId);
        }
        return false;
    }
    private boolean onEvveTraHomeStateChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> NavViewModelEvveTraHomeState, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; other ids return false and
        // cause no rebind.
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onNavStateChanged(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState> NavViewModelNavState, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setNavViewModel(com.aa.swipe.nav.NavigationViewModel NavViewModel) {
        this.mNavViewModel = NavViewModel;
        synchronized (this) {
            // Bit 0x4 falls in mask 0xe, so a new view model recomputes the selected state and
            // re-registers the nav flow, but leaves the image visibility alone.
            mDirtyFlags |= 0x4L;
        }
        // 51 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setEvveTraHomeState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> EvveTraHomeState) {
        // Observation moves to the new flow before the field is stored, so emissions from the
        // replaced flow stop marking bit 0x1.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, EvveTraHomeState);
        this.mEvveTraHomeState = EvveTraHomeState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read at click time, so one set after construction is used. A null
        // anywhere in the chain, including the clicked view, ends the click without navigating.
        com.aa.swipe.nav.NavigationViewModel navViewModel = mNavViewModel;
        if (navViewModel != null) {
            // social playbook nav menu option
            com.aa.swipe.nav.option.NavMenuOption navViewModelEvveTraOption = com.aa.swipe.nav.option.EvveTraNavMenuOption.INSTANCE;
            if (navViewModelEvveTraOption != null) {
                // social playbook nav menu option.option
                com.aa.swipe.nav.option.NavOption navViewModelEvveTraOptionValue = navViewModelEvveTraOption.getNavMenuId();
                if (navViewModelEvveTraOptionValue != null) {
                    // social playbook nav menu option.option.id
                    int navViewModelEvveTraOptionValueId = navViewModelEvveTraOptionValue.getId();
                    if (callbackArg_0 != null) {
                        android.content.Context viewStateRootRootContext = callbackArg_0.getContext();

                        // Navigates to the id taken from the option, using the clicked view's
                        // context.
                        navViewModel.navigateTo(navViewModelEvveTraOptionValueId, viewStateRootRootContext, false, null);
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean navViewModelNavStateBottomNavItemGetIsSameItemEvveTraNavMenuOption = false;
        boolean evveTraHomeStateGetValue = false;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.nav.NavigationViewModel navViewModel = mNavViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> evveTraHomeState = mEvveTraHomeState;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState> navViewModelNavState = null;
        com.aa.swipe.nav.NavFlowState navViewModelNavStateValue = null;
        app.nav.fragment.NavMenuItem navViewModelNavStateValueBottomNavItem = null;
        boolean navViewModelNavStateBottomNavItemGetIsSameItemEvveTraNavMenuOptionValue = false;
        // batch finished

        if ((dirtyFlags & 0xeL) != 0) {



                // read navViewModel.navState
                if (navViewModel != null) {
                    navViewModelNavState = navViewModel.getNavFlow();
                }
                // Registering whatever flow the current view model supplies keeps local field 1
                // pointing at the right flow after the view model changes.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, navViewModelNavState);


                if (navViewModelNavState != null) {
                    // read navViewModel.navState.value
                    navViewModelNavStateValue = navViewModelNavState.getValue();
                }


                if (navViewModelNavStateValue != null) {
                    // read navViewModel.navState.value.bottomNavItem
                    navViewModelNavStateValueBottomNavItem = navViewModelNavStateValue.getItem();
                }


                if (navViewModelNavStateValueBottomNavItem != null) {
                    // read navViewModel.navState.value.bottomNavItem.getIsSameItem(EvveTraNavMenuOption)
                    navViewModelNavStateBottomNavItemGetIsSameItemEvveTraNavMenuOptionValue = navViewModelNavStateValueBottomNavItem.isSameItem(com.aa.swipe.nav.option.EvveTraNavMenuOption.INSTANCE);
                }
                // Stays false when the view model, flow, value or item is null, so the entry is
                // set unselected.
                navViewModelNavStateBottomNavItemGetIsSameItemEvveTraNavMenuOption = navViewModelNavStateBottomNavItemGetIsSameItemEvveTraNavMenuOptionValue;
        }

        if ((dirtyFlags & 0x9L) != 0) {



                // read evveTraHomeState.value
                evveTraHomeStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(evveTraHomeState != null ? evveTraHomeState.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback148);
        }
        // Example: if only the nav flow emits, the flags are 0x2. Then 0x2 & 0xe is nonzero, so
        // this block runs, while 0x2 & 0x9 is zero, so the visibility update is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.elvodex.util.ViewExtensionsKt.setSelectedState(this.navSwipe, navViewModelNavStateBottomNavItemGetIsSameItemEvveTraNavMenuOption);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.newActive, evveTraHomeStateGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 51 and 85 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (51 == variableId) {
            setNavViewModel((com.aa.swipe.nav.NavigationViewModel) variable);
        }
        else
        if (85 == variableId) {
            setEvveTraHomeState((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
