/*
 * Binds a layout whose root ConstraintLayout holds two included date layouts and a continue
 * button, and routes a tap on that button through a generated click callback to the bound view
 * model. The constructor maps four view slots, registers both included bindings as children,
 * creates one click callback with id 1 and calls invalidateAll. The first executeBindings pass
 * then installs the debounced listener and runs each included binding. Dirty state lives in
 * mDirtyFlags, which is read and written only inside synchronized(this).
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class FragmentCaptureBirthdayBindingImpl extends CaptureBirthdayBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes two layouts that fill slots 1 and 2; mapBindings puts the
        // button in slot 3, which gives the count of 4 used here and in the constructor.
        sIncludes.setIncludes(0, new String[] {"date_ddmmyyyy", "date_mmddyyyy"}, new int[] {1, 2}, new int[] {R.layout.date_ddmmyyyy, R.layout.date_mmddyyyy});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // the continue button's click, sent to the view model as CaptureBirthdayAction.ContinueTapped
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCaptureBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCaptureBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false; the casts rely on the slot order set up in the static block.
        super(bindingComponent, root, 0
            , (com.elvodex.databinding.DateDdmmyyyyBinding) bindings[1]
            , (com.elvodex.databinding.DateMmddyyyyBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.continueBtn.setTag(null);
        // Registering the included bindings as contained ties them to this binding, which then
        // drives their invalidateAll, hasPendingBindings, lifecycle owner and executeBindings
        // calls below.
        setContainedBinding(this.dateDmy);
        setContainedBinding(this.dateMdy);
        setRootTag(root);
        // listeners
        mCallback1 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it is the one bit executeBindings tests, so every full
                // invalidation reinstalls the click listener on the next pass.
                mDirtyFlags = 0x2L;
        }
        dateDmy.invalidateAll();
        dateMdy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included binding counts as pending here, so a caller that waits
        // on this binding also waits on both date layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateDmy.hasPendingBindings()) {
            return true;
        }
        if (dateMdy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; a value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.capturebirthday.viewmodel.CaptureBirthdayViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aa.swipe.capturebirthday.viewmodel.CaptureBirthdayViewModel ViewModel) {
        // Stores the reference only and raises no flag; the click handler reads mViewModel at tap
        // time, so a new value applies from the next tap.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateDmy.setLifecycleOwner(lifecycleOwner);
        dateMdy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means an invalidation that arrives during
            // binding sets fresh flags for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.continueBtn, mCallback1);
        }
        executeBindingsOn(dateDmy);
        executeBindingsOn(dateMdy);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.aa.swipe.capturebirthday.viewmodel.CaptureBirthdayViewModel viewModel = mViewModel;
        // With no view model bound the tap is dropped; sourceId is not checked because this
        // binding creates only one callback.
        if (viewModel != null) {
            viewModel.dispatchAction(com.aa.swipe.capturebirthday.model.CaptureBirthdayAction.ContinueTapped.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
