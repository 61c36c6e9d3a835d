/*
 * Attaches a UserProfileAttributesItem to the user-attributes item layout without binding any of
 * the item's values to the views. The item is only stored, and executeBindings just clears the
 * dirty flags, so the views keep whatever the layout or other code gives them.
 */
package com.elvodex.databinding;

import android.view.View;

import app.profile.header.UserProfileAttributesItem;

public class UserProfileAttributesBinding2 extends com.elvodex.databinding.ItemUserAttributesV1Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are found by id; slot 0, the container, comes from its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.aa.swipe.R.id.user_attributes_sub_title, 1);
        sViewsWithIds.put(com.aa.swipe.R.id.user_attributes_check_icon, 2);
        sViewsWithIds.put(com.aa.swipe.R.id.user_attributes_choose_hint, 3);
        sViewsWithIds.put(com.aa.swipe.R.id.user_selected_chip_group, 4);
    }

    public UserProfileAttributesBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserProfileAttributesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.userProfileAttributesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes hasPendingBindings report true until the next pass clears it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setUserProfileAttributesItem(@androidx.annotation.Nullable UserProfileAttributesItem UserProfileAttributesItem) {
        // Only stores the item: no dirty bit is set and no rebind is requested, so this call
        // leaves hasPendingBindings unchanged.
        this.mUserProfileAttributesItem = UserProfileAttributesItem;

    }

    @Override
    public void executeBindings() {
        // Clears the flags without reading the item or touching any view.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
            flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Compares against the BR constant and returns false for any other id; a value of another
        // type fails the cast.
        if (com.aa.swipe.BR.userProfileAttributesItem == variableId) {
            setUserProfileAttributesItem((UserProfileAttributesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
