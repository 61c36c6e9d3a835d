/*
 * Shows or hides the newActivity ImageView according to whether the navigation view model's counts
 * flow reports new matches. setNavViewModel stores the model and sets flag 0x2. executeBindings
 * reads getCounts() and registers that StateFlow in observed slot 0. Each later emission reaches
 * onFieldChange, which sets 0x1 and asks for another pass. Any of the three flags recomputes
 * visibility.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import affinity.AffinityCounts;

public class NavMenuItemBinding extends NavActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NavMenuItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NavMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the counts flow. bindings[0] is the root view itself, passed on
        // as newActivity.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[0]
            );
        this.newActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate-all bit, distinct from the model and flow bits.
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
            // The field is assigned before the flag is set, so the pass this triggers sees the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        // 51 is the same id setVariable checks, so both paths report the same property.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration made (in executeBindings), so the cast matches
                // what was registered there.
                return onChangeNavViewModel((kotlinx.coroutines.flow.StateFlow<AffinityCounts>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNavViewModel(kotlinx.coroutines.flow.StateFlow<AffinityCounts> NavViewModel, int fieldId) {
        // Only fieldId 0 marks the flow dirty. Returning true tells the base class a rebind is
        // needed.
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
        // The flags are copied and zeroed under the lock. A change that lands mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.nav.NavigationViewModel navViewModel = mNavViewModel;
        AffinityCounts navViewModelCountsValue = null;
        boolean hasNewMatches = false;
        kotlinx.coroutines.flow.StateFlow<AffinityCounts> navViewModelCounts = null;

        // 0x7 covers the flow, the model and invalidate-all, so any of them re-reads all three
        // values.
        if ((dirtyFlags & 0x7L) != 0) {


                if (navViewModel != null) {
                    // read navViewModel.counts
                    navViewModelCounts = navViewModel.getCounts();
                }
                // Re-registers slot 0 with the current flow, or with null when there is no model,
                // so a flow from a replaced model stops triggering rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, navViewModelCounts);


                if (navViewModelCounts != null) {
                    // read navViewModel.counts.value
                    navViewModelCountsValue = navViewModelCounts.getValue();
                }


                // A null model, flow or value leaves hasNewMatches false, which makes the view
                // gone.
                if (navViewModelCountsValue != null) {
                    // read navViewModel.counts.value.hasNewMatches()
                    hasNewMatches = navViewModelCountsValue.getHasNewMatches();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the value is true, the view is shown; if it is false, it is gone.
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.newActivity, hasNewMatches);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navViewModel.counts
        flag 1 (0x2L): navViewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 is accepted. Any other id returns false and leaves the model unchanged.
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
