/*
 * Binds a photo-carousel card: two expand icons swap visibility on whether the swiper state has
 * reactions enabled, and the reaction drawer is bound from the drawer view model, the swiper view
 * model and the photo item. The swiper view model's state StateFlow is observed as local field 0,
 * so each emission sets bit 0x1 and leads to a rebind. The other bits are 0x4 drawer view model,
 * 0x8 item, 0x10 swiper view model and 0x20 full refresh.
 */
package com.elvodex.databinding;

import android.view.View;

public class PhotoDrawerBinding extends ItemPhotoCarouselBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362655, 4);
        sViewsWithIds.put(2131363082, 5);
    }

    private long mDirtyFlags = -1L;

    public PhotoDrawerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhotoDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here the single state flow.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.aa.swipe.reactions.component.view.ReactionDrawerView) bindings[3]
        );
        this.expandPhotoIcon.setTag(null);
        this.expandPhotoIcon2.setTag(null);
        this.profilePhotosPagerRoot.setTag(null);
        this.reactionDrawer.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the registration made in executeBindings through
                // updateStateFlowRegistration.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.swiper.model.SwiperState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.swiper.model.SwiperState> ViewModelState, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId != 0) {
            return false;
        }
        // Marks the state bit; returning true tells the base class that a rebind is needed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable app.profile.header.PhotoPagerItem PhotoItem) {
        this.mItem = PhotoItem;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x3c, so a new item rebinds the drawer but leaves the icons
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setReactionDrawerViewModel(@androidx.annotation.Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel ReactionDrawerViewModel) {
        this.mReactionDrawerViewModel = ReactionDrawerViewModel;
        synchronized(this) {
            // Bit 0x4 is also only in 0x3c, so it rebinds just the reaction drawer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x3c: a new swiper view model re-registers its state
            // flow, updates both icons and rebinds the drawer.
            mDirtyFlags |= 0x10L;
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
        com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel reactionDrawerViewModel = mReactionDrawerViewModel;
        app.profile.header.PhotoPagerItem photoItem = mItem;
        com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel = mViewModel;
        boolean viewModelStateValueReactionsEnabled = false;
        boolean viewModelStateValueReactionsDisabled = false;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.swiper.model.SwiperState> viewModelState = null;
        com.aa.swipe.swiper.model.SwiperState viewModelStateValue = null;

        // 0x31 is a subset of 0x3d, so this block runs exactly when the state, the swiper view
        // model or a full refresh is dirty.
        if ((dirtyFlags & 0x3dL) != 0 && (dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Registration runs before the value is read and also with a null flow, so the
            // observation follows whichever view model is current.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
            if (viewModelState != null) {
                // read viewModel.state.value
                viewModelStateValue = viewModelState.getValue();
            }
            if (viewModelStateValue != null) {
                // read viewModel.state.value.reactionsEnabled
                viewModelStateValueReactionsEnabled = viewModelStateValue.getReactionsEnabled();
            }
            // A null view model, flow or value leaves enabled false, so disabled is true:
            // expandPhotoIcon is gone and expandPhotoIcon2 is shown.
            viewModelStateValueReactionsDisabled = !viewModelStateValueReactionsEnabled;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.expandPhotoIcon, viewModelStateValueReactionsEnabled);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.expandPhotoIcon2, viewModelStateValueReactionsDisabled);
        }
        // 0x3c excludes bit 0x1, so state emissions alone never rebind the drawer; it covers
        // drawer view model, item, swiper view model and full refresh.
        if ((dirtyFlags & 0x3cL) != 0) {
            reactions.ReactionDrawerBindings.bindReactionDrawer(this.reactionDrawer, reactionDrawerViewModel, viewModel, photoItem, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41, 68 and 108 match the property ids the setters notify; any other id returns
        // false.
        if (41 == variableId) {
            setItem((app.profile.header.PhotoPagerItem) variable);
        }
        else if (68 == variableId) {
            setReactionDrawerViewModel((com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel) variable);
        }
        else if (108 == variableId) {
            setViewModel((com.aa.swipe.swiper.viewmodel.SwiperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
