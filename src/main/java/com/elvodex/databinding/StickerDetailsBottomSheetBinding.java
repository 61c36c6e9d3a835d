/*
 * Binds a sticker details bottom sheet to a StickerDetailsViewModel whose state is a
 * StateFlow<StickerDetailsState>. executeBindings copies the flow's current value into the titles,
 * description, add-to-profile button, profile search views and sticker image. It also registers
 * the flow as local field 0, so each emission sets bit 0x1 through onFieldChange and triggers
 * another pass. Bits 0x2 (new view model) and 0x4 (full invalidation) also refresh the state
 * views. Only 0x4 attaches the three click listeners and applies the radii, and each listener
 * dispatches a fixed action to the view model read at tap time.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetAction;
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsAction;
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState;
import com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;

public class StickerDetailsBottomSheetBinding extends StickerDetailsBindingBase implements ClickCallback.ClickListener {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two dividers have ids but no expressions; slots 11 and 12 put them last in the
        // constructor's argument list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sticker_details_divider, 11);
        sViewsWithIds.put(R.id.sticker_details_divider_bottom, 12);
    }
    
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source ids: mCallback40 is 1 (closeButton), mCallback41 is 2 (addToProfileButton) and
     * mCallback42 is 3 (exploreOtherStickersButton).
     */
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;
    
    /**
     * Bits are 0x1 state emission, 0x2 view model and 0x4 full invalidation; -1 keeps everything
     * pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public StickerDetailsBottomSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StickerDetailsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which holds the state flow.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            );
    // Checks at construction that a DataBindingComponent was supplied, since executeBindings calls
    // mBindingComponent.getPhotoBindingAdapter() on every state pass.
    ensureBindingComponentIsNotNull(com.aa.swipe.user.bindingadapters.PhotoBindingAdapter.class);
        this.addToProfileButton.setTag(null);
        this.closeButton.setTag(null);
        this.exploreOtherStickersButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileSearchRecycler.setTag(null);
        this.profileSearchTitle.setTag(null);
        this.stickerDetailsBodyTitle.setTag(null);
        this.stickerDetailsDescription.setTag(null);
        this.stickerDetailsScrollview.setTag(null);
        this.stickerDetailsTitle.setTag(null);
        this.stickerImage.setTag(null);
        setRootTag(root);
        // click listeners, identified by source id
        mCallback42 = new ClickCallback(this, 3);

        mCallback40 = new ClickCallback(this, 1);

        mCallback41 = new ClickCallback(this, 2);

        invalidateAll();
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the view model's state flow; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((StateFlow<StickerDetailsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow<StickerDetailsState> ViewModelState, int fieldId) {
        // fieldId 0 signals a new flow value. Setting 0x1 and returning true makes ViewDataBinding
        // schedule a rebind that re-reads the state.
        switch (fieldId) {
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
    public void setViewModel(StickerDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 108 is the id setVariable maps to this setter.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case dispatches a fixed singleton action; a tap before setViewModel is dropped by
        // the null check.
        switch(sourceId) {
            case 3: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                StickerDetailsViewModel ViewModel = mViewModel;


                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(StickerDetailsAction.GoToSearchAction.INSTANCE);
                }
                break;
            }
            case 1: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                StickerDetailsViewModel ViewModel = mViewModel;


                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(StickerDetailsAction.CloseAction.INSTANCE);
                }
                break;
            }
            case 2: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                StickerDetailsViewModel ViewModel = mViewModel;


                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(StickerBottomSheetAction.AddToProfileAction.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so a state emission arriving during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAddToProfileEnabled = false;
        java.lang.String viewModelHeadline = null;
        StateFlow viewModelState = null;
        int viewModelProfileSearchVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProfileSearchVisibility = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelAddToProfileText = null;
        java.lang.String stickerDetailsModelStickerUrl = null;
        java.lang.String viewModelDescription = null;
        StickerDetailsViewModel ViewModel = mViewModel;
        StickerDetailsState viewModelStateValue = null;

        // 0x7 covers all three bits, so any change re-reads the whole state.
        if ((dirtyFlags & 0x7L) != 0) {







                // read ViewModel != null
                if (ViewModel != null) {
                    // read ViewModel.state
                    viewModelState = ViewModel.getState();
                }
                // Runs even with a null flow: null drops the previous registration and a new flow
                // replaces it, so slot 0 always tracks the flow of the current view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read ViewModel.state.value
                    viewModelStateValue = (StickerDetailsState) viewModelState.getValue();
                }


                // With no view model, flow or value the defaults apply. Texts and the image URL
                // are null, the add button is disabled, and visibility 0, which is View.VISIBLE,
                // goes to the profile search views.
                if (viewModelStateValue != null) {
                    // read ViewModel.state.value.addToProfileText
                    viewModelAddToProfileText = viewModelStateValue.getAddToProfileText();
                    // read ViewModel.state.value.addToProfileEnabled
                    viewModelAddToProfileEnabled = viewModelStateValue.getAddToProfileEnabled();
                    // read ViewModel.state.value.title
                    viewModelTitle = viewModelStateValue.getTitle();
                    // read ViewModel.state.value.profileSearchVisibility
                    viewModelProfileSearchVisibility = viewModelStateValue.getProfileSearchVisibility();
                    // read ViewModel.state.value.headline
                    viewModelHeadline = viewModelStateValue.getHeadline();
                    // read ViewModel.state.value.description
                    viewModelDescription = viewModelStateValue.getDescription();
                    // read ViewModel.state.value.stickerUrl
                    stickerDetailsModelStickerUrl = viewModelStateValue.getStickerUrl();
                }
            androidxDatabindingViewDataBindingSafeUnboxViewModelProfileSearchVisibility = viewModelProfileSearchVisibility;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToProfileButton, viewModelAddToProfileText);
            this.addToProfileButton.setEnabled(viewModelAddToProfileEnabled);
            // One state value drives both the profile search list and its title.
            this.profileSearchRecycler.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProfileSearchVisibility);
            this.profileSearchTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProfileSearchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stickerDetailsBodyTitle, viewModelHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stickerDetailsDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stickerDetailsTitle, viewModelTitle);
            // Only the sticker URL is passed to loadPhoto; the other three arguments are null.
            this.mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.stickerImage, null, stickerDetailsModelStickerUrl, null, null);
        }
        // Bit 0x4 is set only by invalidateAll, so listeners and radii are applied after
        // construction, not on each state change. The scroll view and the title take their radius
        // from the same dimension resource.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addToProfileButton.setOnClickListener(mCallback41);
            this.closeButton.setOnClickListener(mCallback40);
            this.exploreOtherStickersButton.setOnClickListener(mCallback42);

            com.elvodex.util.BindingUtils.applyCornerRadius(this.stickerDetailsScrollview,
            this.stickerDetailsScrollview.getResources().getDimension(2131166175),  false);
            com.elvodex.util.BindingUtils.applyOutlineRadius(this.stickerDetailsTitle,
            this.stickerDetailsTitle.getResources().getDimension(2131166175));

        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only id 108 is handled; anything else returns false.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((StickerDetailsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
