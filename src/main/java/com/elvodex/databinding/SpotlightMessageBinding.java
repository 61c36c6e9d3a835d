/*
 * Binds one nullable Boolean, compactMode, to the root layout: it picks one of two background
 * drawables for the root and sets the visibility of the view at slot 1. setCompactMode sets a
 * dirty bit and requests a rebind. executeBindings takes the bits under the lock and applies both
 * values whenever the mode was set or the binding was invalidated. Nothing is observed, so
 * onFieldChange never requests a rebind.
 */
package com.elvodex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvodex.util.ViewExtensionsKt;

import androidx.databinding.adapters.ViewBindingAdapter;

public class SpotlightMessageBinding extends NoteSwiperMessage {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the SpotlightMessageView at slot 2 is found by id; the root at slot 0 and the view at
     * slot 1 come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362799, 2);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.view.View mboundView1;

    public SpotlightMessageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpotlightMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: compactMode is a plain value set through its setter, not an
        // observable.
        super(bindingComponent, root, 0
            , (com.aa.swipe.ui.spotlightmessage.SpotlightMessageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 together with the setter's 0x1 makes up the 0x3 mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Example: a null compactMode unboxes to false, so the non-compact drawable is loaded through
     * the root's context and setVisibleOrGone receives true for the slot-1 view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean compactMode = mCompactMode;
        Drawable cardBackground = null;
        boolean dividerVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset mode behaves as non-compact.
            boolean compact = androidx.databinding.ViewDataBinding.safeUnbox(compactMode);
            if ((dirtyFlags & 0x3L) != 0) {
                if (compact) {
                        // 0x8 and 0x4 record the branch on the local copy only and are never
                        // written back.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // compact mode picks the compact background and hides the divider view
            cardBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), compact ? 2131230990 : 2131230967);
            dividerVisible = !compact;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are set together on each qualifying pass, so the background and the
            // visibility always come from the same mode value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, cardBackground);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView1, dividerVisible);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores the value, sets bit 0x1 and notifies under the compactMode id that setVariable also
     * checks; a null value is accepted.
     */
    public void setCompactMode(@androidx.annotation.Nullable java.lang.Boolean CompactMode) {
        this.mCompactMode = CompactMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.compactMode);
        super.requestRebind();
    }

    /**
     * Accepts only the compactMode id. A non-Boolean value fails the cast, while null passes
     * through to setCompactMode.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.aa.swipe.BR.compactMode == variableId) {
            setCompactMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
