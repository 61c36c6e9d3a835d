/*
 * Binds one navigation-bar entry to a NavigationViewModel. The entry's selected state follows the
 * view model's navigation StateFlow. A badge TextView shows the pending text from the view model's
 * counts LiveData. A click on the inner container asks the view model to navigate to the
 * SeeWhoLikedYouNavItem destination. Setters and observed-field callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * instance lock and refreshes just the views whose bits are set. Until a view model is set,
 * selection stays false and the badge text stays null.
 */
package com.elvodex.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import affinity.AffinityCounts;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.nav.fragment.NavMenuItem;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.nav.NavFlowState;
import com.aa.swipe.nav.NavigationViewModel;
import com.aa.swipe.nav.option.BaseNavItem;
import com.elvodex.util.ViewExtensionsKt;

public class NavSwlyBinding extends NavBarBinding3 implements ClickCallback.ClickListener {

    /**
     * Both stay null, so mapBindings fills the four slots only from the layout's binding tags,
     * with no included layouts and no lookups by view id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    // Databinding requisite methods
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means executeBindings still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags with bit 0x8 instead of ORing it in. Every mask tested in
            // executeBindings includes 0x8, so the next pass rebinds all views. It is also the
            // only bit that attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number comes from registration: slot 0 is the badge LiveData registered by
        // updateLiveDataRegistration(0, ...), and slot 1 is the navigation StateFlow registered by
        // updateStateFlowRegistration(this, 1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeSwlyBadgeData((LiveData<AffinityCounts>) object, fieldId);
            case 1 :
                return onChangeNavState((kotlinx.coroutines.flow.StateFlow<NavFlowState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSwlyBadgeData(LiveData<AffinityCounts> NavViewModelSwlyBadgeDataData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observed value itself changed. Bit 0x1 reruns only the badge
            // bindings (mask 0xd), and returning true tells the framework a rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNavState(kotlinx.coroutines.flow.StateFlow<NavFlowState> NavViewModelNavFlow, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 reruns only the selected-state binding (mask 0xe).
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setNavViewModel(NavigationViewModel NavViewModel) {
        this.mNavViewModel = NavViewModel;
        synchronized(this) {
            // Bit 0x4 sits in both the badge and the selection masks, because a new view model
            // changes both sources and their observer registrations.
            mDirtyFlags |= 0x4L;
        }
        // Id 51 is the same id setVariable accepts for this view model.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        NavigationViewModel viewModel = mNavViewModel;
        // A click before a view model is set, or with a null view, is ignored.
        if (viewModel != null) {
            // navItem
            BaseNavItem navItem = BaseNavItem.SeeWhoLikedYouNavItem.INSTANCE;
            if (navItem != null) {
                // read navItem.getId()
                int navItemId = navItem.getId();
                if (callbackArg_0 != null) {
                    // read callbackArg.getContext()
                    Context context = callbackArg_0.getContext();
                    // The clicked view's own context is handed to navigateTo along with the fixed
                    // item id.
                    viewModel.navigateTo(navItemId, context, false, null);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public NavSwlyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array: slots 0 and 1 are the outer and inner
        // ConstraintLayouts, and slots 2 and 3 are the ImageView and TextView passed to the
        // superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavSwlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Once mapBindings has located the views, their binding tags are no longer needed, so they
        // are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navSwly.setTag(null);
        this.swlyBadgeCounter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickCallback(this, 1);
        // This must follow creation of mCallback10, because the full pass it schedules (bit 0x8)
        // is what attaches that listener to mboundView1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean navViewModelSwlyBadgeDataDataGetValueImplIsEmpty = false;
        java.lang.String navViewModelSwlyBadgeDataDataGetValueImpl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanNavViewModelSwlyBadgeDataDataGetValueIsEmpty = false;
        NavMenuItem navViewModelNavFlowItem = null;
        AffinityCounts navViewModelSwlyBadgeDataDataGetValue = null;
        boolean navViewModelNavFlowGetValueNavViewModelNavFlowItemIsSwlyNavItem = false;
        NavigationViewModel navViewModel = mNavViewModel;
        LiveData<AffinityCounts> navViewModelSwlyBadgeData = null;
        kotlinx.coroutines.flow.StateFlow<NavFlowState> navViewModelNavFlow = null;
        NavFlowState navViewModelNavFlowGetValue = null;

        // The bits are 0x1 for badge data, 0x2 for navigation state, 0x4 for view model replaced
        // and 0x8 for a full rebind. Mask 0xd covers the badge inputs and 0xe the selection
        // inputs; for example, flags of 0x2 skip the badge branch and only recompute selection.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {



                    if (navViewModel != null) {
                        // read navViewModel.swlyBadgeData
                        navViewModelSwlyBadgeData = navViewModel.getCountsLiveData();
                    }
                    // Registering on every pass moves the slot-0 observer to the current LiveData,
                    // or drops it when the view model is null.
                    updateLiveDataRegistration(0, navViewModelSwlyBadgeData);

                if (navViewModelSwlyBadgeData != null) {
                    // read navViewModel.swlyBadgeData.getValue()
                    navViewModelSwlyBadgeDataDataGetValue = navViewModelSwlyBadgeData.getValue();
                }

                // The badge text comes from getReceivedPendingText. With text "3", isEmpty is
                // false, so the show flag is true. With "", isEmpty is true, so the flag is false.
                // A null counts value or null text leaves isEmpty false, so the flag is true and
                // the text is null.
                if (navViewModelSwlyBadgeDataDataGetValue != null) {
                    // read navViewModel.swlyBadgeData.getValue().badgeText
                    navViewModelSwlyBadgeDataDataGetValueImpl = navViewModelSwlyBadgeDataDataGetValue.getReceivedPendingText();
                }


                    // read navViewModel.swlyBadgeData.getValue()?.badgeText.isEmpty()
                    navViewModelSwlyBadgeDataDataGetValueImplIsEmpty = ((navViewModelSwlyBadgeDataDataGetValueImpl) != null) ? (navViewModelSwlyBadgeDataDataGetValueImpl.isEmpty()) : (false);
                    // read !(navViewModel.swlyBadgeData.getValue()?.badgeText.isEmpty())
                    androidxDatabindingViewDataBindingSafeUnboxBooleanNavViewModelSwlyBadgeDataDataGetValueIsEmpty = !(navViewModelSwlyBadgeDataDataGetValueImplIsEmpty);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (navViewModel != null) {
                        // read navViewModel.navFlow
                        navViewModelNavFlow = navViewModel.getNavFlow();
                    }
                    // This is the same re-registration for the StateFlow in slot 1, using the
                    // StateFlow helper.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, navViewModelNavFlow);

                    if (navViewModelNavFlow != null) {
                        // read navViewModel.navFlow.getValue()
                        navViewModelNavFlowGetValue = navViewModelNavFlow.getValue();
                    }

                    // read navViewModel.navFlow.getValue()?.item
                    navViewModelNavFlowItem = ((navViewModelNavFlowGetValue) != null) ? (navViewModelNavFlowGetValue.getItem()) : (null);
                    // The entry counts as selected only when the current state has an item and
                    // isSameItem matches it; a null state or item keeps the flag false.
                    if (navViewModelNavFlowItem != null) {
                        // read navViewModel.navFlow.getValue()?.item.isSameItem(navItem)
                        navViewModelNavFlowGetValueNavViewModelNavFlowItemIsSwlyNavItem = navViewModelNavFlowItem.isSameItem(BaseNavItem.SeeWhoLikedYouNavItem.INSTANCE);
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind; the listener object is fixed at
            // construction, so other passes leave it alone.
            this.mboundView1.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewExtensionsKt.setSelectedState(this.navSwly, navViewModelNavFlowGetValueNavViewModelNavFlowItemIsSwlyNavItem);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility and text are updated together whenever any badge input changed.
            ViewExtensionsKt.setVisibleOrGone(this.swlyBadgeCounter, androidxDatabindingViewDataBindingSafeUnboxBooleanNavViewModelSwlyBadgeDataDataGetValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swlyBadgeCounter, navViewModelSwlyBadgeDataDataGetValueImpl);
        }
    }
    private final View.OnClickListener mCallback10;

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
