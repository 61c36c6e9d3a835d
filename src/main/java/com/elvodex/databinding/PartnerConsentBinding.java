/*
 * Binds one consent partner row: a partner's name and allowed flag fill a label and a switch, and
 * taps on the switch and the title go to a consent view model. Each setter records which input
 * changed in a bitmask of dirty flags and requests a rebind. executeBindings snapshots and clears
 * that mask, then refreshes only the views whose inputs changed. Click callbacks read the current
 * partner and view model at tap time, so a view model set later still receives clicks without a
 * rebind.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.consent.category.viewmodel.ConsentCategoryViewModel;
import com.aa.swipe.generated.callback.ClickCallback;
import partner.ConsentPartner;

public class PartnerConsentBinding extends PartnerConsentBindingBase implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Both listeners report to _internalCallbackOnClick, and the integer each is built with (2 for
     * the switch, 1 for the row) is the sourceId it reports there.
     */
    private final View.OnClickListener mSwitchCallback;
    private final View.OnClickListener mRowCallback;
    @NonNull
    private final LinearLayout partnerRow;
    @NonNull
    private final TextView partnerTitle;
    /**
     * Bit 1 marks a new partner, bit 2 a new view model and bit 4 a full rebind. Starting at -1
     * keeps hasPendingBindings true until the constructor's invalidateAll narrows the mask to 4.
     */
    private long mDirtyFlags = -1L;

    public PartnerConsentBinding(DataBindingComponent inputComponent, @NonNull View rootView) {
        this(inputComponent, rootView, mapBindings(inputComponent, rootView, 4, sIncludes, sViewsWithIds));
    }

    private PartnerConsentBinding(DataBindingComponent inputComponent, View rootView, Object[] bindings) {
        // Slot order follows mapBindings over four views: 0 is the row root, 1 the allow label, 2
        // the title and 3 the switch.
        super(inputComponent, rootView, 0,
                (android.widget.TextView) bindings[1],
                (androidx.appcompat.widget.SwitchCompat) bindings[3]);
        this.allowPartner.setTag(null);
        this.partnerRow = (android.widget.LinearLayout) bindings[0];
        this.partnerRow.setTag(null);
        this.partnerTitle = (android.widget.TextView) bindings[2];
        this.partnerTitle.setTag(null);
        this.partnerSwitch.setTag(null);
        setRootTag(rootView);
        mSwitchCallback = new ClickCallback(this, 2);
        mRowCallback = new ClickCallback(this, 1);
        // Setting the full-rebind bit last means the first executeBindings fills every view, and
        // both callbacks already exist by then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing still reaches every block, because 4 falls inside both
            // mask 0x5 and mask 0x4 in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object referent, int indexInKey) {
        return false;
    }

    @Override
    public void setPartner(ConsentPartner partner) {
        this.mPartner = partner;
        synchronized (this) {
            // The partner bit alone passes mask 0x5, so it refreshes the label and switch but
            // leaves the title listener untouched.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ConsentCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // No block in executeBindings tests bit 2, so a new view model causes a rebind pass
            // that changes no view; the click callbacks pick it up on the next tap.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                ConsentPartner partner = mPartner;
                ConsentCategoryViewModel viewModel = mViewModel;
                // A tap before any view model is set is dropped, and the partner is passed on even
                // when it is null.
                if (viewModel != null) {
                    viewModel.onPartnerToggled(partner, partnerSwitch);
                }
                break;
            }
            case 1: {
                ConsentPartner partner = mPartner;
                ConsentCategoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.personalizePartner(partner);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        boolean partnerAllowed = false;
        String partnerName = null;
        boolean partnerChecked = false;
        ConsentPartner partner = mPartner;
        
        if ((dirtyFlags & 0x5L) != 0L) {
            // With no partner the defaults stand: no label text, an unchecked switch, and a switch
            // that is not clickable.
            if (partner != null) {
                partnerAllowed = partner.isAllowed();
                partnerName = partner.getName();
                partnerChecked = partner.isChecked();
            }
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(allowPartner, partnerName);
            // The switch's checked state comes from isAllowed, while isChecked decides whether the
            // switch takes the toggle click.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(partnerSwitch, partnerAllowed);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(partnerSwitch, mSwitchCallback,
                    partnerChecked);
        }
        // Only a full rebind (bit 4) attaches the title listener, since the listener object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0L) {
            partnerTitle.setOnClickListener(mRowCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 61 routes to setPartner and 108 to setViewModel; any other id returns false
        // so the caller knows this layout lacks that variable.
        if (61 == variableId) {
            setPartner((ConsentPartner) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((ConsentCategoryViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
