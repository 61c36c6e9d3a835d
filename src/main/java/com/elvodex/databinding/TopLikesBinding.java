/*
 * Binds three thumbnail strings to the three circular image views of the top-likes layout through
 * the binding component's ThumbnailBindingAdapter. Each setter stores its string, sets its own
 * dirty bit and requests a rebind. executeBindings then reloads only the images whose bit, or the
 * full-invalidation bit 0x8, is set. No observable fields are registered, so changes arrive only
 * through the setters or setVariable.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.user.bindingadapters.ThumbnailBindingAdapter;

public class TopLikesBinding extends BaseTopLikesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // ids of the views without expressions, mapped to their binding indices
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the container card is located by id; indices 0 to 3 are found by tag.
        sViewsWithIds.put(com.aa.swipe.R.id.top_likes_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopLikesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three image views and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopLikesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        // Checks up front that a component was supplied, because executeBindings calls
        // mBindingComponent.getThumbnailBindingAdapter().
        ensureBindingComponentIsNotNull(ThumbnailBindingAdapter.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topLikeOne.setTag(null);
        this.topLikeThree.setTag(null);
        this.topLikeTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to all three masks, so a full invalidation reloads every thumbnail.
                mDirtyFlags = 0x8L;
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
        // With no registered fields there is nothing to mark dirty here.
        return false;
    }

    @Override
    public void setThumbnailOne(@Nullable String ThumbnailOne) {
        // Each thumbnail has its own bit (0x1, 0x2, 0x4), so changing one reloads only its image
        // view.
        this.mThumbnailOne = ThumbnailOne;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setThumbnailThree(@Nullable String ThumbnailThree) {
        this.mThumbnailThree = ThumbnailThree;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setThumbnailTwo(@Nullable String ThumbnailTwo) {
        this.mThumbnailTwo = ThumbnailTwo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter that races this pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thumbnailOne = mThumbnailOne;
        java.lang.String thumbnailTwo = mThumbnailTwo;
        java.lang.String thumbnailThree = mThumbnailThree;
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after setThumbnailTwo alone the flags are 0x2. Both 0x2 & 0x9 and 0x2 & 0xc
            // are zero and only 0x2 & 0xa is not, so only topLikeTwo reloads. A null string is
            // still passed on to loadThumbnail.
            this.mBindingComponent.getThumbnailBindingAdapter().loadThumbnail(this.topLikeOne, thumbnailOne, null, null, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mBindingComponent.getThumbnailBindingAdapter().loadThumbnail(this.topLikeThree, thumbnailThree, null, null, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mBindingComponent.getThumbnailBindingAdapter().loadThumbnail(this.topLikeTwo, thumbnailTwo, null, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbnailOne
        flag 1 (0x2L): thumbnailTwo
        flag 2 (0x4L): thumbnailThree
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 99, 100 and 101 match the ids the setters pass to notifyPropertyChanged. The String cast
        // throws for a non-String value, and any other id returns false.
        if (99 == variableId) {
            setThumbnailOne((String) variable);
        }
        else
        if (100 == variableId) {
            setThumbnailThree((String) variable);
        }
        else
        if (101 == variableId) {
            setThumbnailTwo((String) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
