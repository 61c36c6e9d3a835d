/*
 * Binds the item_full_screen_photo layout, which holds a photo image view alongside text, image,
 * layout, compose and reaction drawer views. Twenty views are exposed as final fields assigned
 * once in the constructor. Four bindable fields carry a full-screen photo item, a
 * ReactionDrawerViewModel, a User and a SwiperViewModel. Getters return the stored fields, and the
 * abstract setters are left to a concrete subclass. Every inflate and bind path resolves to the
 * item_full_screen_photo layout id.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

/**
 * Binding of layout/item_full_screen_photo.
 */
public abstract class ItemFullScreenPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView attributeIcon;
    /**
     * A Guideline only positions sibling views inside a ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline itemFullScreenPhotoGuideline26;
    @NonNull
    public final android.widget.TextView distance;
    @NonNull
    public final android.widget.ImageView fullScreenPhoto;
    @NonNull
    public final android.widget.LinearLayout gameCommunityXp;
    @NonNull
    public final android.widget.TextView gameHeader;
    @NonNull
    public final com.elvodex.databinding.NoteSwiperMessage gemMessageContainer;
    @NonNull
    public final android.widget.LinearLayout genericAttributeRoot;
    @NonNull
    public final android.widget.LinearLayout itemFullScreenPhotoLinearLayout27;
    /**
     * EmojiTextView from androidx emoji2, which can render emoji that the platform font lacks.
     */
    @NonNull
    public final androidx.emoji2.widget.EmojiTextView intentBadge;
    @NonNull
    public final android.widget.FrameLayout intentContainer;
    @NonNull
    public final android.widget.ImageView intentRevealBadge;
    @NonNull
    public final android.widget.TextView nameAndAge;
    /**
     * ComposeView hosts Jetpack Compose content inside this view hierarchy; it shows nothing until
     * content is set on it with setContent.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView reaction;
    @NonNull
    public final com.aa.swipe.reactions.component.view.ReactionDrawerView reactionDrawer;
    @NonNull
    public final android.widget.ImageView stickerIcon;
    @NonNull
    public final android.widget.ImageView itemFullScreenPhotoImageView28;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemFullScreenPhotoConstraintLayout30;
    @NonNull
    public final android.widget.LinearLayout itemFullScreenPhotoLinearLayout29;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userInfoHeader;

    /**
     * Null until setItem is called; the getter returns whatever was last stored.
     */
    @Bindable
    protected app.profile.header.FullScreenPhotoItem mItem;

    @Bindable
    protected com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel mReactionDrawerViewModel;

    /**
     * Bindable user model; it stays null until setUser runs.
     */
    @Bindable
    protected com.aa.swipe.model.User mUser;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    /**
     * The twenty views must be passed in exactly this order. Several share a type (five
     * ImageViews, four LinearLayouts, three TextViews and two ConstraintLayouts), so a swapped
     * argument still compiles but assigns the wrong view to a field.
     */
    protected ItemFullScreenPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView attributeIcon
        , androidx.constraintlayout.widget.Guideline itemFullScreenPhotoGuideline26
        , android.widget.TextView distance
        , android.widget.ImageView fullScreenPhoto
        , android.widget.LinearLayout gameCommunityXp
        , android.widget.TextView gameHeader
        , com.elvodex.databinding.NoteSwiperMessage gemMessageContainer
        , android.widget.LinearLayout genericAttributeRoot
        , android.widget.LinearLayout itemFullScreenPhotoLinearLayout27
        , androidx.emoji2.widget.EmojiTextView intentBadge
        , android.widget.FrameLayout intentContainer
        , android.widget.ImageView intentRevealBadge
        , android.widget.TextView nameAndAge
        , androidx.compose.ui.platform.ComposeView reaction
        , com.aa.swipe.reactions.component.view.ReactionDrawerView reactionDrawer
        , android.widget.ImageView stickerIcon
        , android.widget.ImageView itemFullScreenPhotoImageView28
        , androidx.constraintlayout.widget.ConstraintLayout itemFullScreenPhotoConstraintLayout30
        , android.widget.LinearLayout itemFullScreenPhotoLinearLayout29
        , androidx.constraintlayout.widget.ConstraintLayout userInfoHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributeIcon = attributeIcon;
        this.itemFullScreenPhotoGuideline26 = itemFullScreenPhotoGuideline26;
        this.distance = distance;
        this.fullScreenPhoto = fullScreenPhoto;
        this.gameCommunityXp = gameCommunityXp;
        this.gameHeader = gameHeader;
        this.gemMessageContainer = gemMessageContainer;
        this.genericAttributeRoot = genericAttributeRoot;
        this.itemFullScreenPhotoLinearLayout27 = itemFullScreenPhotoLinearLayout27;
        this.intentBadge = intentBadge;
        this.intentContainer = intentContainer;
        this.intentRevealBadge = intentRevealBadge;
        this.nameAndAge = nameAndAge;
        this.reaction = reaction;
        this.reactionDrawer = reactionDrawer;
        this.stickerIcon = stickerIcon;
        this.itemFullScreenPhotoImageView28 = itemFullScreenPhotoImageView28;
        this.itemFullScreenPhotoConstraintLayout30 = itemFullScreenPhotoConstraintLayout30;
        this.itemFullScreenPhotoLinearLayout29 = itemFullScreenPhotoLinearLayout29;
        this.userInfoHeader = userInfoHeader;
    }

    /**
     * Abstract; a concrete subclass supplies the storage in mItem and any refresh of the layout.
     */
    public abstract void setItem(@Nullable app.profile.header.FullScreenPhotoItem item);

    @Nullable
    public app.profile.header.FullScreenPhotoItem getItem() {
        return mItem;
    }

    public abstract void setReactionDrawerViewModel(@Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel reactionDrawerViewModel);

    @Nullable
    public com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel getReactionDrawerViewModel() {
        return mReactionDrawerViewModel;
    }

    public abstract void setUser(@Nullable com.aa.swipe.model.User user);

    @Nullable
    public com.aa.swipe.model.User getUser() {
        return mUser;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFullScreenPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFullScreenPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFullScreenPhotoBinding>inflateInternal(inflater, R.layout.item_full_screen_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFullScreenPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFullScreenPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root has no parent layout params until the caller adds
        // it to a container.
        return ViewDataBinding.<ItemFullScreenPhotoBinding>inflateInternal(inflater, R.layout.item_full_screen_photo, null, false, component);
    }

    public static ItemFullScreenPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFullScreenPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFullScreenPhotoBinding) bind(component, view, R.layout.item_full_screen_photo);
    }
}
