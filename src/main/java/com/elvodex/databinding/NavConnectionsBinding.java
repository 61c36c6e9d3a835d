/*
 * Binds the connections nav entry. It observes the nav view model's navFlow StateFlow and marks
 * navConnections selected when the flow's current item is the connections item. A click on the
 * inner layout navigates there. Dirty bits record what changed (0x1 the flow value, 0x2 the view
 * model, 0x4 a full invalidate), and executeBindings reads and clears them under the lock before
 * touching views. The included binding in slot 3 gets the same view model and lifecycle owner and
 * is invalidated and executed along with this one.
 */
package com.elvodex.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.aa.swipe.R;
import com.aa.swipe.nav.NavFlowState;
import com.aa.swipe.nav.NavigationViewModel;
import com.aa.swipe.nav.option.BaseNavItem;
import com.elvodex.util.ViewExtensionsKt;

import kotlinx.coroutines.flow.StateFlow;

public class NavConnectionsBinding extends NavBinding2 implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // Slot 1 is the layout holding the include; the included nav_item_connection_dot layout
        // fills slot 3 of the four-slot array, so mapBindings returns it as a binding, not a view.
        sIncludes.setIncludes(1
            , new String[] { "nav_item_connection_dot"}
            , new int[] { 3 }
            , new int[] { R.layout.nav_item_connection_dot});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final com.elvodex.databinding.NavActivityBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback164;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough: executeBindings treats any of the three bits as a
                // reason to re-read the flow, and 0x4 alone also installs the click listener.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNavStateChanged((StateFlow<NavFlowState>) variable, fieldId);
        }
        return false;
    }
    /**
     * Reached from onFieldChange when the registered flow in local field 0 changes. fieldId 0 sets
     * the flow bit and returns true so the base schedules a rebind; any other fieldId is ignored.
     */
    private boolean onNavStateChanged(StateFlow<NavFlowState> state, int fieldId) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observations follow the same lifecycle
        // as this one's.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setNavViewModel(NavigationViewModel NavViewModel) {
        this.mNavViewModel = NavViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the id that setVariable maps to this setter, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(51);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.nav.NavigationViewModel navViewModel = mNavViewModel;
        StateFlow<NavFlowState> navViewModelGetNavFlow = null;
        com.aa.swipe.nav.NavFlowState navFlow = null;
        boolean booleanTrue = false;
        app.nav.fragment.NavMenuItem item = null;

        // Example: when only the flow changes, dirtyFlags is 0x1, so the flow is re-read and the
        // selected state is set, but the click listener (0x4) and the view model hand-off (0x6)
        // are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (navViewModel != null) {
                        // read navViewModel.navFlow
                        navViewModelGetNavFlow = navViewModel.getNavFlow();
                    }
                    // Re-registering on every pass moves the observation to the current view
                    // model's flow; with a null view model the flow is null and the earlier
                    // registration is dropped.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, navViewModelGetNavFlow);


                    if (navViewModelGetNavFlow != null) {
                        // read navViewModel.navFlow.value
                        navFlow = navViewModelGetNavFlow.getValue();
                    }


                    if (navFlow != null) {
                        // read navViewModel.navFlow.value.item
                        item = navFlow.getItem();
                    }


                    // Any null link in the chain leaves booleanTrue false, so setSelectedState
                    // receives false.
                    if (item != null) {
                        // read navViewModel.navFlow.value.item.isSameItem(BaseNavItem.ConnectionsNavItem.INSTANCE)
                        booleanTrue = item.isSameItem(BaseNavItem.ConnectionsNavItem.INSTANCE);
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the view model changes or on a full invalidate (0x6), not when only the
            // flow changes.
            this.mboundView11.setNavViewModel(navViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewExtensionsKt.setSelectedState(this.navConnections, booleanTrue);
        }
        // Runs the included binding's pending work now, in the same pass, instead of waiting for
        // its own scheduled rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navViewModel
        com.aa.swipe.nav.NavigationViewModel navViewModel = mNavViewModel;
        // navViewModel != null
        boolean navViewModelJavaLangObjectNull = false;
        // BaseNavItem.ConnectionsNavItem.INSTANCE != null
        boolean BaseNavItemConnectionsNavItemINSTANCEJavaLangObjectNull = false;
        // BaseNavItem.ConnectionsNavItem.INSTANCE.id
        int baseNavItemConnectionsNavItemINSTANCEId = 0;
        // callbackArg_0.context
        Context callbackArg0Context = null;



        // Every click from mCallback164 lands here, and sourceId is not checked because only one
        // callback exists. Navigation happens only when the view model, the connections item and
        // the clicked view are all non-null; otherwise the click does nothing.
        navViewModelJavaLangObjectNull = (navViewModel) != (null);
        if (navViewModelJavaLangObjectNull) {


            BaseNavItemConnectionsNavItemINSTANCEJavaLangObjectNull = (BaseNavItem.ConnectionsNavItem.INSTANCE) != (null);
            if (BaseNavItemConnectionsNavItemINSTANCEJavaLangObjectNull) {

                baseNavItemConnectionsNavItemINSTANCEId = BaseNavItem.ConnectionsNavItem.INSTANCE.getId();

                if (callbackArg_0 != null) {
                    callbackArg0Context = callbackArg_0.getContext();

                    navViewModel.navigateTo(baseNavItemConnectionsNavItemINSTANCEId, callbackArg0Context, false, null);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navViewModel.navFlow
        flag 1 (0x2L): navViewModel
        flag 2 (0x3L): null
    flag mapping end*/
    public NavConnectionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavConnectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that holds the navFlow
        // registration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elvodex.databinding.NavActivityBinding) bindings[3];
        setContainedBinding(mboundView11);
        this.navConnections.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setNavViewModel((NavigationViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
