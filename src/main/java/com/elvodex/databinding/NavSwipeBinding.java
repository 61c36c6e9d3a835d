/*
 * Binds a navigation bar item. A StateFlow<Boolean> decides whether the newActive view is visible,
 * and the navigation view model's navFlow state decides whether the swipe icon is shown as
 * selected. Setters and flow emissions set bits in mDirtyFlags, and executeBindings clears those
 * bits and redoes only the work whose mask matches. A click on the inner container asks the view
 * model to navigate to the option whose menu id is read from the same INSTANCE used in the
 * selection test. The navFlow is subscribed inside executeBindings, so a new view model takes
 * effect only after a rebind.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aa.swipe.BR;

public class NavSwipeBinding extends com.elvodex.databinding.NavBarBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all four slots are filled from the
        // layout's tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public NavSwipeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the clickable inner container, and slots 2 and 3 are passed
        // to the base class as the swipe icon and the newActive view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavSwipeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for evveTraHomeState and 1 for the view model's navFlow;
        // onFieldChange switches on these.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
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
        mCallback15 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks in executeBindings (0x8, 0x9 and 0xe), so a full
                // invalidation sets the click listener, the selection state and the visibility.
                mDirtyFlags = 0x8L;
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
    public void setEvveTraHomeState(@Nullable kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> EvveTraHomeState) {
        // Registered in slot 0 so emissions reach onEvveTraHomeChanged. A new flow replaces
        // the old registration, and null removes it.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, EvveTraHomeState);
        this.mEvveTraHomeState = EvveTraHomeState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 85 is the same id that setVariable routes to this setter, so observers of this binding
        // are told that this variable changed.
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setNavViewModel(@Nullable com.aa.swipe.nav.NavigationViewModel NavViewModel) {
        // No flow is registered here. Bit 0x4 lies in mask 0xe, so the next executeBindings reads
        // getNavFlow from the new view model and moves the slot 1 registration to that flow.
        this.mNavViewModel = NavViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEvveTraHomeChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNavStateChanged((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState>) object, fieldId);
        }
        return false;
    }
    public final boolean onEvveTraHomeChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> EvveTraHome, int fieldId) {
        // Only BR._all marks the flag; any other field id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNavStateChanged(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState> NavState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.aa.swipe.nav.NavigationViewModel viewModel = mNavViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Navigation happens only when the view model, the nav menu option, its NavOption and the
        // clicked view are all non-null; if any of them is null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            com.aa.swipe.nav.option.BaseNavItem navMenuOption = com.aa.swipe.nav.option.EvveTraNavMenuOption.INSTANCE;
            if (navMenuOption != null) {
                com.aa.swipe.nav.option.NavOption navOption = navMenuOption.getNavMenuId();
                if (navOption != null) {
                    int optionId = navOption.getId();
                    if (callbackArg_0 != null) {
                        // The clicked view's context is passed on, together with the fixed
                        // arguments false and null.
                        viewModel.navigateTo(optionId, callbackArg_0.getContext(), false, null);
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during the
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.nav.NavigationViewModel viewModel = mNavViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> evveTraHome = mEvveTraHomeState;
        boolean androidxDatabindingViewDataBindingSafeUnboxEvveTraHomeValue = false;
        java.lang.Boolean evveTraHomeValue = null;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState> navFlowNav = null;
        boolean navItemIsSameItemEvveTraNavMenuOptionINSTANCE = false;
        boolean isSelected = false;
        com.aa.swipe.nav.NavFlowState nav = null;
        app.nav.fragment.NavMenuItem navItem = null;

        // Mask 0x9 covers a full invalidation or an evveTraHome change. A null flow or a null
        // value unboxes to false through safeUnbox, so the view receives false rather than a null
        // Boolean.
        if ((dirtyFlags & 0x9L) != 0) {


            if (evveTraHome != null) {
                // read evveTraHome.value
                evveTraHomeValue = evveTraHome.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(evveTraHome.value)
            androidxDatabindingViewDataBindingSafeUnboxEvveTraHomeValue = androidx.databinding.ViewDataBinding.safeUnbox(evveTraHomeValue);
        }
        // Mask 0xe covers a full invalidation, a navFlow emission or a new view model; each of
        // these re-reads the flow and its current value.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.navFlow
                navFlowNav = null;
                if (viewModel != null) {
                    // read viewModel.navFlow
                    navFlowNav = viewModel.getNavFlow();
                }
                // Subscribes slot 1 to the current flow, replacing any earlier one; a null view
                // model or a null flow leaves the slot unsubscribed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, navFlowNav);


                if (navFlowNav != null) {
                    // read viewModel.navFlow.value
                    nav = navFlowNav.getValue();
                }
                // read nav.item
                navItem = null;
                if (nav != null) {
                    // read nav.item
                    navItem = nav.getItem();
                }


                // read navItem.isSameItem(com.aa.swipe.nav.option.EvveTraNavMenuOption.INSTANCE)
                navItemIsSameItemEvveTraNavMenuOptionINSTANCE = false;
                // isSelected stays false when the flow, its value or its item is null; otherwise
                // it is the result of isSameItem against the EvveTra menu INSTANCE.
                if (navItem != null) {
                    // read navItem.isSameItem(com.aa.swipe.nav.option.EvveTraNavMenuOption.INSTANCE)
                    navItemIsSameItemEvveTraNavMenuOptionINSTANCE = navItem.isSameItem(com.aa.swipe.nav.option.EvveTraNavMenuOption.INSTANCE);
                }
                isSelected = navItemIsSameItemEvveTraNavMenuOptionINSTANCE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set only on a full invalidation, because it never changes.
            this.mboundView1.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.elvodex.util.ViewExtensionsKt.setSelectedState(this.navSwipe, isSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.newActive, androidxDatabindingViewDataBindingSafeUnboxEvveTraHomeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evveTraHomeState
        flag 1 (0x2L): navViewModel.navFlow
        flag 2 (0x4L): navViewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 85 goes to the home-state setter and 51 to the view model setter, and any other id
        // returns false. The casts are unchecked, so a value of the wrong type throws
        // ClassCastException.
        if (85 == variableId) {
            setEvveTraHomeState((kotlinx.coroutines.flow.StateFlow) variable);
        }
        else
        if (51 == variableId) {
            setNavViewModel((com.aa.swipe.nav.NavigationViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
