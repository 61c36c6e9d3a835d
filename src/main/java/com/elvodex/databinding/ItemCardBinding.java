/*
 * Maps an inflated card layout into a seven-slot view array, hands six of those views to the base
 * binding, and keeps slot 0 as the root ConstraintLayout. The public constructor must run
 * mapBindings first, because the private constructor only casts slots of the array it is given.
 * With no variables and no observable fields, the dirty flag only records that a rebind was asked
 * for.
 */
package com.elvodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding without variables: it only maps the layout's views and
 * clears its dirty flags when executed.
 */
public class ItemCardBinding extends BaseItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slots in the bindings array, filling slots 1 to 6; slot 0
     * is read separately as the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131363779, 1);
        sViewsWithIds.put(2131362217, 2);
        sViewsWithIds.put(2131362146, 3);
        sViewsWithIds.put(2131363778, 4);
        sViewsWithIds.put(2131363183, 5);
        sViewsWithIds.put(2131362652, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set so hasPendingBindings is true before invalidateAll narrows the
     * flags to bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCardBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[2],
                (View) bindings[6],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (MaterialCardView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered for observation, so no change can mark this binding dirty.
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // Every variable id is rejected, so callers always get false.
            variableSet = false;
        }
            return variableSet;
    }
}
