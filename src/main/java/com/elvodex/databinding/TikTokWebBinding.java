/*
 * Abstract binding for the tik_tok_web layout, holding a WebView, a ProgressBar, a title TextView
 * and three ImageViews for close, mute and unmute, plus a bindable TikTokWebViewModel. The
 * protected constructor stores each resolved view in a public final field. Static inflate
 * overloads build the tree from R.layout.tik_tok_web and bind overloads wrap an existing root.
 * Each short overload passes DataBindingUtil's default component to a longer one.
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
 * Binding of layout/tik_tok_web.
 */
public abstract class TikTokWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    /**
     * muteButton and unmuteButton are two distinct ImageViews, not one view with two states.
     */
    @NonNull
    public final android.widget.ImageView muteButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Only the reference is held; nothing in this class loads content into the WebView or
     * configures it.
     */
    @NonNull
    public final android.webkit.WebView tikTokWebview;
    @NonNull
    public final android.widget.TextView tiktokTitle;
    @NonNull
    public final android.widget.ImageView unmuteButton;

    @Bindable
    protected com.aa.swipe.tiktok.viewmodel.TikTokWebViewModel mViewModel;

    /**
     * The six view arguments are assigned to their fields by position, so the order must line up
     * with the subclass's call.
     */
    protected TikTokWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.ImageView muteButton
        , android.widget.ProgressBar progressBar
        , android.webkit.WebView tikTokWebview
        , android.widget.TextView tiktokTitle
        , android.widget.ImageView unmuteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.muteButton = muteButton;
        this.progressBar = progressBar;
        this.tikTokWebview = tikTokWebview;
        this.tiktokTitle = tiktokTitle;
        this.unmuteButton = unmuteButton;
    }

    /**
     * Abstract here; the concrete subclass decides how the model is stored and applied.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.tiktok.viewmodel.TikTokWebViewModel viewModel);

    @Nullable
    public com.aa.swipe.tiktok.viewmodel.TikTokWebViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TikTokWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TikTokWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<TikTokWebBinding>inflateInternal(inflater, R.layout.tik_tok_web, root, attachToRoot, component);
    }

    @NonNull
    public static TikTokWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TikTokWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root detached and without parent layout params.
        return ViewDataBinding.<TikTokWebBinding>inflateInternal(inflater, R.layout.tik_tok_web, null, false, component);
    }

    public static TikTokWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TikTokWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tik_tok_web layout; the result is cast to this type.
        return (TikTokWebBinding) bind(component, view, R.layout.tik_tok_web);
    }
}
