/*
 * Binds an edit-prompt row to the EditUserPrompt held in mEditUserPrompt: a ConstraintLayout root,
 * a title TextView and a summary TextView, plus a divider and an arrow image that take no data.
 * Bits in mDirtyFlags record pending work, and setting them requests a rebind. executeBindings
 * later clears the bits and copies the prompt's title and summary into the two TextViews.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.R;
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt;

public class EditUserPromptBinding
extends EditUserPromptBinding1 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the divider and arrow view ids in slots 3 and 4 of the bindings array; mapBindings
     * finds the root, summary and title for the other slots through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.leftArrowImage, 4);
    }

    public EditUserPromptBinding(DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EditUserPromptBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(dataBindingComponent, root, 0, (View) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags were only needed so mapBindings could locate these views, so they are
        // cleared once the views are resolved.
        this.mboundView0.setTag(null);
        this.promptsSummary.setTag(null);
        this.promptsTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 2 alone is enough because it falls inside mask 3, so the next pass rereads the
        // prompt and rewrites both texts.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change flagged while the views are being
            // updated lands in a fresh set and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditUserPrompt editUserPrompt = this.mEditUserPrompt;
        long promptDirty = dirtyFlags & 3L;
        boolean hasPrompt = false;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2. With a prompt present the
        // flags become 42 (bits 32 and 8), so both getters run. With no prompt they become 22,
        // neither getter runs, and both views get null.
        if (promptDirty != 0L) {
            hasPrompt = editUserPrompt != null;
            if (promptDirty != 0L) {
                // Marks which prompt texts need to be read below
                dirtyFlags |= hasPrompt ? 40L : 20L;
            }
        }
        String title = (dirtyFlags & 32L) != 0L && editUserPrompt != null ? editUserPrompt.getTitle() : null;
        String summary = (dirtyFlags & 8L) != 0L && editUserPrompt != null ? editUserPrompt.getSummary() : null;
        if ((dirtyFlags & 3L) != 0L) {
            // With no prompt, both views are cleared rather than keeping the previous prompt's
            // text.
            TextViewBindingAdapter.setText(this.promptsSummary, hasPrompt ? summary : null);
            TextViewBindingAdapter.setText(this.promptsTitle, hasPrompt ? title : null);
        }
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
