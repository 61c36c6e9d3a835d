/*
 * Binds a sticker preview layout of a button, three images and two text views under a
 * constraint-layout root. None of these views has a binding expression, so every child is found
 * through the id map and rebinding only clears the dirty flag. The layout has no variables, so
 * setVariable rejects every id. The constructor's invalidateAll schedules one rebind, which only
 * resets mDirtyFlags.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class StickerPreviewBinding extends StickerPreviewBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six ids fill slots 1 to 6; slot 0 is the root, which is why mapBindings is asked
        // for seven slots.
        sViewsWithIds.put(2131362981, 1);
        sViewsWithIds.put(2131362591, 2);
        sViewsWithIds.put(2131362568, 3);
        sViewsWithIds.put(2131363001, 4);
        sViewsWithIds.put(2131362247, 5);
        sViewsWithIds.put(2131362915, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public StickerPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StickerPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the base constructor, not the slot numbers; for
        // example, the button from slot 5 comes first.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        // There are no expressions to evaluate, so the rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // Every variable id is rejected because the layout declares none.
            variableSet = false;
        }
            return variableSet;
    }
}
