/*
 * Binds a card layout: a LinearLayout root around a blurred view, a card with a header title, a
 * RecyclerView, a divider, name and metadata text views, and a button. All of them are handed to
 * the base class. It declares no variables or observed fields, so binding passes only clear the
 * pending flag that the constructor sets.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class RecyclerCardBinding extends com.elvodex.databinding.ItemDordaRiaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_report_user, 1);
        sViewsWithIds.put(R.id.list_card_view, 2);
        sViewsWithIds.put(R.id.card_header_title, 3);
        sViewsWithIds.put(R.id.currently_into_list, 4);
        sViewsWithIds.put(R.id.currently_into_divider, 5);
        sViewsWithIds.put(R.id.swipe_card_name, 6);
        sViewsWithIds.put(R.id.swipe_card_metadata, 7);
        // These ids take bindings indices 1 to 8; index 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.report_view_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers the root and the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecyclerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than index order: the button at 8
        // comes first, then 1, 5, 2, 4, 3, 6 and 7. The leading 0 means there are no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.aa.swipe.swiper.view.compose.BlurredDordaRiaView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept here because the base class receives only the eight id-mapped views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, so hasPendingBindings is true until
                // executeBindings clears it.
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
        synchronized(this) {
            // With no bound expressions, a pass does nothing beyond resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variable ids exist here, so every call returns false.
            variableSet = false;
        }
            return variableSet;
    }
}
