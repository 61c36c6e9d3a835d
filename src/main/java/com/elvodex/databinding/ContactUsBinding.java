/*
 * Binds a contact screen whose only binding work is applying window-inset margins. The contact
 * button gets a bottom inset margin and a text view gets a top one, each sized from a dimension
 * resource. The layout has no variables, so the single dirty bit is set only by invalidateAll. The
 * margins are applied on the rebind the constructor schedules and again after any later
 * invalidateAll.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodex.util.ViewExtensionsKt;

@SuppressWarnings("unchecked")
public class ContactUsBinding extends ContactUsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two images and the text at slot 5 are found by id. The button at slot 2 and the
        // text at slot 1 carry expressions, so the constructor clears their tags, as it does the
        // root's.
        sViewsWithIds.put(2131362637, 3);
        sViewsWithIds.put(2131362638, 4);
        sViewsWithIds.put(2131363567, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ContactUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.contactUs.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; both margin calls run whenever it is set.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Nothing else can set this bit, so the margins are not reapplied unless invalidateAll
        // runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            View contactUs = this.contactUs;
            // getDimension returns the size in pixels as a float, resolved through the view's own
            // resources so it follows the current display configuration.
            ViewExtensionsKt.applyBottomInsetMargin(contactUs, contactUs.getResources().getDimension(2131166175), false);
            View textView2 = this.textView2;
            // The title text gets a top inset margin, balancing the button's bottom one.
            ViewExtensionsKt.applyTopInsetMargin(textView2, textView2.getResources().getDimension(2131166243));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variables exist, so every id is rejected.
            variableSet = false;
        }
            return variableSet;
    }
}
