/*
 * Exposes five views of the view_ad_video_controls layout as final fields: mute and play
 * ImageViews, the LinearLayouts muteRoot and playPauseRoot, and the videoControls
 * ConstraintLayout. It holds no bindable variables. Instances come from the inflate overloads,
 * which inflate the layout through ViewDataBinding.inflateInternal and return the mapped binding,
 * or from bind, which wraps a view already inflated from that layout; overloads lacking a
 * component use DataBindingUtil's default.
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
 * Binding of layout/view_ad_video_controls.
 */
public abstract class VideoControlsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnMute;
    @NonNull
    public final android.widget.ImageView btnPlay;
    @NonNull
    public final android.widget.LinearLayout muteRoot;
    @NonNull
    public final android.widget.LinearLayout playPauseRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoControls;

    /**
     * Parameters arrive in a fixed order; btnMute and btnPlay share a type, as do muteRoot and
     * playPauseRoot, so swapping either pair would compile and wire the wrong view to each field.
     */
    protected VideoControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnMute
        , android.widget.ImageView btnPlay
        , android.widget.LinearLayout muteRoot
        , android.widget.LinearLayout playPauseRoot
        , androidx.constraintlayout.widget.ConstraintLayout videoControls) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMute = btnMute;
        this.btnPlay = btnPlay;
        this.muteRoot = muteRoot;
        this.playPauseRoot = playPauseRoot;
        this.videoControls = videoControls;
    }

    @NonNull
    public static VideoControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component, when not null, supplies binding adapters during inflation; an
        // attachToRoot of true adds the new view to root.
        return ViewDataBinding.<VideoControlsBinding>inflateInternal(inflater, R.layout.view_ad_video_controls, root, attachToRoot, component);
    }

    @NonNull
    public static VideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideoControlsBinding>inflateInternal(inflater, R.layout.view_ad_video_controls, null, false, component);
    }

    public static VideoControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoControlsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the bound result to this type; the view should be the root of a
        // view_ad_video_controls layout.
        return (VideoControlsBinding) bind(component, view, R.layout.view_ad_video_controls);
    }
}
