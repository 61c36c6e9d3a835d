/*
 * Binds a ConstraintLayout whose FrameLayout child opens the profile destination on tap, and shows
 * a boost indicator and a selected thumbnail driven by a NavigationViewModel. setNavViewModel and
 * two observed StateFlows (boost active and navigation state) each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views the bits cover. Bits 0x1, 0x2, 0x4 and 0x8 mark, in that order, the boost flow,
 * the nav flow, the view model and a full invalidation; mDirtyFlags is read and written only
 * inside synchronized(this).
 */
package com.elvodex.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aa.swipe.BR;

/**
 * Acts as its own click listener: the single ClickCallback built in the constructor forwards taps
 * to _internalCallbackOnClick.
 */
public class BoostBinding extends UserThumbBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    /**
     * No included layouts and no id-only views are declared, so mapBindings receives null for
     * both.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Created once with source id 1, and attached to mboundView1 only on a pass that has the 0x8
     * bit set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback231;

    public BoostBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the clickable frame, 2 the thumb image and 3 the
        // boost-active image, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observer ids that onFieldChange handles: 0 for the boost
        // flow and 1 for the nav flow.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.aa.swipe.ui.user.UserCircleImageView) bindings[2]
            );
        this.boostActive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.thumb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback231 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x8
        // alone; the first pass then computes every value and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so other pending bits are dropped; 0x8 alone
                // passes every mask in executeBindings (0xd, 0xe and 0x8).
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
    public void setNavViewModel(@Nullable com.aa.swipe.nav.NavigationViewModel NavViewModel) {
        this.mNavViewModel = NavViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 51 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBoostActiveChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNavStateChanged((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which is in mask 0xd but not in 0xe, so a boost change refreshes only the boost
     * indicator. Any other fieldId returns false and queues nothing.
     */
    public final boolean onBoostActiveChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only mask 0xe covers, so a navigation change recomputes just the thumbnail's
     * selected state.
     */
    private boolean onNavStateChanged(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not checked because the only callback is created with id 1. The tap navigates to
     * the profile item's id using the clicked view's context. A null view model, a null INSTANCE
     * or a null view makes the tap a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mNavViewModel
        com.aa.swipe.nav.NavigationViewModel mNavViewModel = this.mNavViewModel;
        // com.aa.swipe.nav.option.BaseNavItem.ProfileNavItem.INSTANCE
        com.aa.swipe.nav.option.BaseNavItem comAaSwipeNavOptionBaseNavItemProfileNavItemINSTANCE = null;

        if (mNavViewModel != null) {

            comAaSwipeNavOptionBaseNavItemProfileNavItemINSTANCE = com.aa.swipe.nav.option.BaseNavItem.ProfileNavItem.INSTANCE;
            if (comAaSwipeNavOptionBaseNavItemProfileNavItemINSTANCE != null) {

                int id = comAaSwipeNavOptionBaseNavItemProfileNavItemINSTANCE.getId();
                if (callbackArg_0 != null) {
                    Context context = callbackArg_0.getContext();
                    mNavViewModel.navigateTo(id, context, false, null);
                }
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits that setters or flow changes set after this
        // point stay in mDirtyFlags for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        boolean thumbSelected = false;
        boolean boostActiveVisible = false;
        com.aa.swipe.nav.NavigationViewModel navViewModel = mNavViewModel;

        // Example: setNavViewModel leaves 0x4. Both 0x4 & 0xd and 0x4 & 0xe are non-zero, so both
        // flows are re-read and re-registered; 0x4 & 0x8 is zero, so the click listener is not set
        // again.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1|0x4|0x8, so this branch runs on a boost flow change, a new view model
                // or a full invalidation. safeUnbox turns a missing flow or a null value into
                // false.
                if ((dirtyFlags & 0xdL) != 0) {
                        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelBoostActive = null;
                        if (navViewModel != null) {
                                // read navViewModel.getBoostActive()
                                viewModelBoostActive = navViewModel.getBoostActive();
                        }
                        // Registers under local id 0, which onFieldChange maps to
                        // onBoostActiveChanged, so the flow being observed is the one read from
                        // the current view model.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBoostActive);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(navViewModel.getBoostActive().getValue())
                        boostActiveVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoostActive != null ? viewModelBoostActive.getValue() : null);
                }
                // 0xe is 0x2|0x4|0x8, so this branch runs on a nav flow change, a new view model
                // or a full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState> viewModelNavFlow = null;
                        com.aa.swipe.nav.NavFlowState navFlowStateValue = null;
                        app.nav.fragment.NavMenuItem navFlowStateItem = null;
                        if (navViewModel != null) {
                                // read navViewModel.getNavFlow()
                                viewModelNavFlow = navViewModel.getNavFlow();
                        }
                        // Local id 1 links this flow to onNavStateChanged.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNavFlow);
                        if (viewModelNavFlow != null) {
                                // read navViewModel.getNavFlow().getValue()
                                navFlowStateValue = viewModelNavFlow.getValue();
                        }
                        if (navFlowStateValue != null) {
                                // read navViewModel.getNavFlow().getValue().getItem()
                                navFlowStateItem = navFlowStateValue.getItem();
                        }
                        // A null anywhere along view model, flow, state or item leaves
                        // thumbSelected false.
                        if (navFlowStateItem != null) {
                                // read getItem().isSameItem(com.aa.swipe.nav.option.BaseNavItem.ProfileNavItem.INSTANCE)
                                thumbSelected = navFlowStateItem.isSameItem(com.aa.swipe.nav.option.BaseNavItem.ProfileNavItem.INSTANCE);
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.boostActive, boostActiveVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                this.mboundView1.setOnClickListener(mCallback231);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                com.elvodex.util.ViewExtensionsKt.setSelectedState(this.thumb, thumbSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navViewModel.BoostActive
        flag 1 (0x2L): navViewModel.NavFlow
        flag 2 (0x4L): navViewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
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
