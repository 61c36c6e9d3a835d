/*
 * Binds a streak toast layout. The base class holds the animation, container and two text views,
 * and this class keeps the root ConstraintLayout and the CardView. The only binding work is
 * setting the card's top margin from a dimension resource on full invalidation (bit 0x2).
 * setStreaksViewModel stores the model without marking bits or requesting a rebind.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elvodex.util.ViewExtensionsKt;

public class StreakToastBinding extends StreakToastBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps id keys to slots 2 to 5, which the private constructor casts; slots 0 and 1 are the
        // root and the card.
        sViewsWithIds.put(2131363227, 2);
        sViewsWithIds.put(2131363228, 3);
        sViewsWithIds.put(2131363230, 4);
        sViewsWithIds.put(2131363229, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public StreakToastBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StreakToastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
        );
        // The root and the card have no fields in the base class, so they are kept here and their
        // tags cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public void setStreaksViewModel(com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel StreaksViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mStreaksViewModel = StreaksViewModel;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // getDimension returns a pixel value as a float, read from the card's own resources on
            // each full invalidation.
            ViewExtensionsKt.setMarginTop(this.mboundView1, this.mboundView1.getResources().getDimension(2131166175));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is accepted. It is stored through setStreaksViewModel, and any other
        // id returns false.
        if (90 == variableId) {
            setStreaksViewModel((com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
