/*
 * Binds the spotlight entry of the navigation bar to a NavigationViewModel. The nav flow decides
 * whether the entry is selected and whether its badge shows. A click on the inner container asks
 * the view model to navigate to the spotlight item. setNavViewModel and flow emissions set dirty
 * bits and request a rebind, and executeBindings re-reads the flow on any bit.
 */
package com.elvodex.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.nav.fragment.NavMenuItem;
import com.aa.swipe.BR;
import com.aa.swipe.nav.NavFlowState;
import com.aa.swipe.nav.NavigationViewModel;
import com.aa.swipe.nav.option.BaseNavItem;
import com.aa.swipe.spotlight.navigation.SpotlightBadgeBindings;
import com.aa.swipe.spotlight.navigation.SpotlightBadgeView;
import com.elvodex.util.ViewExtensionsKt;

public class SpotlightNavBinding extends NavigationBarBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No ids are mapped, so the four slots come from tagged views: the root, the clickable inner
     * layout, navSwipe and spotlightBadge.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Dirty bits: 0x1 nav flow, 0x2 view model, 0x4 everything
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback209;

    public SpotlightNavBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nav flow registered in executeBindings and is the only slot, matching the
        // count of 1 given to the base constructor.
        switch (localFieldId) {
            case 0:
                return onChangeNavState((kotlinx.coroutines.flow.StateFlow<NavFlowState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setNavViewModel(NavigationViewModel navViewModel) {
        this.mNavViewModel = navViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    private boolean onChangeNavState(kotlinx.coroutines.flow.StateFlow<NavFlowState> navState, int fieldId) {
        // Only whole-value changes (BR._all) mark the binding dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Does nothing without a view model or a clicked view. Otherwise it navigates to the
        // spotlight item's id using the clicked view's context.
        final NavigationViewModel vm = mNavViewModel;
        if (vm == null) {
            return;
        }

        final BaseNavItem mNavItem = BaseNavItem.SpotlightNavItem.INSTANCE;
        if (mNavItem == null) {
            return;
        }

        final int itemId = mNavItem.getId();
        if (callbackArg_0 == null) {
            return;
        }

        final Context ctx = callbackArg_0.getContext();
        vm.navigateTo(itemId, ctx, false, null);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so changes during the pass schedule another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean isMatch = false;
        NavMenuItem navMenuItem = null;
        NavigationViewModel viewModel = mNavViewModel;
        kotlinx.coroutines.flow.StateFlow<NavFlowState> navFlowNavFlow = null;

        // 0x7 covers the flow, view model and full-rebind bits, so any dirty bit re-reads the
        // flow.
        long navFlowRead = 0x7L;
        if ((dirtyFlags & navFlowRead) != 0) {
            if (viewModel != null) {
                navFlowNavFlow = viewModel.getNavFlow();
            }
            // Registers the current flow in slot 0, replacing the previous one, so a swapped view
            // model's flow is observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, navFlowNavFlow);

            NavFlowState navFlowValue = null;
            if (navFlowNavFlow != null) {
                navFlowValue = navFlowNavFlow.getValue();
            }

            if (navFlowValue != null) {
                navMenuItem = navFlowValue.getItem();
            }

            // isMatch is true only when the current item is the spotlight item, and a missing
            // flow, value or item leaves it false. For example, with the spotlight item current,
            // navSwipe is selected and the badge shown; with any other item both are cleared.
            if (navMenuItem != null) {
                isMatch = navMenuItem.isSameItem(BaseNavItem.SpotlightNavItem.INSTANCE);
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // A plain click listener, set only on a full rebind, since it depends on no data.
            mboundView1.setOnClickListener(mCallback209);
        }

        if ((dirtyFlags & navFlowRead) != 0) {
            ViewExtensionsKt.setSelectedState(navSwipe, isMatch);
            SpotlightBadgeBindings.setVisible(spotlightBadge, isMatch);
        }
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ConstraintLayout mboundView1;

    private SpotlightNavBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 1,
                (ImageView) objs[2],
                (SpotlightBadgeView) objs[3]
        );
        mboundView0 = (ConstraintLayout) objs[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) objs[1];
        mboundView1.setTag(null);
        navSwipe.setTag(null);
        spotlightBadge.setTag(null);
        setRootTag(view);
        // Source id 1, though _internalCallbackOnClick ignores the id and navigates the same way
        // for any source.
        mCallback209 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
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
