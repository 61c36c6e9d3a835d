/*
 * Links the sticker_card layout to one Sticker object and exposes six views as final fields: three
 * ImageViews, two TextViews and a FrameLayout. The Sticker lives in the protected @Bindable field
 * mSticker. getSticker reads it and the abstract setSticker writes it, so a subclass decides how
 * the card's views follow a new sticker. inflate creates a new card view tree and bind wraps an
 * existing one. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms with R.layout.sticker_card.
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
 * Binding of layout/sticker_card.
 */
public abstract class StickerCardBinding extends ViewDataBinding {
    /**
     * An ImageView, not a Button; click handling still works through View.setOnClickListener.
     */
    @NonNull
    public final android.widget.ImageView stickerAddButton;
    @NonNull
    public final android.widget.ImageView stickerCardImageView6;
    @NonNull
    public final android.widget.TextView stickerDescription;
    @NonNull
    public final android.widget.FrameLayout stickerDetailsButton;
    @NonNull
    public final android.widget.ImageView stickerImage;
    @NonNull
    public final android.widget.TextView stickerTitle;

    /**
     * Bindable sticker for this card; null until set, and may be set back to null.
     */
    @Bindable
    protected com.aa.swipe.network.domains.profile.model.sticker.Sticker mSticker;

    /**
     * Positional assignment: the three ImageView and two TextView parameters can each be swapped
     * without a compile error, which would cross the references.
     */
    protected StickerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView stickerAddButton
        , android.widget.ImageView stickerCardImageView6
        , android.widget.TextView stickerDescription
        , android.widget.FrameLayout stickerDetailsButton
        , android.widget.ImageView stickerImage
        , android.widget.TextView stickerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickerAddButton = stickerAddButton;
        this.stickerCardImageView6 = stickerCardImageView6;
        this.stickerDescription = stickerDescription;
        this.stickerDetailsButton = stickerDetailsButton;
        this.stickerImage = stickerImage;
        this.stickerTitle = stickerTitle;
    }

    /**
     * Abstract; getSticker returns mSticker as is, so it reflects this argument only if the
     * implementation stores it there.
     */
    public abstract void setSticker(@Nullable com.aa.swipe.network.domains.profile.model.sticker.Sticker sticker);

    @Nullable
    public com.aa.swipe.network.domains.profile.model.sticker.Sticker getSticker() {
        return mSticker;
    }

    @NonNull
    public static StickerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the card to root; false uses root only for layout parameters.
        // This matters for list items, which are normally inflated with a parent and attachToRoot
        // false.
        return ViewDataBinding.<StickerCardBinding>inflateInternal(inflater, R.layout.sticker_card, root, attachToRoot, component);
    }

    @NonNull
    public static StickerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the card's root gets no parent layout
        // parameters.
        return ViewDataBinding.<StickerCardBinding>inflateInternal(inflater, R.layout.sticker_card, null, false, component);
    }

    public static StickerCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated sticker_card view, casting the base result to this type.
        return (StickerCardBinding) bind(component, view, R.layout.sticker_card);
    }
}
