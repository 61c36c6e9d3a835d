/*
 * Binds one item of up to six video thumbnails to a TikTokVideosItem and routes taps on them to a
 * SwiperViewModel. setTikTokVideosItem and setViewModel store their value, set bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind, while invalidateAll sets 0x4. executeBindings refreshes
 * visibilities and thumbnails when 0x1 or 0x4 is set and attaches the six click callbacks only on
 * 0x4. Each callback reads the current item and view model at tap time, so a new view model needs
 * no view update.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.header.TikTokVideosItem;

import com.aa.swipe.R;
import com.aa.swipe.swiper.viewmodel.SwiperViewModel;
import com.aa.swipe.tiktok.model.video.TikTokVideo;
import com.aa.swipe.user.bindingadapters.PhotoBindingAdapter;
import com.elvodex.util.ViewExtensionsKt;

import androidx.appcompat.content.res.AppCompatResources;

public class TikTokVideoItemBinding extends BaseTikTokVideoItemBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the background image has an id mapping, in slot 11. mapBindings fills slots 0 to 10
        // from binding tags, giving an array of 12.
        sViewsWithIds.put(R.id.background_image, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Each callback field holds a ClickCallback whose source id selects a grid slot in
     * _internalCallbackOnClick: 113 is 1, 114 is 2, 115 is 3, 116 is 4, 117 is 5 and 118 is 6.
     */
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback115;
    /**
     * Bit 0x1 is the item, 0x2 the view model and 0x4 a full invalidation. Bits 0x8 to 0x4000 are
     * set only on the local copy inside executeBindings, to record whether each video is present.
     * The initial -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TikTokVideoItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TikTokVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives slot 11, the background image, and slot 3, the only remaining
        // slot, which is the one whose tag is cleared as videoFirstRow.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[11], (LinearLayout) bindings[3]);
        // This fails at construction when no binding component is supplied, because
        // executeBindings reaches the photo adapter through mBindingComponent.
        this.ensureBindingComponentIsNotNull(PhotoBindingAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.videoFirstRow.setTag((Object) null);
        setRootTag(root);
        // listeners
        this.mCallback116 = new com.aa.swipe.generated.callback.ClickCallback(this, 4);
        this.mCallback117 = new com.aa.swipe.generated.callback.ClickCallback(this, 5);
        this.mCallback113 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        this.mCallback118 = new com.aa.swipe.generated.callback.ClickCallback(this, 6);
        this.mCallback114 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        this.mCallback115 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        // This runs after all six callbacks are assigned, so the pass it requests attaches
        // non-null listeners.
        invalidateAll();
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
            // 0x4 alone satisfies both the 0x5 test for views and the 0x4 test for listeners in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int itemFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTikTokVideosItem(@Nullable TikTokVideosItem tikTokVideosItem) {
        this.mTikTokVideosItem = tikTokVideosItem;
        synchronized (this) {
            // OR keeps any pending bits, such as 0x4 from construction, so one pass can cover
            // several setter calls.
            mDirtyFlags |= 0x1L;
        }
        // 103 is the same id that setVariable matches to route a generic variable to this setter.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SwiperViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests 0x2. The view model is only read when a tap is handled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Every case reads mViewModel and mTikTokVideosItem at tap time and dispatches a
        // TikTokVideoTapped action only when both are non-null, so taps before both setters have
        // run are dropped. The source id picks the video: 1 bottom right, 2 bottom left, 3 middle,
        // 4 top right, 5 top left, 6 middle right.
        switch (sourceId) {
            case 1: {
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                TikTokVideosItem item = mTikTokVideosItem;
                boolean itemJavaLangObjectNull = false;

                // The checks run on local copies, so the references tested are the same ones used
                // in the dispatch.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.TikTokVideoTapped.getTikTokVideoTappedAction(item.getBottomRightVideo()));
                }
                break;
            }
            case 2: {
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                TikTokVideosItem item = mTikTokVideosItem;
                boolean itemJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.TikTokVideoTapped.getTikTokVideoTappedAction(item.getBottomLeftVideo()));
                }
                break;
            }
            case 3: {
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                TikTokVideosItem item = mTikTokVideosItem;
                boolean itemJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.TikTokVideoTapped.getTikTokVideoTappedAction(item.getMiddleVideo()));
                }
                break;
            }
            case 4: {
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                TikTokVideosItem item = mTikTokVideosItem;
                boolean itemJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.TikTokVideoTapped.getTikTokVideoTappedAction(item.getTopRightVideo()));
                }
                break;
            }
            case 5: {
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                TikTokVideosItem item = mTikTokVideosItem;
                boolean itemJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.TikTokVideoTapped.getTikTokVideoTappedAction(item.getTopLeftVideo()));
                }
                break;
            }
            case 6: {
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                TikTokVideosItem item = mTikTokVideosItem;
                boolean itemJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.TikTokVideoTapped.getTikTokVideoTappedAction(item.getMiddleRightVideo()));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so setter calls made during the pass
        // set new bits for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TikTokVideosItem tikTokVideosItem = mTikTokVideosItem;
        TikTokVideo topLeftVideo = null;
        TikTokVideo topRightVideo = null;
        TikTokVideo bottomLeftVideo = null;
        TikTokVideo middleRightVideo = null;
        TikTokVideo bottomRightVideo = null;
        TikTokVideo middleVideo = null;
        // With a null item, both row visibilities stay 0, which is View.VISIBLE, and every video
        // stays null.
        int firstRowVisibility = 0;
        int secondRowVisibility = 0;
        boolean hasTopLeftVideo = false;
        boolean hasTopRightVideo = false;
        boolean hasBottomLeftVideo = false;
        boolean hasMiddleRightVideo = false;
        boolean hasBottomRightVideo = false;
        boolean hasMiddleVideo = false;
        java.lang.String topLeftThumbnailUrl = null;
        java.lang.String topRightThumbnailUrl = null;
        java.lang.String bottomLeftThumbnailUrl = null;
        java.lang.String middleRightThumbnailUrl = null;
        java.lang.String bottomRightThumbnailUrl = null;
        java.lang.String middleThumbnailUrl = null;

        // 0x5 covers a new item (0x1) or a full invalidation (0x4). A view model change alone
        // (0x2) skips every view update.
        if ((dirtyFlags & 0x5L) != 0) {

            if (tikTokVideosItem != null) {
                topLeftVideo = tikTokVideosItem.getTopLeftVideo();
                topRightVideo = tikTokVideosItem.getTopRightVideo();
                bottomLeftVideo = tikTokVideosItem.getBottomLeftVideo();
                middleRightVideo = tikTokVideosItem.getMiddleRightVideo();
                bottomRightVideo = tikTokVideosItem.getBottomRightVideo();
                middleVideo = tikTokVideosItem.getMiddleVideo();
                firstRowVisibility = tikTokVideosItem.getFirstRowVisibility();
                secondRowVisibility = tikTokVideosItem.getSecondRowVisibility();
            }

            // A video counts as present only when its getter returned non-null. With a null item,
            // all six are absent.
            hasTopLeftVideo = (topLeftVideo != null);
            hasTopRightVideo = (topRightVideo != null);
            hasBottomLeftVideo = (bottomLeftVideo != null);
            hasMiddleRightVideo = (middleRightVideo != null);
            hasBottomRightVideo = (bottomRightVideo != null);
            hasMiddleVideo = (middleVideo != null);
            if ((dirtyFlags & 0x5L) != 0) {
                // Each video adds exactly one of two derived bits, present or absent. For example,
                // with flags 0x5 and a top left video present, 0x10 is added to give 0x15,
                // otherwise 0x8 gives 0xD.
                if (hasTopLeftVideo) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasTopRightVideo) {
                    // Top right uses 0x4000 for present and 0x2000 for absent. The other videos
                    // follow the same pattern with 0x400/0x200, 0x100/0x80, 0x1000/0x800 and
                    // 0x40/0x20.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasBottomLeftVideo) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasMiddleRightVideo) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasBottomRightVideo) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasMiddleVideo) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // a thumbnail url is only read for a video that is present
        java.lang.String bottomRightVideoThumbnailUrl = (((dirtyFlags & 0x1000L) != 0) && (bottomRightVideo != null)) ? bottomRightVideo.getThumbnailUrl() : null;
        // When the 0x5 block is skipped, no present bit is set and all six URLs stay null, but
        // nothing below uses them in that case.
        java.lang.String topRightVideoThumbnailUrl = (((dirtyFlags & 0x4000L) != 0) && (topRightVideo != null)) ? topRightVideo.getThumbnailUrl() : null;
        java.lang.String middleVideoThumbnailUrl = (((dirtyFlags & 0x40L) != 0) && (middleVideo != null)) ? middleVideo.getThumbnailUrl() : null;
        java.lang.String topLeftVideoThumbnailUrl = (((dirtyFlags & 0x10L) != 0) && (topLeftVideo != null)) ? topLeftVideo.getThumbnailUrl() : null;
        java.lang.String middleRightVideoThumbnailUrl = (((dirtyFlags & 0x100L) != 0) && (middleRightVideo != null)) ? middleRightVideo.getThumbnailUrl() : null;
        java.lang.String bottomLeftVideoThumbnailUrl = (((dirtyFlags & 0x400L) != 0) && (bottomLeftVideo != null)) ? bottomLeftVideo.getThumbnailUrl() : null;

        if ((dirtyFlags & 0x5L) != 0) {
            // The presence flags guard each URL a second time, so an absent slot always gets a
            // null URL together with the placeholder drawable in loadPhoto.
            topLeftThumbnailUrl = ((hasTopLeftVideo) ? (topLeftVideoThumbnailUrl) : (null));
            middleThumbnailUrl = ((hasMiddleVideo) ? (middleVideoThumbnailUrl) : (null));
            middleRightThumbnailUrl = ((hasMiddleRightVideo) ? (middleRightVideoThumbnailUrl) : (null));
            bottomRightThumbnailUrl = ((hasBottomRightVideo) ? (bottomRightVideoThumbnailUrl) : (null));
            bottomLeftThumbnailUrl = ((hasBottomLeftVideo) ? (bottomLeftVideoThumbnailUrl) : (null));
            topRightThumbnailUrl = ((hasTopRightVideo) ? (topRightVideoThumbnailUrl) : (null));

            // Row visibility comes straight from the item: firstRowVisibility goes to mboundView1,
            // mboundView2 and videoFirstRow, and secondRowVisibility goes to mboundView7.
            this.mboundView1.setVisibility(firstRowVisibility);
            // Each thumbnail view shows the same video its click callback dispatches: mboundView10
            // middle right, 4 bottom right, 5 bottom left, 6 middle, 8 top right and 9 top left.
            // Keep both pairings in step when moving views.
            this.mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.mboundView10, null, middleRightThumbnailUrl, AppCompatResources.getDrawable(this.mboundView10.getContext(), R.drawable.ic_sample_image_video_thumbnail_v2), null);
            this.mboundView2.setVisibility(firstRowVisibility);
            this.mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.mboundView4, null, bottomRightThumbnailUrl, AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_sample_image_video_thumbnail_v2), null);
            this.mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.mboundView5, null, bottomLeftThumbnailUrl, AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ic_sample_image_video_thumbnail_v2), null);
            this.mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.mboundView6, null, middleThumbnailUrl, AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_sample_image_video_thumbnail_v2), null);
            this.mboundView7.setVisibility(secondRowVisibility);
            this.mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.mboundView8, null, topRightThumbnailUrl, AppCompatResources.getDrawable(this.mboundView8.getContext(), R.drawable.ic_sample_image_video_thumbnail_v2), null);
            this.mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.mboundView9, null, topLeftThumbnailUrl, AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.ic_sample_image_video_thumbnail_v2), null);
            this.videoFirstRow.setVisibility(firstRowVisibility);
        }
        // Listeners are attached only on a full invalidation. Because the callbacks read the
        // current fields at tap time, a new item or view model does not require reattaching them.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt.setDebouncedClickListener(this.mboundView10, mCallback118);
            ViewExtensionsKt.setDebouncedClickListener(this.mboundView4, mCallback113);
            ViewExtensionsKt.setDebouncedClickListener(this.mboundView5, mCallback114);
            ViewExtensionsKt.setDebouncedClickListener(this.mboundView6, mCallback115);
            ViewExtensionsKt.setDebouncedClickListener(this.mboundView8, mCallback116);
            ViewExtensionsKt.setDebouncedClickListener(this.mboundView9, mCallback117);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 103 and 108 go to the two setters, which also mark dirty bits and request a rebind.
        // Any other id returns false and is ignored.
        if (103 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id.
            setTikTokVideosItem((TikTokVideosItem) variable);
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
