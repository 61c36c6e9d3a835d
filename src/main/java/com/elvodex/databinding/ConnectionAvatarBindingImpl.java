/*
 * Concrete binding for a connection row that keeps six bindable variables but writes only the
 * handle into a view. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * instance lock, notifies observers of that property and asks the base class for a rebind.
 * setVariable routes a variable id to the matching setter. When the rebind runs, executeBindings
 * clears every flag and writes mHandle into handleText, so the other five variables trigger a
 * rebind but change no view here.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_connection_message: the handle shows on the name line; the other variables are held for the code that
 * reads them back (the row holder fills the texts). Dirty bits: one per variable, 0x40 full rebind.
 */
public class ConnectionAvatarBindingImpl extends ConnectionAvatarBindingBase {

    /**
     * Null, so mapBindings gets no table of included layouts and resolves only the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so handle_text lands in slot 1 and message in slot 2, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aa.swipe.R.id.handle_text, 1);
        sViewsWithIds.put(com.aa.swipe.R.id.message, 2);
    }

    public ConnectionAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConnectionAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag, in place of the layout tag cleared on the
        // line above.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds the views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x40 replaces any per-variable bits; executeBindings
                // reads no bits, so nothing is lost.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it, so several setter calls in a row lead
        // to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings. For
        // example, after setHandle alone the flags are 0x4 and this returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.aa.swipe.connections.viewmodel.ConnectionItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item. The six setters use 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 in
            // declaration order, which leaves 0x40 for invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property hear of the change before the rebind is queued.
        notifyPropertyChanged(com.aa.swipe.BR.item);
        super.requestRebind();
    }

    @Override
    public void setShowMessage(@Nullable java.lang.Boolean ShowMessage) {
        this.mShowMessage = ShowMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.showMessage);
        super.requestRebind();
    }

    @Override
    public void setHandle(@Nullable java.lang.String Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // Handle is the only variable executeBindings reads, so this is the one setter whose
            // value reaches a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.handle);
        super.requestRebind();
    }

    @Override
    public void setGender(@Nullable com.aa.swipe.model.Gender Gender) {
        this.mGender = Gender;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.gender);
        super.requestRebind();
    }

    @Override
    public void setThumbnail(@Nullable java.lang.String Thumbnail) {
        this.mThumbnail = Thumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.thumbnail);
        super.requestRebind();
    }

    @Override
    public void setInteractor(@Nullable com.aa.swipe.connections.ConnectionInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.interactor);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only when the id matches none of the six variables. A value of the wrong
        // type for a matched id fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (com.aa.swipe.BR.item == variableId) {
            setItem((com.aa.swipe.connections.viewmodel.ConnectionItemViewModel) variable);
        }
        else if (com.aa.swipe.BR.showMessage == variableId) {
            setShowMessage((java.lang.Boolean) variable);
        }
        else if (com.aa.swipe.BR.handle == variableId) {
            setHandle((java.lang.String) variable);
        }
        else if (com.aa.swipe.BR.gender == variableId) {
            setGender((com.aa.swipe.model.Gender) variable);
        }
        else if (com.aa.swipe.BR.thumbnail == variableId) {
            setThumbnail((java.lang.String) variable);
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
        // The constructor passes a local field count of 0, so no observable field is tracked and
        // no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the view is written. A setter that runs
            // during the write therefore sets a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        // The row's name line shows the connection's handle.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleText, mHandle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
