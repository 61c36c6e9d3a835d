/*
 * Binds a filters sheet to its view model: the age label tracks two LiveData values, the age
 * slider and distance seek bar receive the view model's change listeners, and three buttons
 * dispatch close, apply and clear actions. mDirtyFlags collects changes from the two LiveData
 * observers, setViewModel and invalidateAll. executeBindings clears the flags and updates only the
 * views whose bits are set. Click listeners are installed once, on the pass that invalidateAll
 * triggers.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.swly.categories.model.SwlyFiltersAction;
import com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel;
import com.elvodex.util.ViewExtensionsKt;
import com.xw.repo.BubbleSeekBar;

import io.apptik.widget.MultiSlider;

public class SwlyFiltersBinding extends SwlyFiltersBindingBase implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    /**
     * Bit 1 means tempMaxAge changed, bit 2 tempMinAge, bit 4 a new view model, bit 8 a full
     * rebind; 15 tests all of them and 12 a new view model or full pass.
     */
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView6;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362364, 7);
        sViewsWithIds.put(2131362370, 8);
        sViewsWithIds.put(2131361943, 9);
        sViewsWithIds.put(2131362371, 10);
    }

    public SwlyFiltersBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: views 0 to 6 read by this class and the four id-mapped views at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SwlyFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData slots: tempMaxAge at 0 and tempMinAge at 1.
        super(bindingComponent, root,
                 2, (MultiSlider) bindings[4],
                 (TextView) bindings[9],
                 (TextView) bindings[3],
                 (Button) bindings[5],
                 (ImageView) bindings[1],
                 (BubbleSeekBar) bindings[2], 
                 (TextView) bindings[7], 
                 (View) bindings[8],
                 (View) bindings[10] );
        this.mDirtyFlags = -1;
        this.ageRangeSlider.setTag(null);
        this.ageValue.setTag(null);
        this.btnApply.setTag(null);
        this.close.setTag(null);
        this.distanceSeekBar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Source id 1 is close, 2 apply and 3 the mboundView6 text; the field names do not follow
        // the id order, so go by the id passed here.
        this.mCallback5 = new ClickCallback(this, 3);
        this.mCallback3 = new ClickCallback(this, 1);
        this.mCallback4 = new ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Slot 0 is registered with tempMaxAge in executeBindings, so this handler fires for the max
     * age and sets bit 1.
     */
    public final boolean onChangeRangeStart(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Fires for tempMinAge, which is registered at slot 1, and sets bit 2.
     */
    public final boolean onChangeRangeEnd(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRangeStart((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeRangeEnd((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(SwlyFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 refreshes the slider and seek bar listeners as well as the age text.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MviViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(SwlyFiltersAction.CloseGlobalFilters.INSTANCE);
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(SwlyFiltersAction.ApplyGlobalFilter.INSTANCE);
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(SwlyFiltersAction.ClearGlobalFilters.INSTANCE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<Integer> viewModelTempMaxAge;
        LiveData<Integer> viewModelTempMinAge;
        Integer temp;
        Integer integerTempMinAge;
        MultiSlider.OnThumbValueChangeListener viewModelAgeRangeListener = null;
        String viewModelAgeRangeAgeString = null;
        BubbleSeekBar.OnProgressChangedListener viewModelDistanceChangeListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SwlyFiltersViewModel viewModel = this.mViewModel;
        if ((15 & dirtyFlags) != 0) {
            // Listeners are fetched only for a new view model or a full pass; otherwise they stay
            // null, but the block that installs them is skipped too, so the views keep their
            // previous listeners.
            if (!((dirtyFlags & 12) == 0 || viewModel == null)) {
                viewModelDistanceChangeListener = viewModel.getOnProgressChangedListener();
                viewModelAgeRangeListener = viewModel.getOnThumbValueChangeListener();
            }
            if (viewModel != null) {
                viewModelTempMaxAge = viewModel.getTempMaxAge();
            } else {
                viewModelTempMaxAge = null;
            }
            if (viewModel != null) {
                viewModelTempMinAge = viewModel.getTempMinAge();
            } else {
                viewModelTempMinAge = null;
            }
            // Moves observation to the current view model's LiveData so their changes reach
            // onFieldChange; a null source leaves that slot unobserved.
            updateLiveDataRegistration(0, viewModelTempMaxAge);
            updateLiveDataRegistration(1, viewModelTempMinAge);
            if (viewModelTempMaxAge != null) {
                temp = viewModelTempMaxAge.getValue();
            } else {
                temp = null;
            }
            if (viewModelTempMinAge != null) {
                integerTempMinAge = viewModelTempMinAge.getValue();
            } else {
                integerTempMinAge = null;
            }
            // Min comes first, then max: min 25 and max 40 give "25 - 40", and string
            // concatenation prints a missing value as "null".
            viewModelAgeRangeAgeString = integerTempMinAge + " - ";
            viewModelAgeRangeAgeString = viewModelAgeRangeAgeString + temp;
        }
        if ((12 & dirtyFlags) != 0) {
            ViewExtensionsKt.setThumbValueChangeListener(this.ageRangeSlider, viewModelAgeRangeListener);
            ViewExtensionsKt.setProgressChangedListener(this.distanceSeekBar, viewModelDistanceChangeListener);
        }
        if ((15 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.ageValue, viewModelAgeRangeAgeString);
        }
        // Bit 8 comes only from invalidateAll, so the three click listeners are set once, on the
        // first pass.
        if ((8 & dirtyFlags) != 0) {
            ViewExtensionsKt.setDebouncedClickListener(this.btnApply, this.mCallback4);
            ViewExtensionsKt.setDebouncedClickListener(this.close, this.mCallback3);
            ViewExtensionsKt.setDebouncedClickListener(this.mboundView6, this.mCallback5);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted; any other id returns false.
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
