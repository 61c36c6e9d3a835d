/*
 * Exposes eleven views of the fragment_swiper_like_upgrade_modal layout as public fields, plus two
 * bindable variables for an implementing subclass to bind: a thumbnail String and a
 * LikeUpgradeModalViewModel. The subclass constructor supplies the views in parameter order and
 * implements both setters. The getters return the value last stored, or null before any set. The
 * static inflate and bind methods create or attach the binding for that layout, using
 * DataBindingUtil's default component unless one is passed.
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
 * Binding of layout/fragment_swiper_like_upgrade_modal.
 */
public abstract class LikeUpgradeModalBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so each reference stays tied to a view of the one
     * inflated layout.
     */
    @NonNull
    public final androidx.cardview.widget.CardView likeUpgradeNoteImageContainer;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView likeUpgradeNoteUserImage;
    @NonNull
    public final android.widget.TextView notesRegularButton;
    @NonNull
    public final android.widget.Button notesSendButton;
    @NonNull
    public final android.widget.TextView superLikesHeaderText;
    @NonNull
    public final androidx.cardview.widget.CardView superLikesImageContainer;
    @NonNull
    public final android.widget.TextView superLikesRegularButton;
    @NonNull
    public final android.widget.Button superLikesSendButton;
    @NonNull
    public final android.widget.TextView superLikesSubtext;
    @NonNull
    public final android.widget.TextView superLikesText;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView superLikesUserImage;

    /**
     * A plain String rather than an observable, so a new thumbnail reaches the views only through
     * setThumbnail.
     */
    @Bindable
    protected java.lang.String mThumbnail;

    @Bindable
    protected com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel mViewModel;

    /**
     * Every view parameter shares its type with at least one other, such as the two CardViews, two
     * Buttons and five TextViews, so the subclass must pass them in exactly this order; a swap
     * compiles but binds the wrong view.
     */
    protected LikeUpgradeModalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView likeUpgradeNoteImageContainer
        , de.hdodenhof.circleimageview.CircleImageView likeUpgradeNoteUserImage
        , android.widget.TextView notesRegularButton
        , android.widget.Button notesSendButton
        , android.widget.TextView superLikesHeaderText
        , androidx.cardview.widget.CardView superLikesImageContainer
        , android.widget.TextView superLikesRegularButton
        , android.widget.Button superLikesSendButton
        , android.widget.TextView superLikesSubtext
        , android.widget.TextView superLikesText
        , de.hdodenhof.circleimageview.CircleImageView superLikesUserImage) {
        // _localFieldCount is passed on unchanged; it sets how many observable fields the subclass
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.likeUpgradeNoteImageContainer = likeUpgradeNoteImageContainer;
        this.likeUpgradeNoteUserImage = likeUpgradeNoteUserImage;
        this.notesRegularButton = notesRegularButton;
        this.notesSendButton = notesSendButton;
        this.superLikesHeaderText = superLikesHeaderText;
        this.superLikesImageContainer = superLikesImageContainer;
        this.superLikesRegularButton = superLikesRegularButton;
        this.superLikesSendButton = superLikesSendButton;
        this.superLikesSubtext = superLikesSubtext;
        this.superLikesText = superLikesText;
        this.superLikesUserImage = superLikesUserImage;
    }

    public abstract void setThumbnail(@Nullable java.lang.String thumbnail);

    @Nullable
    public java.lang.String getThumbnail() {
        return mThumbnail;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LikeUpgradeModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LikeUpgradeModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A component passed here replaces the default one for this binding only; the overload is
        // kept but marked deprecated.
        return ViewDataBinding.<LikeUpgradeModalBinding>inflateInternal(inflater, R.layout.fragment_swiper_like_upgrade_modal, root, attachToRoot, component);
    }

    @NonNull
    public static LikeUpgradeModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LikeUpgradeModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root to a container
        // itself.
        return ViewDataBinding.<LikeUpgradeModalBinding>inflateInternal(inflater, R.layout.fragment_swiper_like_upgrade_modal, null, false, component);
    }

    public static LikeUpgradeModalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LikeUpgradeModalBinding bind(@NonNull View view, @Nullable Object component) {
        return (LikeUpgradeModalBinding) bind(component, view, R.layout.fragment_swiper_like_upgrade_modal);
    }
}
