/*
 * Binds the avatar header layout, which has no variables or expressions. The constructor resolves
 * the root FrameLayout and five id-mapped views into a slot array and hands the typed views to
 * BaseAvatarHeaderBinding. The only state is mDirtyFlags: invalidateAll raises it and
 * executeBindings clears it, so hasPendingBindings reports true from construction until the first
 * executeBindings.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class AvatarHeaderBinding extends BaseAvatarHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings builds. Slot 0 is the root, so
        // these slots run 1 to 5 and the array size is 6.
        sViewsWithIds.put(R.id.avatar_header_competition_container, 1);
        sViewsWithIds.put(R.id.avatar_label, 2);
        sViewsWithIds.put(R.id.avatar_number, 3);
        sViewsWithIds.put(R.id.avatar_title, 4);
        sViewsWithIds.put(R.id.coin_group_avatar, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AvatarHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AvatarHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so these casts must follow the slot numbers in
        // sViewsWithIds. Renumbering an id there without changing the matching cast hands the
        // wrong view to the base class.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (de.hdodenhof.circleimageview.CircleImageView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No bit is ever tested here, since executeBindings just clears the flags. Any
            // non-zero value only makes hasPendingBindings true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int itemFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variable is accepted, so every id returns false.
            variableSet = false;
        }
            return variableSet;
    }
}
