/*
 * Binds a streaks toast layout whose only dynamic step is a top window-inset margin on its card.
 * That margin is applied on the full rebind that the constructor's invalidateAll schedules. The
 * view model passed through setStreaksViewModel or setVariable is stored in the base field, but
 * nothing in this binding reads it, and no state is observed.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

public class StreaksToastBinding extends StreaksToastBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are views found by id. Slots 0 and 1 are the tagged root and card.
        sViewsWithIds.put(R.id.smoking_cigarettes_img, 2);
        sViewsWithIds.put(R.id.multi_toasts_recyclerview, 4);
        sViewsWithIds.put(R.id.similarities_streak_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public StreaksToastBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StreaksToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStreaksViewModel(com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel StreaksViewModel) {
        // Stores the model only. It sets no dirty bit and requests no rebind.
        this.mStreaksViewModel = StreaksViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and on every later invalidateAll, recomputing the margin from the
        // dimension resource each time.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elvodex.util.ViewExtensionsKt.applyTopInsetMargin(this.mboundView1, this.mboundView1.getResources().getDimension(2131166175));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streaksViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 90 is the only one accepted here, unlike the 108 used by the other bindings
        // in this package. Any other id returns false.
        if (90 == variableId) {
            setStreaksViewModel((com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
