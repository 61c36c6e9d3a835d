/*
 * Holds the views of a card item layout for code that sets them directly. The layout has no
 * binding expressions or variables, so a pass only clears the dirty flag and setVariable rejects
 * every id. The single flag 0x1 lets the first pass after construction count as pending.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class CardItemBinding extends CardItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Assigns the four id-bearing child views to slots 1 to 4; slot 0 is the root card view.
        sViewsWithIds.put(R.id.connection_item_image, 1);
        sViewsWithIds.put(R.id.like_text, 2);
        sViewsWithIds.put(R.id.card_countdown_text, 3);
        sViewsWithIds.put(R.id.view2, 4);
    }

    @NonNull
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable is ever registered, which is why onFieldChange
        // can return false for every input.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
        // Clearing under the lock ends the pending state that hasPendingBindings reports; no view
        // is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
