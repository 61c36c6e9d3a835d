/*
 * Binds one partner consent item into a list row: name, summary and status go to three text views,
 * and a tap on the status text calls onItemClicked on the partner view model with the current
 * item. setItem and setViewModel set bits 0x1 and 0x2, 0x4 means full refresh, and setVariable
 * routes ids 41 and 108 to those setters. executeBindings takes and clears the flags and rewrites
 * only what they cover.
 */
package com.elvodex.databinding;

import android.view.View;

import com.aa.swipe.consent.partner.viewmodel.PartnerConsentViewModel;
import com.aa.swipe.generated.callback.ClickCallback;

public class PartnerItemBinding extends PartnerItemBindingBase implements ClickCallback.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three id-only views fill slots 4 to 6 and go to the base class; slots 0 to 3 are the
        // tagged root and the text views bound below.
        sViewsWithIds.put(2131362859, 4);
        sViewsWithIds.put(2131362319, 5);
        sViewsWithIds.put(2131363678, 6);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener for the status text; its source id 1 is not consulted by _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback18;
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;

    public PartnerItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PartnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it is part of mask 0x5 and is the only trigger for attaching
                // the click listener.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable partner.PartnerConsentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so a new item rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable PartnerConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings; the view model is read only when the
            // status text is tapped, so replacing it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so bits set by a setter during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        partner.PartnerConsentItem item = mItem;
        java.lang.String itemGetSummary = null;
        java.lang.String itemGetName = null;
        java.lang.String itemGetStatus = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves all three strings null, which clears the texts.
                if (item != null) {
                    // read item.getName()
                    itemGetName = item.getName();
                    // read item.getStatus()
                    itemGetStatus = item.getStatus();
                    // read item.getSummary()
                    itemGetSummary = item.getSummary();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetStatus);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, which the constructor triggers; later item changes
            // need no new listener because the callback reads mItem at tap time.
            this.mboundView3.setOnClickListener(this.mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        com.aa.swipe.consent.partner.viewmodel.PartnerConsentViewModel ViewModel = mViewModel;
        // Item
        partner.PartnerConsentItem item = mItem;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // No call is made while the view model is null; a null item is passed through as it is.
        if (viewModelJavaLangObjectNull) {
            ViewModel.onItemClicked(item);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41 and 108 match the ones the setters send to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not taken.
        if (41 == variableId) {
            setItem((partner.PartnerConsentItem) variable);
        }
        else if (108 == variableId) {
            setViewModel((PartnerConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
