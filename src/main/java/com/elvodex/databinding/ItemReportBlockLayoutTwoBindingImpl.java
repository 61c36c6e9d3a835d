/*
 * Concrete binding for item_report_block_v1 that extends ItemReportBlockV1Binding. It follows the
 * same flow as ItemReportBlockBindingImpl: four mapped views, two ClickCallbacks with source ids 1
 * and 2, and a dirty-flag cycle started by invalidateAll in the constructor. Setters store a
 * value, OR in one bit, notify property listeners and request a rebind. executeBindings consumes
 * the flags and applies only the item-driven text and visibility, plus the click listeners on a
 * full pass. The user and view model feed only the tap handler, which reads them when a button is
 * pressed.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the report / block row that closes another member's profile card (layout/item_report_block_v1): the member's name, the
 * report button (shown by the item's reportVisibility) and the block button, which dispatch ReportTapped /
 * BlockTapped for the bound user to the swiper view model. Dirty bits: 0x1 item, 0x2 user, 0x4 view model,
 * 0x8 full rebind.
 */
public class ItemReportBlockLayoutTwoBindingImpl extends ItemReportBlockV1Binding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no extra id views, mapBindings fills only the four tagged
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2 is the report button, with callback id 1 and visibility from the item;
     * mboundView3 is the block button, with callback id 2.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * The two listener objects are built once and reattached only when a full rebind (0x8) runs.
     */
    private final View.OnClickListener mCallback2;

    public ItemReportBlockLayoutTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root LinearLayout, the name TextView, then the report and
        // block buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReportBlockLayoutTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The source id given here is what _internalCallbackOnClick compares: 1 means report, and
        // anything else means block.
        mCallback1 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because that bit alone satisfies both the item mask
                // 0x9 and the listener mask 0x8.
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
    public void setItem(@Nullable app.profile.header.ReportBlockItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.item);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.aa.swipe.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // No check in executeBindings covers 0x2, so a new user causes a pass that changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.user);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also matches neither mask; the new view model is used only from the next tap on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by BR id, and a value of the wrong type throws on the cast. An id not listed
        // returns false with nothing stored.
        if (com.aa.swipe.BR.item == variableId) {
            setItem((app.profile.header.ReportBlockItem) variable);
        }
        else if (com.aa.swipe.BR.user == variableId) {
            setUser((com.aa.swipe.model.User) variable);
        }
        else if (com.aa.swipe.BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.swiper.viewmodel.SwiperViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered, so this always reports no change.
        return false;
    }

    /** Reads the user and view model at tap time; without a view model the tap does nothing. */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading each field once keeps the checks and the dispatch consistent. A missing user, as
        // well as a missing view model, drops the tap.
        com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel = mViewModel;
        com.aa.swipe.model.User user = mUser;
        if (viewModel == null || user == null) {
            return;
        }
        // Only id 1 yields ReportTapped. Every other id, which here can only be 2, yields
        // BlockTapped.
        if (sourceId == 1) {
            viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.ReportTapped.createReportTapped(user));
        } else {
            viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.BlockTapped.createBlockTapped(user));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This reads the item after clearing the flags, so a concurrent setItem re-marks 0x1 for
        // another pass.
        app.profile.header.ReportBlockItem item = mItem;
        java.lang.String itemName = null;
        // 0 is View.VISIBLE. With a null item, the name text is cleared and the report button
        // stays shown.
        int itemReportVisibility = 0;
        // Example: the first pass sees 0x8 and runs both blocks, a setItem pass sees 0x1 and runs
        // only this one, and a setViewModel pass sees 0x4 and runs neither.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemName = item.getName();
                itemReportVisibility = item.getReportVisibility();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // The visibility int from the item is applied as is, so it has to be a View visibility
            // constant.
            this.mboundView2.setVisibility(itemReportVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are bound once per full rebind; they read the user and view model when
            // tapped, so later setters need not reattach them.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
