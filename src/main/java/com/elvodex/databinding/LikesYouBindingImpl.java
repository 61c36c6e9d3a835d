/*
 * Implements the likes-you row binding: each setter stores its value, sets its own dirty bit,
 * notifies property listeners under its BR id and asks for a rebind, and executeBindings later
 * clears the flags and writes the handle into handleText. The constructor maps the layout's views,
 * stores this binding on the root and invalidates everything, so the first frame binds once even
 * if no setter is called. The setters, invalidateAll, hasPendingBindings and executeBindings touch
 * mDirtyFlags only inside synchronized(this), so bits set from different threads are not lost.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_connection_likes_you: the handle shows on the name line; the other variables are held for the code that
 * reads them back (the row holder fills the texts). Dirty bits: one per variable, 0x20 full rebind.
 */
public class LikesYouBindingImpl extends LikesYouBindingBase {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // the three views take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aa.swipe.R.id.handle_text, 1);
        sViewsWithIds.put(com.aa.swipe.R.id.likes_you, 2);
        sViewsWithIds.put(com.aa.swipe.R.id.message, 3);
    }

    public LikesYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LikesYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable object is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup on that view, such as
        // DataBindingUtil.getBinding, finds it.
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public void setShowLikesYou(@Nullable java.lang.Boolean ShowLikesYou) {
        this.mShowLikesYou = ShowLikesYou;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.showLikesYou);
        // requestRebind skips the request while a rebind is already pending, so several setters in
        // a row cost one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setHandle(@Nullable java.lang.String Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.handle);
        super.requestRebind();
    }

    @Override
    public void setGender(@Nullable com.aa.swipe.model.Gender Gender) {
        this.mGender = Gender;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.gender);
        super.requestRebind();
    }

    @Override
    public void setPhotoUri(@Nullable java.lang.String PhotoUri) {
        this.mPhotoUri = PhotoUri;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.photoUri);
        super.requestRebind();
    }

    @Override
    public void setInteractor(@Nullable com.aa.swipe.connections.ConnectionInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.interactor);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.aa.swipe.BR.showLikesYou == variableId) {
            setShowLikesYou((java.lang.Boolean) variable);
        }
        else if (com.aa.swipe.BR.handle == variableId) {
            setHandle((java.lang.String) variable);
        }
        else if (com.aa.swipe.BR.gender == variableId) {
            setGender((com.aa.swipe.model.Gender) variable);
        }
        else if (com.aa.swipe.BR.photoUri == variableId) {
            setPhotoUri((java.lang.String) variable);
        }
        else if (com.aa.swipe.BR.interactor == variableId) {
            setInteractor((com.aa.swipe.connections.ConnectionInteractor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the view is written, so a setter that runs during the write
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The row's name line shows the connection's handle.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleText, mHandle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
