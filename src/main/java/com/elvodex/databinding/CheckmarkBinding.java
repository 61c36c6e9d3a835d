/*
 * Binds a layout whose only expression shows or hides one check-mark image from a nullable Boolean
 * variable. Setting the variable, directly or through setVariable with id 13, sets dirty bit 1 and
 * requests a rebind. executeBindings later takes and clears the bits under the instance lock and
 * applies the visibility. Bit 2 stands for a full rebind and is what invalidateAll sets.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.emoji2.widget.EmojiTextView;

import com.aa.swipe.R;

public class CheckmarkBinding extends CheckmarkBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots of the five-element array built by mapBindings; the
     * constructor casts slots by index, so the numbers here and there must agree.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainMessageEmoji, 2);
        sViewsWithIds.put(2131363710, 3);
        sViewsWithIds.put(R.id.mainTextView, 4);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public CheckmarkBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckmarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EmojiTextView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4]);
        // The -1 mark is replaced at once by invalidateAll below, which leaves only bit 2 set, so
        // the first executeBindings applies the initial visibility.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.vhGenericCheckMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCheckmarkVisible(@Nullable Boolean CheckmarkVisible) {
        mCheckmarkVisible = CheckmarkVisible;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean itemCheckmarkVisible = mCheckmarkVisible;
        int localizedVhGenericCheckMarkAndroidInvisibleVhGenericCheckMark = 0;
        // Mask 3 covers bit 1 (variable set) and bit 2 (full invalidate); either one recomputes
        // the visibility.
        if ((dirtyFlags & 3L) != 0L) {
            // A null variable unboxes to false, so the check mark stays invisible until true is
            // set.
            boolean localizedVhGenericCheckMark = androidx.databinding.ViewDataBinding.safeUnbox(itemCheckmarkVisible);
            if ((dirtyFlags & 3L) != 0L) {
                if (localizedVhGenericCheckMark) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // INVISIBLE rather than GONE keeps the image's space in the row, so neighbouring views
            // do not move when the mark toggles.
            localizedVhGenericCheckMarkAndroidInvisibleVhGenericCheckMark = localizedVhGenericCheckMark ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.vhGenericCheckMark.setVisibility(localizedVhGenericCheckMarkAndroidInvisibleVhGenericCheckMark);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the same id setCheckmarkVisible sends to notifyPropertyChanged; any other id
        // returns false to tell the caller the variable is not part of this layout.
        if (13 == variableId) {
            setCheckmarkVisible((Boolean) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
