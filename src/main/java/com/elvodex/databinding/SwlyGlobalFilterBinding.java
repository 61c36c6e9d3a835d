/*
 * Binds a filter view to a SwlyFiltersViewModel. The globalFilter view's selected state follows
 * the view model's globalFilterEnabled LiveData. Tapping globalFilter dispatches
 * SwlyGlobalFilterSelected to the view model through a debounced click listener. Setting the view
 * model or a change to the LiveData only sets dirty bits. executeBindings consumes those bits
 * under the lock, re-registers the LiveData observer and updates the selected state.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.swly.categories.model.SwlyFiltersAction;
import com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel;
import com.elvodex.util.ViewExtensionsKt;

public class SwlyGlobalFilterBinding extends FilterItemBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // One view without a binding expression is found by view id and placed in slot 2 of the
        // three-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362369, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // Databinding requisite methods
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
            // Bit 0x4 forces the selection update and is the only trigger for attaching the click
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGlobalFilterData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGlobalFilterData(MutableLiveData<Boolean> ViewModelGlobalFilterEnabled, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 means the Boolean LiveData changed; returning true requests a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setViewModel(SwlyFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model was replaced, so its LiveData must be looked up and
            // observed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MviViewModel viewModel = mViewModel;
        // Taps are ignored until a view model is set.
        if (viewModel != null) {
            viewModel.dispatchAction(SwlyFiltersAction.SwlyGlobalFilterSelected.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SwlyGlobalFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwlyGlobalFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (ImageView) bindings[1]
        );
        this.globalFilter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new ClickCallback(this, 1);
        // This must follow creation of mCallback127, because the full pass it schedules attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGlobalFilterEnabledGetValue = false;
        SwlyFiltersViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelGlobalFilterEnabled = null;

        // safeUnbox turns a null LiveData or a null value into false. So a value of TRUE selects
        // the filter, while FALSE, null or no view model leaves it unselected.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.globalFilterEnabled
                    viewModelGlobalFilterEnabled = viewModel.getGlobalFilterEnabled();
                }
                // Registering here moves the slot-0 observer to the current LiveData, or drops it
                // when the view model is null.
                updateLiveDataRegistration(0, viewModelGlobalFilterEnabled);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.globalFilterEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGlobalFilterEnabledGetValue = ViewDataBinding.safeUnbox(viewModelGlobalFilterEnabled != null ? viewModelGlobalFilterEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewExtensionsKt.setSelectedState(this.globalFilter, androidxDatabindingViewDataBindingSafeUnboxViewModelGlobalFilterEnabledGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full rebind, and it is the same callback object
            // created once in the constructor.
            ViewExtensionsKt.setDebouncedClickListener(this.globalFilter, mCallback127);
        }
    }
    private final View.OnClickListener mCallback127;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((SwlyFiltersViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
