/*
 * Binds a navigation tab view to a NavigationViewModel. The model's nav flow is observed under
 * slot 0, and the navSwipe image is marked selected when the flow's current item is the same as
 * the swiper nav item. Dirty bits are 0x1 for a flow emission, 0x2 for a new model and 0x4 for a
 * full refresh, and any one of them recomputes the selection. A click on the inner container asks
 * the model to navigate to the swiper item's id using the clicked view's context.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import app.nav.fragment.NavMenuItem;

public class NavSwipeBindingImpl extends NavBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all three slots are found by binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback177;

    public NavSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only the nav flow is observed, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navSwipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 attaches the click listener and, because it lies inside mask 0x7, also forces the
     * selection to be recomputed.
     */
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
    public void setNavViewModel(@Nullable com.aa.swipe.nav.NavigationViewModel NavViewModel) {
        this.mNavViewModel = NavViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the nav flow from the new model; 51 is the id
            // that setVariable routes here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nav flow, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onNavStateChanged((StateFlow<com.aa.swipe.nav.NavFlowState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) marks bit 0x1 and asks for a rebind.
     */
    private boolean onNavStateChanged(StateFlow<com.aa.swipe.nav.NavFlowState> NavState, int fieldId) {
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
        // Bits are taken and cleared under the lock, then the code walks the chain model, flow,
        // value, item, and any null leaves the selection false. Example: the flow emits a state
        // whose item is the swiper item, so dirty is 0x1; 0x1 & 0x7 is non-zero, isSameItem
        // returns true and navSwipe is selected, while 0x1 & 0x4 is 0, so the listener is not set
        // again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<com.aa.swipe.nav.NavFlowState> navViewModelNavState = null;
        com.aa.swipe.nav.NavFlowState navViewModelNavStateValue = null;
        NavMenuItem navViewModelNavStateValueItem = null;
        boolean navViewModelNavStateValueItemNavSwipeSwiperNavItemINSTANCEIsSameItem = false;
        com.aa.swipe.nav.NavigationViewModel navViewModel = mNavViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read navViewModel.navState
                    navViewModelNavState = null;
                    // read navViewModel != null
                    if (navViewModel != null) {
                        // read navViewModel.navState
                        navViewModelNavState = navViewModel.getNavFlow();
                    }
                    // Registration follows the current model's flow; a null model passes null and
                    // drops the observer.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, navViewModelNavState);


                    if (navViewModelNavState != null) {
                        // read navViewModel.navState.getValue()
                        navViewModelNavStateValue = navViewModelNavState.getValue();
                    }


                    if((navViewModelNavStateValue) != (null)) {
                        // read navViewModel.navState.getValue().getItem()
                        navViewModelNavStateValueItem = navViewModelNavStateValue.getItem();
                    }
                // The item is compared through isSameItem against the swiper singleton.
                if((navViewModelNavStateValueItem) != (null)) {
                    // read navViewModel.navState.getValue().getItem().isSameItem(com.aa.swipe.nav.option.BaseNavItem.SwiperNavItem.INSTANCE)
                    navViewModelNavStateValueItemNavSwipeSwiperNavItemINSTANCEIsSameItem = navViewModelNavStateValueItem.isSameItem(com.aa.swipe.nav.option.BaseNavItem.SwiperNavItem.INSTANCE);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is a plain click listener on the inner container, set on each full refresh.
            this.mboundView1.setOnClickListener(mCallback177);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.elvodex.util.ViewExtensionsKt.setSelectedState(this.navSwipe, navViewModelNavStateValueItemNavSwipeSwiperNavItemINSTANCEIsSameItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navViewModel
        com.aa.swipe.nav.NavigationViewModel navViewModel = mNavViewModel;
        // navViewModel != null
        boolean navViewModelJavaLangObjectNull = false;
        // navSwiper
        com.aa.swipe.nav.option.BaseNavItem navSwiper = com.aa.swipe.nav.option.BaseNavItem.SwiperNavItem.INSTANCE;



        // Navigation uses the swiper item's id and the clicked view's context; a missing model or
        // a missing view skips the call.
        navViewModelJavaLangObjectNull = (navViewModel) != (null);
        if (navViewModelJavaLangObjectNull) {


            // navViewModel != null && navSwiper != null
            boolean navSwiperJavaLangObjectNull1 = false;

            navSwiperJavaLangObjectNull1 = (navSwiper) != (null);
            if (navSwiperJavaLangObjectNull1) {

                int navSwiperId = navSwiper.getId();
                if (callbackArg_0 != null) {
                    navViewModel.navigateTo(navSwiperId, callbackArg_0.getContext(), false, null);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 is accepted, and it routes to setNavViewModel; other ids return false.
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
