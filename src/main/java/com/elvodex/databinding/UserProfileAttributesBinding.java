/*
 * Holds direct references to six views of a profile-attributes card, with nothing bound to data.
 * All views are located once at construction: the container from slot 0 and five more by id
 * through sViewsWithIds.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * This layout has no binding expressions. The local field count is 0, so onFieldChange() never handles a
 * change and executeBindings() only clears the dirty bits.
 */
public class UserProfileAttributesBinding extends UserProfileAttributesLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // No includes. Five view ids map to slots 1 to 5.
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131363466, 1);
        viewsWithIds.put(2131363468, 2);
        viewsWithIds.put(2131362599, 3);
        viewsWithIds.put(2131363472, 4);
        viewsWithIds.put(2131363467, 5);
    }

    public UserProfileAttributesBinding(DataBindingComponent bc, @NonNull View root) {
        // Six slots: the container at 0 and the five id-mapped views.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 6, sIncludes, sViewsWithIds));
    }

    private UserProfileAttributesBinding(DataBindingComponent bc, View root, Object bindings[]) {
        super(bc, root, 0, (ImageView)bindings[3], (MaterialCardView)bindings[1], (ImageView)bindings[5], (ConstraintLayout)bindings[2], (TextView)bindings[4], (ConstraintLayout)bindings[0]);
        mDirtyFlags = -1L;
        // Only the container's tag is cleared; views 1 to 5 were found by id.
        userProfileAttributesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            boolean pending = false;
            if(dirtyFlags != 0L)
                pending = true;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There is a single setup bit, and executeBindings() has nothing to apply for it.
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
        // A pass only clears the setup bit, after which hasPendingBindings() returns false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout has no variables, so every id is rejected and false is returned.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
