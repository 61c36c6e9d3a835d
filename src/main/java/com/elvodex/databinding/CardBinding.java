/*
 * Generated data binding for a card layout that declares no variables, so it only locates the
 * layout's views and hands them to the base class. The static id table feeds mapBindings in the
 * public constructor, which fills a 17-slot array that the private constructor casts into typed
 * views. The dirty flag is set only by invalidateAll and cleared by executeBindings, and no view
 * is ever changed by a binding pass.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardBinding extends CardBindingBase {

    /**
     * No included layouts are registered, so the sub-layout in slot 2 is bound by hand in the
     * private constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 2 to 16; slots 0 and 1 are not listed and are read as the two
     * ConstraintLayout views below.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362413, 2);
        sViewsWithIds.put(2131362683, 3);
        sViewsWithIds.put(2131363444, 4);
        sViewsWithIds.put(2131361970, 5);
        sViewsWithIds.put(2131363297, 6);
        sViewsWithIds.put(2131363182, 7);
        sViewsWithIds.put(2131362468, 8);
        sViewsWithIds.put(2131363524, 9);
        sViewsWithIds.put(2131363526, 10);
        sViewsWithIds.put(2131363410, 11);
        sViewsWithIds.put(2131363492, 12);
        sViewsWithIds.put(2131363479, 13);
        sViewsWithIds.put(2131362038, 14);
        sViewsWithIds.put(2131362409, 15);
        sViewsWithIds.put(2131362411, 16);
    }

    public CardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the two layouts at 0 and 1 plus the 15 id-mapped views at 2 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of an included layout; it gets its own binding when that view
        // exists, otherwise null is passed.
        super(bindingComponent, root, 0,
                 (ImageView) bindings[5],
                 (LinearLayout) bindings[14],
                 (Button) bindings[15],
                 (TextView) bindings[16],
                 bindings[2] != null ? IntroducingEliteBinding.bind((View) bindings[2]) : null,
                 (LinearLayout) bindings[8],
                 (ImageView) bindings[3],
                 (TextView) bindings[7],
                 (TextView) bindings[6],
                 (LinearLayout) bindings[11],
                 null,
                 (TextView) bindings[4],
                 (TextView) bindings[13],
                 (LinearLayout) bindings[12],
                 (LinearLayout) bindings[9],
                 (TextView) bindings[10] );
        // -1 marks everything dirty until invalidateAll, called at the end of this constructor,
        // narrows it to its single bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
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
            this.mDirtyFlags = 1;
        }
        // Schedules a pass of executeBindings, which here only resets the flag because the layout
        // has no expressions.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variable id is accepted; callers always get false.
            variableSet = false;
        }
            return variableSet;
    }
}
