/*
 * Holds the views of a user profile attributes layout: a custom attribute text, a chip group, a
 * scroll container and a root frame. setItem and setVariable store a UserProfileAttributesItem,
 * but no binding reads it, so a pass only clears the dirty flag.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

import app.profile.header.UserProfileAttributesItem;

public class UserProfileAttributesBinding3 extends ItemUserAttributesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_profile_scroll_view, 1);
        sViewsWithIds.put(R.id.user_profile_custom_attribute_text, 2);
        sViewsWithIds.put(R.id.user_profile_attribute_chip_group, 3);
    }

    @Override
    public void setItem(UserProfileAttributesItem Item) {
        this.mItem = Item;
    }

    /**
     * invalidateAll is the only place that sets a bit, always 0x2. Starting at -1 reports pending
     * until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public UserProfileAttributesBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    private UserProfileAttributesBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout in slot 0 becomes userProfileAttributesContainer in the base class,
        // so its tag is cleared below like the other bound views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.chip.ChipGroup) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
        );
        this.userProfileAttributesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock ends the pending state without touching any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 stores the item through setItem; any other id returns false.
        if (41 == variableId) {
            setItem((UserProfileAttributesItem) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
