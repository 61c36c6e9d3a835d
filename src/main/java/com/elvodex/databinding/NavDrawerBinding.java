/*
 * Binds the navigation drawer layout and wires click listeners onto three of its views. The
 * constructor resolves ten view slots and creates three ClickCallback objects numbered 1 to 3 that
 * route clicks through _internalCallbackOnClick. It then calls invalidateAll, which sets bit 0x2.
 * executeBindings attaches the listeners only while that bit is set, so they are installed on the
 * first pass after construction or after any later invalidateAll.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class NavDrawerBinding extends BaseNavDrawerBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_account, 4);
        sViewsWithIds.put(R.id.nav_drawer_header, 5);
        sViewsWithIds.put(R.id.nav_drawer_logo, 6);
        sViewsWithIds.put(R.id.nav_drawer_close, 7);
        sViewsWithIds.put(R.id.icon_settings, 8);
        // Only slots 4 to 9 come from view ids. mapBindings resolves slots 0 to 3 from the
        // layout's binding tags, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.nav_drawer_divider, 9);
    }

    @Nullable
    private final View.OnClickListener mCallback276;
    @Nullable
    private final View.OnClickListener mCallback277;
    @Nullable
    private final View.OnClickListener mCallback275;
    private long mDirtyFlags = -1L;

    public NavDrawerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NavDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[7], (android.view.View) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[0]);
        this.navAccount.setTag((Object) null);
        this.navConnections.setTag((Object) null);
        this.navSwipe.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setRootTag(root);
        // listeners
        this.mCallback276 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        // The second argument is the source id passed back on a click. mCallback275 is 1 and goes
        // on navAccount, mCallback276 is 2 on navSwipe, and mCallback277 is 3 on navConnections.
        this.mCallback277 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        this.mCallback275 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        // This comes last so that the binding pass it requests sees the three callbacks already
        // assigned.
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
            // 0x2 is the only bit executeBindings tests, so setting it makes the next pass attach
            // the click listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int itemFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidateAll arriving during
            // the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.navAccount.setOnClickListener(mCallback275);
            this.navConnections.setOnClickListener(mCallback277);
            this.navSwipe.setOnClickListener(mCallback276);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variable id is accepted.
            variableSet = false;
        }
            return variableSet;
    }
}
