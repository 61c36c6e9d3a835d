/*
 * Binds a streak toast whose only input is a nullable Boolean; each change recolors the day text
 * with one of two color resources. setHasAchieved marks bit 0x1 and schedules a rebind, and
 * executeBindings unboxes the value and applies the chosen color. A full refresh (bit 0x4) takes
 * the same path.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class StreakToastBindingImpl extends ItemStreaksToastBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The checkmark image is found by id into slot 2; the container and the day text are found
        // by tag.
        sViewsWithIds.put(R.id.checkmark, 2);
    }
    // general purpose variables
    private long mDirtyFlags = -1;

    public StreakToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StreakToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the Boolean is a plain variable, not an observable, so onFieldChange
        // never marks anything.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.toastContainer.setTag(null);
        this.toastDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls in the 0x5 mask, so the first pass colors
                // the text even before a value is set.
                mDirtyFlags = 0x4L;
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
    public void setHasAchieved(java.lang.Boolean streakAchieved) {
        this.mHasAchieved = streakAchieved;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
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
        // localize variables for thread safety
        // streakAchieved
        java.lang.Boolean streakAchieved = mHasAchieved;
        // text color of toastDay, picked by streakAchieved
        int toastDayTextColor = 0;

        // 0x5 joins the value bit and the full-refresh bit. Example: setHasAchieved(null) sets
        // 0x1, safeUnbox turns null into false, and the second color resource is used, just as for
        // false.
        if ((dirtyFlags & 0x5L) != 0) {

                boolean streakAchievedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(streakAchieved);

            if ((dirtyFlags & 0x5L) != 0) {
                if(streakAchievedUnboxed) {
                        // The 0x10 and 0x8 bits record the branch taken in the local copy only;
                        // nothing later tests them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // getColorFromResource resolves the chosen resource id through the text view's
                // resources.
                toastDayTextColor = getColorFromResource(this.toastDay, streakAchievedUnboxed ? 2131100238 : 2131100244);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.toastDay.setTextColor(toastDayTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): streakAchieved
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 128 goes to setHasAchieved. The cast accepts null, but a value that is not a Boolean
        // throws ClassCastException.
        if (128 == variableId) {
            setHasAchieved((java.lang.Boolean) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
