/*
 * Exposes the views of fragment_sticker_interstitial together with two bindable inputs: a
 * StickerInterstitialViewModel and an array of gradient colours. Instances come from the static
 * inflate overloads, which build the layout, or from bind, which wraps an existing root. Each
 * route goes through ViewDataBinding, which returns a concrete subclass with the view fields
 * already set. The two properties are set independently through abstract setters, and this class
 * imposes no order between them.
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
 * Binding of layout/fragment_sticker_interstitial.
 */
public abstract class StickerInterstitialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView stickerImage;
    @NonNull
    public final android.widget.TextView maybeLaterTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final android.widget.TextView stickerTitle;
    @NonNull
    public final android.widget.TextView stickerParagraph;
    @NonNull
    public final android.widget.TextView stickerTitleProfileStickers;
    @NonNull
    public final android.widget.Button termsAgreeButton;

    @Bindable
    protected com.aa.swipe.sticker.interstitial.viewmodel.StickerInterstitialViewModel mViewModel;

    /**
     * A boxed Integer array, so the array itself and any of its elements may be null. Nothing here
     * checks its length or contents.
     */
    @Bindable
    protected java.lang.Integer[] mGradientColors;

    /**
     * Views are bound by argument position. The three TextViews are adjacent and share a type, so
     * a swapped call would compile but mislabel them.
     */
    protected StickerInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView stickerImage
        , android.widget.TextView maybeLaterTextView
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.TextView stickerTitle
        , android.widget.TextView stickerParagraph
        , android.widget.TextView stickerTitleProfileStickers
        , android.widget.Button termsAgreeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickerImage = stickerImage;
        this.maybeLaterTextView = maybeLaterTextView;
        this.rootContainer = rootContainer;
        this.stickerTitle = stickerTitle;
        this.stickerParagraph = stickerParagraph;
        this.stickerTitleProfileStickers = stickerTitleProfileStickers;
        this.termsAgreeButton = termsAgreeButton;
    }

    /**
     * Abstract; the subclass stores the view model and applies it to the views.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.sticker.interstitial.viewmodel.StickerInterstitialViewModel viewModel);

    @Nullable
    public com.aa.swipe.sticker.interstitial.viewmodel.StickerInterstitialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel. A null array is accepted by the annotation, and this class does
     * not default it.
     */
    public abstract void setGradientColors(@Nullable java.lang.Integer[] gradientColors);

    @Nullable
    public java.lang.Integer[] getGradientColors() {
        return mGradientColors;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was registered.
     */
    @NonNull
    public static StickerInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StickerInterstitialBinding>inflateInternal(inflater, R.layout.fragment_sticker_interstitial, root, attachToRoot, component);
    }

    @NonNull
    public static StickerInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the new tree has no parent and no layout
        // parameters from one.
        return ViewDataBinding.<StickerInterstitialBinding>inflateInternal(inflater, R.layout.fragment_sticker_interstitial, null, false, component);
    }

    public static StickerInterstitialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerInterstitialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id given names this class's layout. Wrapping a root
        // from another layout breaks that assumption.
        return (StickerInterstitialBinding) bind(component, view, R.layout.fragment_sticker_interstitial);
    }
}
