/*
 * Holds references to a row layout's left image, right image and center text, with no variables or
 * expressions to bind. The views are located once through the id-to-slot map and handed to the
 * base class. The dirty-flag methods only keep the binding lifecycle running, so executeBindings
 * merely clears the flag that invalidateAll set.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.aa.swipe.R;

public class ItemImageTextBinding extends ItemImageTextBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image_text_leftImage, 1);
        sViewsWithIds.put(R.id.item_image_text_rightImage, 2);
        sViewsWithIds.put(R.id.item_image_text_centerText, 3);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemImageTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 are passed in that order, so the base class receives the right image
        // before the left one, as mapped by the id table above.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable ids are declared for this layout, so every id is rejected with false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
