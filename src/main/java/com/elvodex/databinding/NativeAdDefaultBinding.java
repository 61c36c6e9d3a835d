/*
 * Exposes the native ad container, the blurred background image and the media view of layout
 * unified_native_view, and creates the binding by inflating that layout or wrapping a view already
 * inflated from it. The class holds no bindable variables, so callers work directly on the three
 * view fields.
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
 * Binding of layout/unified_native_view.
 */
public abstract class NativeAdDefaultBinding extends ViewDataBinding {

    /**
     * adView and media use the Google Mobile Ads NativeAdView and MediaView types; all three
     * fields are set once in the constructor.
     */
    @NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView adView;
    @NonNull
    public final android.widget.ImageView blurBackground;
    @NonNull
    public final com.google.android.gms.ads.nativead.MediaView media;

    /**
     * The views arrive already located by the subclass and are stored as given.
     */
    protected NativeAdDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.nativead.NativeAdView adView
        , android.widget.ImageView blurBackground
        , com.google.android.gms.ads.nativead.MediaView media) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.blurBackground = blurBackground;
        this.media = media;
    }

    @NonNull
    public static NativeAdDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NativeAdDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NativeAdDefaultBinding>inflateInternal(inflater, R.layout.unified_native_view, root, attachToRoot, component);
    }

    @NonNull
    public static NativeAdDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NativeAdDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NativeAdDefaultBinding>inflateInternal(inflater, R.layout.unified_native_view, null, false, component);
    }

    /**
     * view must already be the root of an inflated unified_native_view layout.
     */
    public static NativeAdDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NativeAdDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        return (NativeAdDefaultBinding) bind(component, view, R.layout.unified_native_view);
    }
}
