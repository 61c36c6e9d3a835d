/*
 * Binds the category card layout, which declares no variables. The constructor maps the root and
 * three id'd views into the base class fields. The dirty flag only tracks whether a binding pass
 * has run since the last invalidation. executeBindings just clears it, so hasPendingBindings is
 * true from construction until the first pass.
 */
package com.elvodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CategoryCardBinding extends CategoryCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so
     * these ids take slots 1 to 3 and the array has 4 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_description, 1);
        sViewsWithIds.put(R.id.category_guideline, 2);
        sViewsWithIds.put(R.id.profile_photo, 3);
    }

    /**
     * Starts with every bit set, so a new binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CategoryCardBinding(DataBindingComponent component, @NonNull View view) {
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

    private CategoryCardBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0,
                (ImageView) objs[1],
                (TextView) objs[2],
                (MaterialCardView) objs[0],
                (RoundedImageView) objs[3]
        );
        // Clears the mapping tag on dordaRiaCategoryCard, the slot-0 root. setRootTag then records
        // this binding on the root view so it can be found from the view.
        dordaRiaCategoryCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable id is accepted, so the result is false for every id.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
