/*
 * Binds a sticker search bottom sheet layout to a StickerSearchViewModel by reading the view
 * model's StateFlow of StickerSearchState and pushing its fields into view visibilities, the
 * add-to-profile button's enabled state and text color, and a formatted title. A bitmask of dirty
 * flags, guarded by synchronizing on the binding, records what changed: setViewModel, state
 * emissions and invalidateAll each set a bit and ask for a rebind, and executeBindings consumes
 * the bits. Clicks on four views pass through ClickCallback objects to _internalCallbackOnClick,
 * which maps each source id to an action dispatched on the view model.
 */
package com.elvodex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.sticker.bottomsheet.model.StickerSearchState;
import com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel;
import com.elvodex.util.ViewExtensionsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Acts as the ClickListener for its own ClickCallback instances, so every click lands in
 * _internalCallbackOnClick tagged with the source id given at construction.
 */
public class StickerSearchBottomSheetBinding extends StickerSearchBinding implements ClickCallback.ClickListener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views that are looked up by id but have no bindings
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to binding slots 9 to 11, which have no expressions and are only handed to
        // the superclass as view references.
        sViewsWithIds.put(2131363603, 9);
        sViewsWithIds.put(2131363285, 10);
        sViewsWithIds.put(2131363277, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener searchCancelIconCallback;
    /**
     * Each callback is created once and reused, so the listener set on a view during binding is
     * the same object on every pass.
     */
    private final android.view.View.OnClickListener closeButtonCallback;
    private final android.view.View.OnClickListener addToProfileCallback;
    private final android.view.View.OnClickListener searchCancelTextCallback;
    /**
     * Bit 0x1 means the observed state flow emitted, 0x2 means a new view model was set, and 0x4
     * means a full rebind that also wires listeners; starting at -1 makes the binding look pending
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public StickerSearchBottomSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 12 slots, which covers indices 0 to 11 used by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StickerSearchBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, matching the local field id 0 that is later
        // registered for the state flow.
        super(bindingComponent, root, 1
                , (Button) bindings[6]
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[8]
                , (EditText) bindings[11]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[7]
                , (View) bindings[9]
        );
        // Clears the tags that mapBindings used to find each view, so those tags are not left on
        // the views afterwards.
        this.addToProfileButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.searchCancelIcon.setTag(null);
        this.searchCancelText.setTag(null);
        this.searchLayout.setTag(null);
        this.stickerSearchTitle.setTag(null);
        this.stickersRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        searchCancelIconCallback = new ClickCallback(this, 3);
        // The ids passed here are the source ids switched on in _internalCallbackOnClick: 1 close,
        // 2 cancel text, 3 cancel icon, 4 add to profile.
        closeButtonCallback = new ClickCallback(this, 1);
        addToProfileCallback = new ClickCallback(this, 4);
        searchCancelTextCallback = new ClickCallback(this, 2);
        // Sets only bit 0x4, so the first executeBindings pass both applies state and attaches
        // listeners and inset margins.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1 before invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced; 0x4 is still covered by the
            // 0x7 mask, so state is reapplied as well.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model's state flow, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onStickerSearchStateChanged((StateFlow<StickerSearchState>) object, fieldId);
        }
        return false;
    }

    private boolean onStickerSearchStateChanged(StateFlow<StickerSearchState> ViewModelStickerSearchState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // An emission from the state flow marks bit 0x1 and returns true, which lets
                    // the caller schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(StickerSearchViewModel ViewModel) {
        // The field is written before the lock, but the flag bit is set under it so
        // executeBindings sees the change.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 108 is the same variable id that setVariable checks, so observers of that property hear
        // about the new view model.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAddToProfileEnabled = false;
        int viewModelAddToProfileTextViewAndroidColorColor = 0;
        int viewModelAddToProfileVisibility = 0;
        int viewModelLoadingSpinnerVisibility = 0;
        StateFlow viewModelState2 = null;
        StickerSearchState viewModelState2AddToProfileEnabled = null;
        int viewModelSearchBarVisibility = 0;
        java.lang.String stickerSearchTitleViewModelStateMaxAllowedInt = null;
        int viewModelTitleVisibility = 0;
        int viewModelStickersVisibility = 0;
        MviViewModel viewModel = mViewModel;
        int viewModelStateMaxAllowed = 0;

        // Any of the three bits causes the state to be reread; with a null view model or null
        // state every value keeps its default of 0 or false, and 0 is View.VISIBLE, so those views
        // are shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state2
                    viewModelState2 = viewModel.getState();
                }
                // Registers, or replaces, the observation of the current flow under local field 0;
                // passing null drops the old registration when the view model goes away.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState2);


                if (viewModelState2 != null) {
                    // read viewModel.state2.value
                    viewModelState2AddToProfileEnabled = (StickerSearchState) viewModelState2.getValue();
                }
                if (viewModelState2AddToProfileEnabled != null) {
                    viewModelAddToProfileEnabled = viewModelState2AddToProfileEnabled.getAddToProfileEnabled();
                    viewModelAddToProfileVisibility = viewModelState2AddToProfileEnabled.getAddToProfileVisibility();
                    viewModelSearchBarVisibility = viewModelState2AddToProfileEnabled.getSearchBarVisibility();
                    viewModelLoadingSpinnerVisibility = viewModelState2AddToProfileEnabled.getLoadingSpinnerVisibility();
                    viewModelStickersVisibility = viewModelState2AddToProfileEnabled.getStickersVisibility();
                    viewModelTitleVisibility = viewModelState2AddToProfileEnabled.getTitleVisibility();
                    viewModelStateMaxAllowed = viewModelState2AddToProfileEnabled.getMaxAllowed();
                }

            if((dirtyFlags & 0x7L)!= 0) {
                if (viewModelAddToProfileEnabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
                // Picks one of two color resources from the enabled flag, so a disabled button
                // also gets the second color, including when no state is present.
                viewModelAddToProfileTextViewAndroidColorColor = viewModelAddToProfileEnabled ? ViewDataBinding.getColorFromResource(addToProfileButton, 2131101479) : ViewDataBinding.getColorFromResource(addToProfileButton, 2131101508);
                // Formats the title string with maxAllowed as its argument; for example,
                // maxAllowed 3 is substituted as the integer 3, and with no state the value 0 is
                // used.
                stickerSearchTitleViewModelStateMaxAllowedInt = stickerSearchTitle.getResources().getString(2131953645, viewModelStateMaxAllowed);
        }
        // All state-driven setters run together whenever any bit in 0x7 is set, even if only the
        // view model changed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.addToProfileButton.setTextColor(viewModelAddToProfileTextViewAndroidColorColor);
            this.addToProfileButton.setVisibility(viewModelAddToProfileVisibility);
            this.addToProfileButton.setEnabled(viewModelAddToProfileEnabled);
            this.progressBar.setVisibility(viewModelLoadingSpinnerVisibility);
            this.searchLayout.setVisibility(viewModelSearchBarVisibility);
            this.stickerSearchTitle.setVisibility(viewModelTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stickerSearchTitle, stickerSearchTitleViewModelStateMaxAllowedInt);
            this.stickersRecyclerView.setVisibility(viewModelStickersVisibility);
        }
        // Only a full rebind (bit 0x4) attaches click listeners and inset margins, so these are
        // not repeated on each state emission.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addToProfileButton.setOnClickListener(this.addToProfileCallback);
            // The bottom margin amount comes from a dimension resource read through the button's
            // own resources.
            ViewExtensionsKt.applyBottomInsetMargin(this.addToProfileButton, this.addToProfileButton.getResources().getDimension(2131166193), false);
            this.closeButton.setOnClickListener(this.closeButtonCallback);
            this.searchCancelIcon.setOnClickListener(this.searchCancelIconCallback);
            this.searchCancelText.setOnClickListener(this.searchCancelTextCallback);
            ViewExtensionsKt.applyTopInsetMargin(this.stickerSearchTitle, this.stickerSearchTitle.getResources().getDimension(2131166175));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        MviViewModel viewModel = this.mViewModel;

        // The view model is read once into a local before the switch, and each case does nothing
        // while it is null, so clicks before setViewModel are dropped.
        switch(sourceId) {
                case 1: {

                    if (viewModel != null) {
                        viewModel.dispatchAction(com.aa.swipe.sticker.bottomsheet.model.StickerSearchAction.CloseAction.INSTANCE);
                    }

                    break;
                }
                // Cases 2 and 3 dispatch the same clear action, so the cancel text and the cancel
                // icon behave the same way.
                case 2: {

                    if (viewModel != null) {
                        viewModel.dispatchAction(com.aa.swipe.sticker.bottomsheet.model.StickerSearchAction.ClearStickerSearchAction.INSTANCE);
                    }

                    break;
                }
                case 3: {

                    if (viewModel != null) {
                        viewModel.dispatchAction(com.aa.swipe.sticker.bottomsheet.model.StickerSearchAction.ClearStickerSearchAction.INSTANCE);
                    }

                    break;
                }
                // Unlike the other cases, this dispatches a bottom-sheet action rather than a
                // search action.
                case 4: {
                    if (viewModel != null) {
                        viewModel.dispatchAction(com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetAction.AddToProfileAction.INSTANCE);
                    }

                    break;
                }
            }

        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 108 is the only variable this binding accepts; the cast to StickerSearchViewModel
        // throws if another type is passed.
        if (108 == variableId) {
            setViewModel((StickerSearchViewModel) variable);
        }
        else
        {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }
}
