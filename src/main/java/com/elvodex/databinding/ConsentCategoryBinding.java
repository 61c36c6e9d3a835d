package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;

/**
 * Binds one consent category's state: the new-trackers switch, the description, the toggle row and
 * the formatted name label.
 */
public class ConsentCategoryBinding extends BaseConsentCategoryBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // ids of the views without expressions, mapped to their binding indices
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.aa.swipe.R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback347;

    public ConsentCategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 6 binding slots. The divider (index 5) is found by id; the rest come from the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsentCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed slot, 0, is the state flow.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.categoryNewSwitch.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback347 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bind-everything bit. The only mask, 0x7, covers it together with
                // state (0x1) and view model (0x2).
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.consent.category.model.ConsentCategoryState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.consent.category.model.ConsentCategoryState> ViewModelState, int fieldId) {
        // Only a whole-value change of the state flow marks it dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.consent.category.viewmodel.ConsentCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.consent.category.viewmodel.ConsentCategoryViewModel viewModel = mViewModel;
        boolean viewModelGetValueShowAllowNewTrackersToggle = false;
        boolean viewModelGetValueClickable = false;
        java.lang.CharSequence viewModelGetValueDescriptionSpannable = null;
        java.lang.String viewModelGetValueName = null;
        java.lang.String viewModelGetValueNameMboundView3Resour = null;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.consent.category.model.ConsentCategoryState> viewModel2 = null;
        com.aa.swipe.consent.category.model.ConsentCategoryState viewModelGetValue = null;
        boolean viewModelGetValueAllowNewTrackers1 = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModel2 = viewModel.getState();
                }
                // Slot 0 follows the current view model's flow, so its emissions come back through
                // onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModel2);

                if (viewModel2 != null) {
                    // read viewModel.state.getValue()
                    viewModelGetValue = viewModel2.getValue();
                }

                // A null view model or null state leaves every value at its default: switch
                // unchecked, not clickable, toggle row gone and name null.
                if (viewModelGetValue != null) {
                    // read viewModel.state.getValue().getShowAllowNewTrackersToggle()
                    viewModelGetValueShowAllowNewTrackersToggle = viewModelGetValue.getShowAllowNewTrackersToggle();
                    // read viewModel.state.getValue().getName()
                    viewModelGetValueName = viewModelGetValue.getName();
                    // read viewModel.state.getValue().getAllowNewTrackers()
                    viewModelGetValueAllowNewTrackers1 = viewModelGetValue.getAllowNewTrackers();
                    // read viewModel.state.getValue().getDescriptionSpannable()
                    viewModelGetValueDescriptionSpannable = viewModelGetValue.getDescriptionSpannable();
                    // read viewModel.state.getValue().getClickable()
                    viewModelGetValueClickable = viewModelGetValue.getClickable();
                }

            // fill the label resource with the category name
            viewModelGetValueNameMboundView3Resour = java.lang.String.format(mboundView3.getResources().getString(2131951838), viewModelGetValueName);
        }
        // The label string was built from the name just above, so it refreshes on the same bits as
        // the other views.
        if ((dirtyFlags & 0x7L) != 0) {
            // setChecked does not invoke the click listener, so rebinding the checked state never
            // calls onAllowNewTrackersToggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.categoryNewSwitch, viewModelGetValueAllowNewTrackers1);
            // setOnClick also applies the clickable flag. When the state's clickable is false,
            // taps on the switch reach no callback.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.categoryNewSwitch, mCallback347, viewModelGetValueClickable);
            com.elvodex.util.ViewExtensionsKt.setSpannableText(this.mboundView1, viewModelGetValueDescriptionSpannable);
            // The row is gone, not just invisible, when the toggle is not shown.
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.mboundView2, viewModelGetValueShowAllowNewTrackersToggle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetValueNameMboundView3Resour);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is only one callback (id 1), so sourceId is not checked.
        boolean viewModelJavaLangObjectNull = false;
        com.aa.swipe.consent.category.viewmodel.ConsentCategoryViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Passes the switch itself rather than callbackArg_0, the view that was clicked.
            viewModel.onAllowNewTrackersToggled(categoryNewSwitch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
