/*
 * Binds the card layout, which declares no variables, so binding only tracks a dirty flag and
 * never writes to a view. The constructor maps the root and four id-tagged views into a five-slot
 * array and hands four of them to the base class. invalidateAll then marks the binding dirty, and
 * the scheduled executeBindings clears that flag again.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.aa.swipe.R;

public class CardContentBinding extends CardContentBindingBase {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the root
     * CardView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.innerLayout, 1);
        sViewsWithIds.put(R.id.age, 2);
        sViewsWithIds.put(R.id.ageHeight, 3);
        sViewsWithIds.put(R.id.next_card_to_remove, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, since the base gets a local field count of 0, so no
        // change can request a rebind from here.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public CardContentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // With no variables declared, every id is rejected and false is returned.
            variableSet = false;
        }
            return variableSet;
    }
}
