/*
 * Binds the toolbar layout, with no variables or observed fields. As a result, invalidateAll is
 * the only thing that sets the single dirty bit, and executeBindings acts only when that bit is
 * set. The constructor resolves the root, a tag-found toolbar in slot 1 and twelve id-tagged
 * views, and passes thirteen of them to the base class.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.aa.swipe.R;
import com.elvodex.util.ViewExtensionsKt;

/**
 * Binds the toolbar layout. Its only binding applies one dimension resource as the root's top
 * padding.
 */
public class ToolbarContentBinding extends ToolbarBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Slots 2 to 13 come from these ids; slot 0 is the root and slot 1, absent here, is found by
     * its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_app_bar, 2);
        sViewsWithIds.put(R.id.search_container, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.compose_title, 5);
        sViewsWithIds.put(R.id.connections_image, 6);
        sViewsWithIds.put(R.id.edit_profile_container, 7);
        sViewsWithIds.put(R.id.basic_info_status, 8);
        sViewsWithIds.put(R.id.profile_progress_bar, 9);
        sViewsWithIds.put(R.id.nav_contextual_center_menu, 10);
        sViewsWithIds.put(R.id.close_button_contextual_menu, 11);
        sViewsWithIds.put(R.id.top_contextual_left_menu, 12);
        sViewsWithIds.put(R.id.contextual_header_title, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, so calling invalidateAll is how the
                // padding is applied again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means an invalidateAll during the pass
        // sets the bit again and triggers another run rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction and after each later invalidateAll; Resources.getDimension gives
        // the value as a float in pixels for the current display.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the root takes the top inset; the toolbar inside it keeps its layout height.
            ViewExtensionsKt.applyTopInsetPadding(this.mboundView0, this.mboundView0.getResources().getDimension(2131166175));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public ToolbarContentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the toolbar and the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the toolbar were found through binding tags, and both tags are cleared
        // after mapping.
        this.toolbar.setTag(null);
        setRootTag(root);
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
