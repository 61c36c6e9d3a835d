/*
 * Binds a photo-cropping screen's views to a PhotoCropViewModel. The screen has a crop view, up to
 * six thumbnail slots with a selection highlight, a progress indicator, a count label, and cancel
 * and done buttons. A new view model or a change in any of its five observed streams sets bits in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads only the groups whose bits are set, and pushes the results to the views.
 * Clicks go the other way: each listener is a ClickCallback whose id _internalCallbackOnClick maps
 * to a view-model action or a thumbnail selection.
 */
package com.elvodex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.scope.CropImageUtil;

import com.aa.swipe.cropphoto.model.PhotoCropState;
import com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.elvodex.util.ViewExtensionsKt;

import app.crop.CropConfiguration;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements ClickCallback.ClickListener so that every ClickCallback built in the constructor
 * reports its clicks back to _internalCallbackOnClick on this object.
 */
public class PhotoCropBindingImpl extends PhotoCropBinding implements ClickCallback.ClickListener {

    /**
     * Null because mapBindings is given no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings collects only the views whose binding index is tagged in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout, binding index 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ConstraintLayouts at indices 7, 10, 13, 16, 19 and 22 are the six thumbnail slots. Each
     * one is clickable and is shown or hidden by the photo count.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * The plain Views at indices 9, 12, 15, 18, 21 and 24 take the selection background of the
     * slot with the same order: 9 for index 0, then 12 for 1, up to 24 for 5.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Created once in the constructor and attached only in the 0x40 pass of executeBindings. The
     * number in each field name is not its click id: mCallback136 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    /**
     * Bits: 0x1 crop state, 0x2 the getCount text, 0x4 crop configuration, 0x8 photos, 0x10
     * current thumbnail index, 0x20 the viewModel variable, 0x40 full rebind. Always read and
     * written under synchronized(this). The -1 start value is replaced with 0x40 by the
     * constructor's invalidateAll before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public PhotoCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 25-slot array indexed by each view's binding
        // index. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PhotoCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local slots, ids 0 to 4 in onFieldChange. The array
        // indices cast here must match the layout's binding indices, or the casts fail.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (com.aa.swipe.cropper.CropImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // loadCropImage and loadThumbnail are called through mBindingComponent.getCropImageUtil(),
        // so a component that supplies CropImageUtil is required. This call checks for it while
        // the binding is built rather than on the first bind.
        this.ensureBindingComponentIsNotNull(CropImageUtil.class);
        // Each view's binding tag has now been used by mapBindings, and it is reset to null.
        this.cancel.setTag(null);
        this.cropImageView.setTag(null);
        this.done.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.image5.setTag(null);
        this.image6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.photoThumbnails.setTag(null);
        this.progressIndicator.setTag(null);
        this.selectedPhotoNumber.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // The numbers given to ClickCallback are the ids that _internalCallbackOnClick switches on, so each
        // must stay paired with the same case there.
        this.mCallback136 = new ClickCallback(this, 4);
        // Pairs: id 1 cancel, 2 done, 3 to 8 the thumbnail slots at indices 7, 10, 13, 16, 19 and
        // 22, which select thumbnails 0 to 5.
        this.mCallback140 = new ClickCallback(this, 8);
        this.mCallback137 = new ClickCallback(this, 5);
        this.mCallback134 = new ClickCallback(this, 2);
        this.mCallback135 = new ClickCallback(this, 3);
        this.mCallback133 = new ClickCallback(this, 1);
        this.mCallback138 = new ClickCallback(this, 6);
        this.mCallback139 = new ClickCallback(this, 7);
        // Queues the first full pass. Listeners and insets are only applied when bit 0x40 is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags, so a bit set on another thread is
        // seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is in every group mask and in the one-time setup mask,
            // so the next pass refreshes everything.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings. Returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                {
                    return onChangeViewModelCropState((StateFlow<PhotoCropState>) object, fieldId);
                }
            case 1 :
                {
                    // Slot 1 is registered with viewModel.getCount(), a LiveData of String,
                    // despite the handler's name.
                    return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                }
            case 2 :
                {
                    return onChangeViewModelCropInfo((StateFlow<CropConfiguration>) object, fieldId);
                }
            case 3 :
                {
                    return onChangeViewModelPhotos((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
                }
            case 4 :
                {
                    // Slot 4 is registered with getCurrentThumbnailIndex(), so this handler fires
                    // when the selected index changes.
                    return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
                }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PhotoCropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of the masks 0x61, 0x62, 0x64 and 0x78. A new view model therefore
            // re-reads every observed stream and moves each registration to the new model's
            // objects.
            mDirtyFlags |= 0x20L;
        }
        // id of the viewModel property
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    private boolean onChangeViewModelCropState(StateFlow<PhotoCropState> ViewModelCropState, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. Any other id returns false and no
        // rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is only in mask 0x61, so a crop state change only updates the progress
                // indicator.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 is only in mask 0x62, which feeds the selectedPhotoNumber text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCropInfo(StateFlow<CropConfiguration> ViewModelCropInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 is only in mask 0x64, which re-runs applyCropOptions.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 is in masks 0x78 and 0x70. A new index reloads the crop image and the
                // selection backgrounds but not the thumbnails.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPhotos(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 is in masks 0x78 and 0x68. A new photo list reloads the crop image, all
                // six thumbnails and the slot visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a copy of the bits and clearing the field under the lock means a change that
        // arrives mid-pass sets new bits and causes another pass, instead of being wiped out at
        // the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every group in this pass uses the same model even if
        // setViewModel runs at the same time.
        PhotoCropViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a value is null. For
        // example, the progress visibility stays 0 and the photo count stays 0.
        java.lang.Integer viewModelCropInfoSecondaryAspectX = null;
        java.lang.Integer viewModelCropInfoSecondaryAspectY = null;
        int viewModelCropInfoSecondaryAspectXInt = 0;
        int viewModelCropInfoSecondaryAspectYInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex = 0;
        int viewModelPhotosSize = 0;
        java.lang.String viewModelText = null;
        PhotoCropState viewModelCropStateValue = null;
        int viewModelCropStateProgressVisibility = 0;
        java.util.List<java.lang.String> viewModelPhotos = null;
        java.lang.Integer viewModelSelectedIndexValue = null;
        java.lang.String viewModelPhotosSelectedIndex = null;
        StateFlow<PhotoCropState> viewModelCropState = null;
        LiveData<java.lang.String> viewModelText1 = null;
        StateFlow<CropConfiguration> viewModelCropInfo = null;
        CropConfiguration viewModelCropInfoValue = null;
        LiveData<java.util.List<java.lang.String>> viewModelPhotos1 = null;
        LiveData<java.lang.Integer> viewModelSelectedIndex = null;
        java.util.List<android.graphics.Rect> viewModelCropRects = null;
        int viewModelCropInfoPrimaryAspectX = 0;
        int viewModelCropInfoPrimaryAspectY = 0;
        boolean viewModelCropInfoShowSecondaryOverlay = false;
        boolean viewModelCropInfoSecondaryAspectXBoolean = false;
        boolean viewModelCropInfoSecondaryAspectYBoolean = false;
        boolean viewModelPhotosSizeInt0BooleanViewModelPhotosSize = false;
        boolean viewModelPhotosSizeInt1BooleanViewModelPhotosSize = false;
        boolean viewModelPhotosSizeInt2BooleanViewModelPhotosSize = false;
        boolean viewModelPhotosSizeInt3BooleanViewModelPhotosSize = false;
        boolean viewModelPhotosSizeInt4BooleanViewModelPhotosSize = false;
        boolean viewModelPhotosSizeInt5BooleanViewModelPhotosSize = false;
        boolean viewModelSelectedIndexInt0Boolean = false;
        boolean viewModelSelectedIndexInt1Boolean = false;
        boolean viewModelSelectedIndexInt2Boolean = false;
        boolean viewModelSelectedIndexInt3Boolean = false;
        boolean viewModelSelectedIndexInt4Boolean = false;
        boolean viewModelSelectedIndexInt5Boolean = false;
        Drawable mboundView9Drawable = null;
        Drawable mboundView12Drawable = null;
        Drawable mboundView15Drawable = null;
        Drawable mboundView18Drawable = null;
        Drawable mboundView21Drawable = null;
        Drawable mboundView24Drawable = null;


        // 0x7f covers all seven state bits. If none is set, no view-model getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (((dirtyFlags & 0x61L) != 0)) {

                        // With a null view model the flow stays null, and the registration below
                        // is made with null for slot 0.
                        if (viewModel != null) {
                            // read viewModel.getState()
                            viewModelCropState = viewModel.getState();
                        }
                        // Ties slot 0 to this flow, so later emissions reach
                        // onChangeViewModelCropState through onFieldChange.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCropState);


                        if (viewModelCropState != null) {
                            // read viewModel.getState().getValue()
                            viewModelCropStateValue = viewModelCropState.getValue();
                        }


                        // If the state or its value is null, the visibility stays 0, which equals
                        // View.VISIBLE, so the progress bar shows.
                        if (viewModelCropStateValue != null) {
                            // read viewModel.getState().getValue().getProgressVisibility()
                            viewModelCropStateProgressVisibility = viewModelCropStateValue.getProgressVisibility();
                        }
                }
                if (((dirtyFlags & 0x62L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getCount()
                            viewModelText1 = viewModel.getCount();
                        }
                        // Slot 1, paired with onChangeViewModelText.
                        updateLiveDataRegistration(1, viewModelText1);


                        if (viewModelText1 != null) {
                            // read viewModel.getCount().getValue()
                            viewModelText = viewModelText1.getValue();
                        }
                }
                if (((dirtyFlags & 0x64L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getCropConfiguration()
                            viewModelCropInfo = viewModel.getCropConfiguration();
                        }
                        // Slot 2, paired with onChangeViewModelCropInfo.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCropInfo);


                        if (viewModelCropInfo != null) {
                            // read viewModel.getCropConfiguration().getValue()
                            viewModelCropInfoValue = viewModelCropInfo.getValue();
                        }


                        // A null configuration leaves both primary aspects at 0, the overlay off,
                        // and both secondary aspects null.
                        if (viewModelCropInfoValue != null) {
                            // read viewModel.getCropConfiguration().getValue().getPrimaryAspectX()
                            viewModelCropInfoPrimaryAspectX = viewModelCropInfoValue.getPrimaryAspectX();
                            // read viewModel.getCropConfiguration().getValue().isShowSecondaryOverlay()
                            viewModelCropInfoShowSecondaryOverlay = viewModelCropInfoValue.getShowSecondaryOverlay();
                            // read viewModel.getCropConfiguration().getValue().getPrimaryAspectY()
                            viewModelCropInfoPrimaryAspectY = viewModelCropInfoValue.getPrimaryAspectY();
                            // read viewModel.getCropConfiguration().getValue().getSecondaryAspectX()
                            viewModelCropInfoSecondaryAspectX = viewModelCropInfoValue.getSecondaryAspectX();
                            // read viewModel.getCropConfiguration().getValue().getSecondaryAspectY()
                            viewModelCropInfoSecondaryAspectY = viewModelCropInfoValue.getSecondaryAspectY();
                        }


                        // The secondary aspects are nullable Integers. These flags let the block
                        // that tests 0x64 put 1 in place of null before unboxing.
                        viewModelCropInfoSecondaryAspectXBoolean = (viewModelCropInfoSecondaryAspectX) == (null);
                        viewModelCropInfoSecondaryAspectYBoolean = (viewModelCropInfoSecondaryAspectY) == (null);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelCropInfoSecondaryAspectXBoolean) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelCropInfoSecondaryAspectYBoolean) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // Reads photos, the selected index and the primary crop rects together. The crop
                // rects are not observed, so they are only re-read when bit 0x8, 0x10, 0x20 or
                // 0x40 triggers this group.
                if (((dirtyFlags & 0x78L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getPhotos()
                            viewModelPhotos1 = viewModel.getPhotos();
                            // read viewModel.getCurrentThumbnailIndex()
                            viewModelSelectedIndex = viewModel.getCurrentThumbnailIndex();
                            // read viewModel.getPrimaryCropRects()
                            viewModelCropRects = viewModel.getPrimaryCropRects();
                        }
                        // Slots 3 and 4, paired with onChangeViewModelPhotos and
                        // onChangeViewModelCount.
                        updateLiveDataRegistration(3, viewModelPhotos1);
                        updateLiveDataRegistration(4, viewModelSelectedIndex);



                        if (viewModelPhotos1 != null) {
                            // read viewModel.getPhotos().getValue()
                            viewModelPhotos = viewModelPhotos1.getValue();
                        }
                        if (viewModelSelectedIndex != null) {
                            // read viewModel.getCurrentThumbnailIndex().getValue()
                            viewModelSelectedIndexValue = viewModelSelectedIndex.getValue();
                        }

                    if (((dirtyFlags & 0x68L) != 0)) {

                        // A null list leaves the size at 0, so every thumbnail slot is hidden
                        // below.
                        if (viewModelPhotos != null) {
                            // read viewModel.getPhotos().size()
                            viewModelPhotosSize = viewModelPhotos.size();
                        }


                        // Slot n is visible when size > n. Example: with 3 photos, the slots at
                        // indices 7, 10 and 13 show and 16, 19 and 22 are GONE.
                        viewModelPhotosSizeInt1BooleanViewModelPhotosSize = (viewModelPhotosSize) > (1);
                        viewModelPhotosSizeInt4BooleanViewModelPhotosSize = (viewModelPhotosSize) > (4);
                        viewModelPhotosSizeInt3BooleanViewModelPhotosSize = (viewModelPhotosSize) > (3);
                        viewModelPhotosSizeInt5BooleanViewModelPhotosSize = (viewModelPhotosSize) > (5);
                        viewModelPhotosSizeInt0BooleanViewModelPhotosSize = (viewModelPhotosSize) > (0);
                        viewModelPhotosSizeInt2BooleanViewModelPhotosSize = (viewModelPhotosSize) > (2);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelPhotosSizeInt1BooleanViewModelPhotosSize) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelPhotosSizeInt4BooleanViewModelPhotosSize) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelPhotosSizeInt3BooleanViewModelPhotosSize) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelPhotosSizeInt5BooleanViewModelPhotosSize) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelPhotosSizeInt0BooleanViewModelPhotosSize) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelPhotosSizeInt2BooleanViewModelPhotosSize) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCurrentThumbnailIndex().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex = ViewDataBinding.safeUnbox(viewModelSelectedIndexValue);
                    // Runs only when the index, the view model or a full rebind is dirty. Photos
                    // alone do not change the highlight.
                    if (((dirtyFlags & 0x70L) != 0)) {


                        // At most one flag is true. A null index unboxes to 0, so the first slot
                        // is highlighted. An index outside 0 to 5 highlights none.
                        viewModelSelectedIndexInt0Boolean = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex) == (0);
                        viewModelSelectedIndexInt4Boolean = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex) == (4);
                        viewModelSelectedIndexInt5Boolean = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex) == (5);
                        viewModelSelectedIndexInt3Boolean = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex) == (3);
                        viewModelSelectedIndexInt1Boolean = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex) == (1);
                        viewModelSelectedIndexInt2Boolean = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex) == (2);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelSelectedIndexInt0Boolean) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelSelectedIndexInt4Boolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelSelectedIndexInt5Boolean) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelSelectedIndexInt3Boolean) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelSelectedIndexInt1Boolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelSelectedIndexInt2Boolean) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // the thumbnail at the selected index gets a different background drawable
                        mboundView9Drawable = viewModelSelectedIndexInt0Boolean ? AppCompatResources.getDrawable(mboundView9.getContext(), 2131231128) : AppCompatResources.getDrawable(mboundView9.getContext(), 2131231127);
                        // Each selection view gets one of the same two drawable resources. Only
                        // the view matching the index gets the first one. Example: index 2 gives
                        // mboundView15 the first drawable and the other five the second.
                        mboundView21Drawable = viewModelSelectedIndexInt4Boolean ? AppCompatResources.getDrawable(mboundView21.getContext(), 2131231128) : AppCompatResources.getDrawable(mboundView21.getContext(), 2131231127);
                        mboundView24Drawable = viewModelSelectedIndexInt5Boolean ? AppCompatResources.getDrawable(mboundView24.getContext(), 2131231128) : AppCompatResources.getDrawable(mboundView24.getContext(), 2131231127);
                        mboundView18Drawable = viewModelSelectedIndexInt3Boolean ? AppCompatResources.getDrawable(mboundView18.getContext(), 2131231128) : AppCompatResources.getDrawable(mboundView18.getContext(), 2131231127);
                        mboundView12Drawable = viewModelSelectedIndexInt1Boolean ? AppCompatResources.getDrawable(mboundView12.getContext(), 2131231128) : AppCompatResources.getDrawable(mboundView12.getContext(), 2131231127);
                        mboundView15Drawable = viewModelSelectedIndexInt2Boolean ? AppCompatResources.getDrawable(mboundView15.getContext(), 2131231128) : AppCompatResources.getDrawable(mboundView15.getContext(), 2131231127);
                    }


                // Picks the path of the selected photo, with a null index read as 0. The index
                // must be below the list size. When the list is null, the path passed to
                // loadCropImage stays null.
                if (viewModelPhotos != null) {
                    // read viewModel.getPhotos().get(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCurrentThumbnailIndex().getValue()))
                    viewModelPhotosSelectedIndex = viewModelPhotos.get(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex);
                }
                }

        }

        // Puts 1 in place of a null secondary aspect. Example: X null and Y 3 give 1 and 3.
        if ((dirtyFlags & 0x64L) != 0) {

                if(viewModelCropInfoSecondaryAspectXBoolean) {
                    viewModelCropInfoSecondaryAspectXInt = 1;
                }
                else {
                    // Unboxing here is done only after the null case was taken by the branch
                    // above.
                    viewModelCropInfoSecondaryAspectXInt = viewModelCropInfoSecondaryAspectX;
                }

                if(viewModelCropInfoSecondaryAspectYBoolean) {
                    viewModelCropInfoSecondaryAspectYInt = 1;
                }
                else {
                    viewModelCropInfoSecondaryAspectYInt = viewModelCropInfoSecondaryAspectY;
                }
        }
        // Only invalidateAll sets 0x40, so listeners and inset margins are applied on the first
        // pass and after later invalidateAll calls, not on model changes.
        if ((dirtyFlags & 0x40L) != 0) {

                this.cancel.setOnClickListener(mCallback133);


            // cancel, done and selectedPhotoNumber all use the same dimension resource as the
            // extra top margin added to the inset.
            ViewExtensionsKt.applyTopInsetMargin(this.cancel, this.cancel.getResources().getDimension(2131166211));


                this.done.setOnClickListener(mCallback134);


            ViewExtensionsKt.applyTopInsetMargin(this.done, this.done.getResources().getDimension(2131166211));

                // Each slot gets the callback whose id selects its own thumbnail: slot 10 gets id
                // 4, which is selectThumbnail(1).
                this.mboundView10.setOnClickListener(mCallback136);

                this.mboundView13.setOnClickListener(mCallback137);

                this.mboundView16.setOnClickListener(mCallback138);

                this.mboundView19.setOnClickListener(mCallback139);

                this.mboundView22.setOnClickListener(mCallback140);

                this.mboundView7.setOnClickListener(mCallback135);


            // The thumbnail strip gets a bottom inset margin from its own dimension resource.
            ViewExtensionsKt.applyBottomInsetMargin(this.photoThumbnails, this.photoThumbnails.getResources().getDimension(2131166175), false);


            ViewExtensionsKt.applyTopInsetMargin(this.selectedPhotoNumber, this.selectedPhotoNumber.getResources().getDimension(2131166211));
        }
        if ((dirtyFlags & 0x64L) != 0) {


            // applyCropOptions is static on CropImageUtil. Its secondary aspects are never null
            // here, because of the substitution above.
            CropImageUtil.applyCropOptions(this.cropImageView, viewModelCropInfoPrimaryAspectX, viewModelCropInfoPrimaryAspectY, viewModelCropInfoShowSecondaryOverlay, viewModelCropInfoSecondaryAspectXInt, viewModelCropInfoSecondaryAspectYInt);
        }
        if ((dirtyFlags & 0x78L) != 0) {


            // Gets the selected path, the primary crop rects and the selected index. It re-runs
            // when photos, the index, the view model or a full rebind is dirty.
            mBindingComponent.getCropImageUtil().loadCropImage(this.cropImageView, viewModelPhotosSelectedIndex, viewModelCropRects, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndex);
        }
        if ((dirtyFlags & 0x68L) != 0) {


            // Each image gets the whole list, which may be null, and its own position 0 to 5.
            mBindingComponent.getCropImageUtil().loadThumbnail(this.image1, viewModelPhotos, 0);


            mBindingComponent.getCropImageUtil().loadThumbnail(this.image2, viewModelPhotos, 1);


            mBindingComponent.getCropImageUtil().loadThumbnail(this.image3, viewModelPhotos, 2);


            mBindingComponent.getCropImageUtil().loadThumbnail(this.image4, viewModelPhotos, 3);


            mBindingComponent.getCropImageUtil().loadThumbnail(this.image5, viewModelPhotos, 4);


            mBindingComponent.getCropImageUtil().loadThumbnail(this.image6, viewModelPhotos, 5);

                // Each slot's visibility comes from the size > n flags computed in the 0x68 group.
                this.mboundView10.setVisibility(viewModelPhotosSizeInt1BooleanViewModelPhotosSize ? android.view.View.VISIBLE : android.view.View.GONE);

                this.mboundView13.setVisibility(viewModelPhotosSizeInt2BooleanViewModelPhotosSize ? android.view.View.VISIBLE : android.view.View.GONE);

                this.mboundView16.setVisibility(viewModelPhotosSizeInt3BooleanViewModelPhotosSize ? android.view.View.VISIBLE : android.view.View.GONE);

                this.mboundView19.setVisibility(viewModelPhotosSizeInt4BooleanViewModelPhotosSize ? android.view.View.VISIBLE : android.view.View.GONE);

                this.mboundView22.setVisibility(viewModelPhotosSizeInt5BooleanViewModelPhotosSize ? android.view.View.VISIBLE : android.view.View.GONE);

                this.mboundView7.setVisibility(viewModelPhotosSizeInt0BooleanViewModelPhotosSize ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {


            // Backgrounds come from the drawables chosen in the 0x70 group. Outside that group
            // they stay null, but this block only runs when the group ran.
            ViewBindingAdapter.setBackground(this.mboundView12, mboundView12Drawable);


            ViewBindingAdapter.setBackground(this.mboundView15, mboundView15Drawable);


            ViewBindingAdapter.setBackground(this.mboundView18, mboundView18Drawable);


            ViewBindingAdapter.setBackground(this.mboundView21, mboundView21Drawable);


            ViewBindingAdapter.setBackground(this.mboundView24, mboundView24Drawable);


            ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Drawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // Gets the int from PhotoCropState.getProgressVisibility(), or 0 when there is no
                // state.
                this.progressIndicator.setVisibility(viewModelCropStateProgressVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {


            // Shows the getCount() value. It is null when the view model or its value is null.
            TextViewBindingAdapter.setText(this.selectedPhotoNumber, viewModelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // The id is the number given to the ClickCallback in the constructor. Cases 1 and 2 send
        // actions, and cases 3 to 8 select thumbnails 0 to 5.
        switch(id) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MviViewModel viewModel = mViewModel;


                // A click before setViewModel, or after it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Cancel is sent as the singleton CancelAction through
                    // MviViewModel.dispatchAction.
                    viewModel.dispatchAction(com.aa.swipe.cropphoto.model.PhotoCropAction.CancelAction.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MviViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Done is sent the same way, as the singleton DoneAction.
                    viewModel.dispatchAction(com.aa.swipe.cropphoto.model.PhotoCropAction.DoneAction.INSTANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 belongs to the first slot, at index 7, which selects thumbnail 0. Cases
                    // 4 to 8 follow the same pattern up to index 5.
                    viewModel.selectThumbnail(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectThumbnail(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectThumbnail(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectThumbnail(3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectThumbnail(4);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectThumbnail(5);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the viewModel id, the same one setViewModel reports. Any other id is not bound by
        // this layout.
        if (108 == variableId) {
            setViewModel((PhotoCropViewModel) variable);
        }
        else
        {
            // Returning false tells the caller that this binding does not hold the variable.
            variableSet = false;
        }
            return variableSet;
    }
}
