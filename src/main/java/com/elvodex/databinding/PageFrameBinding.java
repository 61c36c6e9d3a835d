/*
 * Binds the page frame layout, which declares no variables. The root FrameLayout and two id'd
 * views are taken from the mapped array. The dirty flag only marks whether the first, empty
 * binding pass has run.
 */
package com.elvodex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class PageFrameBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * fragment_container fills slot 1 and mask_layout fills slot 2; they reach the base class as a
     * FrameLayout and a LinearLayout. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.mask_layout, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public PageFrameBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call registers zero observable fields, so nothing can
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private PageFrameBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0,
                (FrameLayout) objs[1],
                (android.widget.LinearLayout) objs[2]
        );
        // The root is held here rather than in the base class. Its tag is cleared after mapping,
        // and the binding is recorded on it.
        mboundView0 = (FrameLayout) objs[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }
}
