/*
 * Shows a sticker category's name. The root ConstraintLayout and a TextView are mapped at
 * construction. setCategory, or setVariable with BR.category, stores the category in mCategory and
 * sets dirty bit 0x1. executeBindings then writes category.getName() into the TextView.
 * invalidateAll sets bit 0x2, so the first pass after construction also updates the text, writing
 * null if no category has been set yet. mDirtyFlags changes only under the instance lock, and the
 * setter notifies property listeners before it asks for a rebind.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class ItemStickerCategoryBindingImpl extends StickerCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemStickerCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root, and index 1 holds the TextView that displays the
        // name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickerCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits rather than adding to them; the text
                // still updates because executeBindings tests the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.category is handled. A value of another type under that id fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.category == variableId) {
            setCategory((com.aa.swipe.network.domains.profile.model.sticker.StickerCategory) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.aa.swipe.network.domains.profile.model.sticker.StickerCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so setting a category right after
            // construction still triggers a full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.network.domains.profile.model.sticker.StickerCategory category = mCategory;
        java.lang.String categoryName = null;
        // 0x3 covers both bits. For example, flags 0x1 after setCategory and flags 0x2 after
        // invalidateAll both give a nonzero result and update the text, while 0 skips the TextView
        // write.
        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                // A null category leaves categoryName null, and setText then empties the TextView.
                categoryName = category.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
