/*
 * Binds a layout whose root is a constraint layout holding a pager and several frame and plain
 * views, exposing them through the parent binding's typed fields. The constructor maps the
 * inflated views into an array indexed by binding slot and passes six of them to the superclass.
 * It wraps slot 2 in a nested subtitle binding when that view is present, then calls
 * invalidateAll. No variable can be set on this binding, so executeBindings only clears the
 * pending flag and a rebind changes nothing on screen.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AutoSwipePagerBindingImpl extends AutoSwipePagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to array slots 3 to 7. Slots 0 to 2 are not listed, so mapBindings fills
        // them from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362953, 3);
        sViewsWithIds.put(2131362952, 4);
        sViewsWithIds.put(2131362956, 5);
        sViewsWithIds.put(2131363355, 6);
        sViewsWithIds.put(2131362017, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.elvodex.databinding.AppLogoSubtitleBinding mboundView1;

    public AutoSwipePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the size of the bindings array, one past the highest index, 7, that is
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AutoSwipePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.aa.swipe.ui.AutoSwipeViewPager) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read, so the root view no longer carries it.
        this.mboundView0.setTag(null);
        // When slot 2 is empty, mboundView1 stays null, which its Nullable annotation allows.
        // Otherwise the view is bound to its own binding class.
        this.mboundView1 = (bindings[2] != null) ? com.elvodex.databinding.AppLogoSubtitleBinding.bind((android.view.View) bindings[2]) : null;
        this.sceneRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0, the only flag this binding
                // defines.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            // Always false: no variable ID is accepted, so every call tells the caller the
            // variable was not set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
