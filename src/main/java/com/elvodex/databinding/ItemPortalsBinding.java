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
 * Binding of layout/item_portals.
 */
public abstract class ItemPortalsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View topWaveOverlay;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topWave;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieProgressIndicator;
    @NonNull
    public final android.widget.ImageView photoTopGuide;
    @NonNull
    public final android.widget.ImageView subtitle;
    @NonNull
    public final android.widget.TextView progressBar;
    @NonNull
    public final com.masoudss.lib.WaveformSeekBar icon;
    @NonNull
    public final android.widget.ImageView estimatedEndTime;
    @NonNull
    public final androidx.cardview.widget.CardView portalsCard;
    @NonNull
    public final android.view.View title;
    @NonNull
    public final android.widget.TextView startTime;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView photo;
    @NonNull
    public final android.widget.ImageView topWaveBottomGuideline;
    @NonNull
    public final android.widget.TextView playStopButton;
    @NonNull
    public final android.widget.TextView topWaveEndGuideline;
    @NonNull
    public final com.elvodex.databinding.PortalsToolTipBinding topWaveStartGuideline;
    @NonNull
    public final android.widget.LinearLayout renderLoadingView;
    @NonNull
    public final android.widget.TextView wave;

    protected ItemPortalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topWaveOverlay
        , androidx.constraintlayout.widget.Guideline topWave
        , com.airbnb.lottie.LottieAnimationView lottieProgressIndicator
        , android.widget.ImageView photoTopGuide
        , android.widget.ImageView subtitle
        , android.widget.TextView progressBar
        , com.masoudss.lib.WaveformSeekBar icon
        , android.widget.ImageView estimatedEndTime
        , androidx.cardview.widget.CardView portalsCard
        , android.view.View title
        , android.widget.TextView startTime
        , com.google.android.material.imageview.ShapeableImageView photo
        , android.widget.ImageView topWaveBottomGuideline
        , android.widget.TextView playStopButton
        , android.widget.TextView topWaveEndGuideline
        , com.elvodex.databinding.PortalsToolTipBinding topWaveStartGuideline
        , android.widget.LinearLayout renderLoadingView
        , android.widget.TextView wave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topWaveOverlay = topWaveOverlay;
        this.topWave = topWave;
        this.lottieProgressIndicator = lottieProgressIndicator;
        this.photoTopGuide = photoTopGuide;
        this.subtitle = subtitle;
        this.progressBar = progressBar;
        this.icon = icon;
        this.estimatedEndTime = estimatedEndTime;
        this.portalsCard = portalsCard;
        this.title = title;
        this.startTime = startTime;
        this.photo = photo;
        this.topWaveBottomGuideline = topWaveBottomGuideline;
        this.playStopButton = playStopButton;
        this.topWaveEndGuideline = topWaveEndGuideline;
        this.topWaveStartGuideline = topWaveStartGuideline;
        this.renderLoadingView = renderLoadingView;
        this.wave = wave;
    }

    @NonNull
    public static ItemPortalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPortalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPortalsBinding>inflateInternal(inflater, R.layout.item_portals, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPortalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPortalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPortalsBinding>inflateInternal(inflater, R.layout.item_portals, null, false, component);
    }

    public static ItemPortalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPortalsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPortalsBinding) bind(component, view, R.layout.item_portals);
    }
}
