/*
 * Binds the profile header layout, whose only work at bind time is pushing the root frame down by
 * a top inset margin. There are no variables or observed fields, so the margin is applied only
 * when flag 0x1 is set. That flag is set by the constructor and by each invalidateAll call.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;
import com.elvodex.util.ViewExtensionsKt;

public class ProfileHeaderBinding2 extends ProfileHeaderBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The six child views take slots 1 to 6; slot 0 is the root frame, the view that receives
        // the margin.
        sViewsWithIds.put(R.id.decorationLineIcon, 1);
        sViewsWithIds.put(R.id.directionUpIcon, 2);
        sViewsWithIds.put(R.id.profileImage, 3);
        sViewsWithIds.put(R.id.profileImageEditIcon, 4);
        sViewsWithIds.put(R.id.profileImageEditText, 5);
        sViewsWithIds.put(R.id.profileImageStatusIcon, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ProfileHeaderBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable ever reaches onFieldChange, so it returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock leaves a bit set by an invalidation arriving
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            View mboundView0 = this.mboundView0;
            // The margin comes from the margin_45 dimension resolved through the root's resources,
            // so it follows the current configuration's density.
            ViewExtensionsKt.applyTopInsetMargin(mboundView0, mboundView0.getResources().getDimension(R.dimen.margin_45));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared here, so every id is rejected.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
