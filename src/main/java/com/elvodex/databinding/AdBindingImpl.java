/*
 * Binds an ad held in a StateFlow on an AdBindingData view model to a button, a title and a
 * sponsored label, and sets up an image view with the ad-choices view. Calling setViewModel or a
 * new value in the flow sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock. It registers the current flow again so later
 * values call onFieldChange, and it sends the strings of the current value to the views. The
 * button, the title and the label each get setVisibleOrGone with whether their string is non-null.
 * The image view is set up only on a full invalidation.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;

import com.aa.swipe.ads.AdBindingData;
import com.aa.swipe.ads.AdContent;
import com.elvodex.util.ViewExtensionsKt;

public class AdBindingImpl extends AdBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have an id but no binding expression. mapBindings stores each one at the
        // index given here, and the constructor reads indexes 5, 6 and 7 from that array.
        sViewsWithIds.put(com.aa.swipe.R.id.adContainer, 5);
        sViewsWithIds.put(com.aa.swipe.R.id.fullAdOverlay, 6);
        sViewsWithIds.put(com.aa.swipe.R.id.adChoicesView, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Bit 0x1 marks a change in the ad-data flow, 0x2 a new view model and 0x4 a full
     * invalidation. The value -1 sets every bit, but the constructor's invalidateAll replaces it
     * with 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public AdBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 8 slots, one for each index from 0 to 7 that the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which holds the registration of the
        // ad-data StateFlow.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.google.android.gms.ads.nativead.AdChoicesView) bindings[7]
            , (com.aa.swipe.ads.AdContainer) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tags on the bound views after mapBindings has used them; the root view gets
        // its tag from setRootTag instead.
        this.adButton.setTag(null);
        this.adRoot.setTag(null);
        this.adTitle.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.sponsored.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 lies inside the 0x7 mask, so every text
                // binding still runs, and it is the only bit that also runs the image setup again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the flow registered in executeBindings. Any other id returns
                // false, which tells the caller that no rebind is needed.
                return onAdDataChanged((StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onAdDataChanged(StateFlow<AdContent> AdData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Only field id 0 counts. The next executeBindings reads the flow's
                        // current value again rather than using anything passed here.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AdBindingData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 108 is the same id that setVariable sends to this setter.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during
        // binding sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdBindingData viewModel = mViewModel;
        java.lang.String adDataValueAction1String = null;
        boolean adDataValueSponsoredLabelIsNotNull = false;
        boolean adDataValueTitleIsNotNull = false;
        boolean adDataValueActionIsNotNull = false;
        java.lang.String adDataValueSponsoredLabel2String = null;
        java.lang.String adDataValueTitle3String = null;
        AdContent adDataValue = null;

        // Every dirty bit passes this mask, so a new view model, a new flow value or an
        // invalidation all recompute every text value.
        if ((dirtyFlags & 0x7L) != 0) {
                StateFlow<AdContent> adData = null;
                if (viewModel != null) {
                    // read viewModel.getAdData()
                    adData = viewModel.getAdData();
                }
                // This is called even when adData is null, so the observer moves to the current
                // flow and lets go of a flow held from an earlier view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, adData);

                if (adData != null) {
                    adDataValue = adData.getValue();
                }

                // If the view model, the flow or its value is null, all three strings stay null,
                // so each view below gets null text and a false visibility flag.
                if (adDataValue != null) {
                    // read adDataValue.getSponsoredLabel()
                    adDataValueSponsoredLabel2String = adDataValue.getSponsoredLabel();
                    // read adDataValue.getTitle()
                    adDataValueTitle3String = adDataValue.getTitle();
                    // read adDataValue.getAction()
                    adDataValueAction1String = adDataValue.getAction();
                }
                // read adDataValue.getSponsoredLabel() != null
                adDataValueSponsoredLabelIsNotNull = (adDataValueSponsoredLabel2String) != (null);
                // read adDataValue.getTitle() != null
                adDataValueTitleIsNotNull = (adDataValueTitle3String) != (null);
                // read adDataValue.getAction() != null
                adDataValueActionIsNotNull = (adDataValueAction1String) != (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an action of "Install" with a null title gives the button "Install" and
            // true, and gives the title null and false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(adButton, adDataValueAction1String);
            // setVisibleOrGone
            ViewExtensionsKt.setVisibleOrGone(adButton, adDataValueActionIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(adTitle, adDataValueTitle3String);
            // setVisibleOrGone
            ViewExtensionsKt.setVisibleOrGone(adTitle, adDataValueTitleIsNotNull);
            // setSubtitleText
            ViewExtensionsKt.setSubtitleText(sponsored, adDataValueSponsoredLabel2String);
            // setVisibleOrGone
            ViewExtensionsKt.setVisibleOrGone(sponsored, adDataValueSponsoredLabelIsNotNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only when bit 0x4 is set, so after construction it repeats only on another
            // invalidateAll and never on a change of ad content.
            ViewExtensionsKt.observeAndHideIfCountAbove(mboundView4, adChoicesView, 2);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted. A value that is not an AdBindingData throws ClassCastException,
        // and any other id returns false without changing any state.
        if (108 == variableId) {
            setViewModel((AdBindingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
