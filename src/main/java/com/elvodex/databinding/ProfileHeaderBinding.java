/*
 * Binds a profile header card from a ProfileHeaderItem: it toggles the note view pair, the details
 * row, the selfie badge and the sticker, sets the name and subtitle text, and loads the sticker
 * image through the PhotoBindingAdapter from the binding component. A debounced tap on the sticker
 * dispatches a StickerTapped action, built from the current user, to the swiper view model. Bits
 * are 0x1 item, 0x2 user, 0x4 view model and 0x8 full refresh; only 0x1 and 0x8 drive view
 * updates.
 */
package com.elvodex.databinding;

import android.view.View;

import com.aa.swipe.generated.callback.ClickCallback;

public class ProfileHeaderBinding extends ItemProfileHeaderBinding implements ClickCallback.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five id-only views fill slots 8 to 12; slots 0 to 7 are tagged views, which is why
        // mapBindings is sized 13.
        sViewsWithIds.put(2131362574, 8);
        sViewsWithIds.put(2131362657, 9);
        sViewsWithIds.put(2131363480, 10);
        sViewsWithIds.put(2131363149, 11);
        sViewsWithIds.put(2131362860, 12);
    }

    @androidx.annotation.NonNull
    private final android.view.View mboundView1;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Sticker click listener; its source id 1 is not inspected by the callback.
     */
    private final android.view.View.OnClickListener mCallback44;
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ProfileHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (com.aa.swipe.ui.spotlightmessage.SpotlightMessageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (androidx.compose.ui.platform.ComposeView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
        );
        // Checks at construction that a binding component supplying PhotoBindingAdapter was given,
        // since executeBindings fetches that adapter from mBindingComponent.
        ensureBindingComponentIsNotNull(com.aa.swipe.user.bindingadapters.PhotoBindingAdapter.class);
        // The binding tags are cleared on each view the expressions write to, once all views are
        // captured.
        this.message.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.profileHeaderItems.setTag(null);
        this.selfieVerifiedBadge.setTag(null);
        this.sticker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in mask 0x9 and is the only bit that attaches the sticker listener, so a
                // full refresh rewrites every view.
                mDirtyFlags = 0x8L;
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
        return false;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable app.profile.header.ProfileHeaderItem ProfileHeader) {
        this.mItem = ProfileHeader;
        synchronized(this) {
            // Bit 0x1 together with 0x8 forms mask 0x9, so a new item rewrites every visibility,
            // both texts and the sticker image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setUser(@androidx.annotation.Nullable com.aa.swipe.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 is in no mask; the user is read only when the sticker is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is not used by executeBindings either; the view model is read only in the
            // click callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; a setter running during the pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.profile.header.ProfileHeaderItem profileHeader = mItem;
        boolean profileHeaderShowMessage = false;
        java.lang.String profileHeaderStickerUrl = null;
        boolean profileHeaderShowSticker = false;
        boolean profileHeaderShowDetails = false;
        boolean profileHeaderSelfieVerified = false;
        java.lang.String profileHeaderName = null;
        java.lang.String profileHeaderItemsText = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item every flag stays false and every string null, so all toggled
                // views are hidden, the texts are cleared and loadPhoto gets a null url.
                if (profileHeader != null) {
                    // read profileHeader.hasNote() (the note message)
                    profileHeaderShowMessage = profileHeader.hasNote();
                    // read profileHeader.stickerUrl
                    profileHeaderStickerUrl = profileHeader.getStickerUrl();
                    // read profileHeader.isStickerVisible()
                    profileHeaderShowSticker = profileHeader.isStickerVisible();
                    // read profileHeader.isSuperLikedYouVisible() (the details row)
                    profileHeaderShowDetails = profileHeader.isSuperLikedYouVisible();
                    // read profileHeader.isSelfieVisible()
                    profileHeaderSelfieVerified = profileHeader.isSelfieVisible();
                    // read profileHeader.name
                    profileHeaderName = profileHeader.getName();
                    // read profileHeader.buildSubtitle()
                    profileHeaderItemsText = profileHeader.buildSubtitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // mboundView1 and message both follow hasNote, so they appear and disappear together.
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.mboundView1, profileHeaderShowMessage);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.mboundView3, profileHeaderShowDetails);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.message, profileHeaderShowMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, profileHeaderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileHeaderItems, profileHeaderItemsText);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.selfieVerifiedBadge, profileHeaderSelfieVerified);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.sticker, profileHeaderShowSticker);
            // The adapter is taken from the binding component on each pass; loadPhoto receives the
            // sticker view and url, with its other arguments null.
            com.aa.swipe.user.bindingadapters.PhotoBindingAdapter photoBindingAdapter = mBindingComponent.getPhotoBindingAdapter();
            photoBindingAdapter.loadPhoto(this.sticker, null, profileHeaderStickerUrl, null, null
            );
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once on full refresh; because the callback reads mUser and mViewModel at
            // tap time, later setUser or setViewModel calls need no new listener.
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.sticker, this.mCallback44);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // user
        com.aa.swipe.model.User user = mUser;
        // viewModel
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing is dispatched while the view model is null; the user is passed to
        // getStickerTappedAction even when it is null.
        if (viewModelJavaLangObjectNull) {
            viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.StickerTapped.getStickerTappedAction(user));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41, 105 and 108 match the property ids the setters notify; any other id is rejected
        // with false.
        if (41 == variableId) {
            setItem((app.profile.header.ProfileHeaderItem) variable);
        }
        else if (105 == variableId) {
            setUser((com.aa.swipe.model.User) variable);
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
