/*
 * Binds a card layout whose binding has no variables or expressions. The constructor maps three
 * views (the root card, an emoji text view and a text view) out of the inflated root. It then tags
 * the root and marks itself dirty once, and executeBindings only clears that flag.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OptionCardBinding extends ItemOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root card and these two ids fill slots 1 and 2, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(2131362692, 1);
        sViewsWithIds.put(2131362693, 2);
    }

    /**
     * Starts with every bit set, so a binding that has just been built reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    public OptionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private OptionCardBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[0],
                (androidx.emoji2.widget.EmojiTextView) bindings[1],
                (android.widget.TextView) bindings[2]);
        // Clears the tag that mapBindings used to find the root card.
        this.itemOptionCard.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else is tracked; requestRebind schedules
            // executeBindings.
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
        synchronized (this) {
            // There are no expressions to apply, so a rebind only clears the dirty flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // Every variable id is rejected, so setVariable always returns false.
            variableSet = false;
        }
            return variableSet;
    }
}
