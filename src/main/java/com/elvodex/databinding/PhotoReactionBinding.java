/*
 * Binds a full-screen photo card by loading a photo item into an image view and binding a reaction
 * drawer from the item and two view models. A debounced tap on the photo dispatches a photo-tapped
 * action. Each setter ORs its own bit into the dirty mask and requests a rebind, and
 * executeBindings refreshes only the blocks whose mask overlaps the snapshot. The tap handler
 * reads the item and swiper view model when the tap happens, not when binding ran.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.header.PhotoItem;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel;
import com.aa.swipe.reactions.component.view.ReactionDrawerView;
import com.aa.swipe.swiper.model.SwiperAction;
import com.aa.swipe.swiper.viewmodel.SwiperViewModel;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.user.bindingadapters.PhotoBindingAdapter;
import com.elvodex.util.ViewExtensionsKt;
import reactions.ReactionDrawerBindings;

public class PhotoReactionBinding extends ItemPhotoBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener mCallbackPhoto;
    @NonNull
    private final ReactionDrawerView reactionDrawerView;
    /**
     * Bit 1 marks the reaction drawer view model, bit 2 the item, bit 4 the swiper view model and
     * bit 8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public PhotoReactionBinding(DataBindingComponent inputComponent, @NonNull View rootView) {
        this(inputComponent, rootView, mapBindings(inputComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private PhotoReactionBinding(DataBindingComponent inputComponent, View rootView, Object[] bindings) {
        super(inputComponent, rootView, 0,
                (android.widget.ImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // executeBindings takes its photo adapter from the binding component, so the component's
        // presence is checked once here, at construction.
        this.ensureBindingComponentIsNotNull(PhotoBindingAdapter.class);
        this.fullScreenPhoto.setTag(null);
        this.reactionDrawerView = (com.aa.swipe.reactions.component.view.ReactionDrawerView) bindings[2];
        this.reactionDrawerView.setTag(null);
        this.photoCardRoot.setTag(null);
        setRootTag(rootView);
        // This is the only click callback, built with id 1.
        mCallbackPhoto = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone reaches every block: 8 & 0x8, 8 & 0xa and 8 & 0xf are all nonzero.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object referent, int indexInKey) {
        return false;
    }

    @Override
    public void setItem(PhotoItem photoItem) {
        this.mItem = photoItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setReactionDrawerViewModel(ReactionDrawerViewModel reactionDrawerViewModel) {
        this.mReactionDrawerViewModel = reactionDrawerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SwiperViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only one callback exists, so sourceId is not examined. The tap is ignored until both the
        // view model and the item are set.
        PhotoItem photoItem = mItem;
        MviViewModel viewModel = mViewModel;
        if (viewModel != null && photoItem != null) {
            String photoId = photoItem.getImageId();
            viewModel.dispatchAction(
                    SwiperAction.PhotoTapped.getPhotoTapped(photoId));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        ReactionDrawerViewModel viewModel = mReactionDrawerViewModel;
        PhotoItem photoItem = mItem;
        SwiperViewModel swiperViewModel = mViewModel;
        
        if ((dirtyFlags & 0x8L) != 0L) {
            // The debounced listener is attached only on a full rebind, because the callback
            // object is fixed.
            ViewExtensionsKt.setDebouncedClickListener(fullScreenPhoto, mCallbackPhoto);
        }
        // Example: setItem gives flags 2, and 2 & 0xa is nonzero, so the photo reloads. A new
        // reaction view model gives flags 1, and 1 & 0xa is 0, so the reload is skipped.
        if ((dirtyFlags & 0xaL) != 0L) {
            mBindingComponent.getPhotoBindingAdapter().loadPhoto(fullScreenPhoto, photoItem, null, null, null);
        }
        // Mask 0xf takes any of the four bits, so the drawer is rebound after every change, and
        // all three inputs are passed even when null.
        if ((dirtyFlags & 0xfL) != 0L) {
            ReactionDrawerBindings.bindReactionDrawer(reactionDrawerView, viewModel, swiperViewModel, photoItem, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 goes to setItem, 68 to setReactionDrawerViewModel and 108 to setViewModel; other
        // ids return false.
        if (41 == variableId) {
            setItem((PhotoItem) variable);
        }
        else
        if (68 == variableId) {
            setReactionDrawerViewModel((ReactionDrawerViewModel) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((SwiperViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
