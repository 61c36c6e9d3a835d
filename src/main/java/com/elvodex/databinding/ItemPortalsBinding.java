/*
 * Typed binding for item_portals, exposing eighteen members of the layout as final fields. These
 * include image, text and card views, a Lottie animation view, a WaveformSeekBar, a Guideline,
 * plain Views, a LinearLayout and a nested PortalsToolTipBinding for an included layout. The
 * protected constructor receives them by position from a subclass and stores each one once. There
 * are no bindable variables of its own. Static inflate and bind methods create or attach the
 * binding, with short overloads passing the default component on.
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
 * Binding of layout/item_portals.
 */
public abstract class ItemPortalsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View topWaveOverlay;
    /**
     * A Guideline only positions other views in the ConstraintLayout and draws nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topWave;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieReaction;
    @NonNull
    public final android.widget.ImageView pauseBtn;
    @NonNull
    public final android.widget.ImageView playBtn;
    @NonNull
    public final android.widget.TextView portalsAge;
    @NonNull
    public final com.masoudss.lib.WaveformSeekBar portalsAudioWaveForm;
    @NonNull
    public final android.widget.ImageView portalsBlockReport;
    @NonNull
    public final androidx.cardview.widget.CardView portalsCard;
    /**
     * title is typed as a plain View, so TextView methods are not reachable through this field
     * without a cast.
     */
    @NonNull
    public final android.view.View title;
    @NonNull
    public final android.widget.TextView portalsDistance;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView portalsImg;
    @NonNull
    public final android.widget.ImageView portalsMainImg;
    @NonNull
    public final android.widget.TextView portalsName;
    @NonNull
    public final android.widget.TextView portalsPromptQuestionTxt;
    /**
     * This is a binding rather than a view: the included layout's own views are reached through
     * this object's fields, and its root through getRoot().
     */
    @NonNull
    public final com.elvodex.databinding.PortalsToolTipBinding portalsToolTip;
    @NonNull
    public final android.widget.LinearLayout reactionContainer;
    @NonNull
    public final android.widget.TextView sendAReactTxt;

    /**
     * The eighteen parameters are stored by position, and several share a type (five TextViews,
     * four ImageViews, two Views). Passing two of them in swapped order would compile and put
     * views in the wrong fields.
     */
    protected ItemPortalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topWaveOverlay
        , androidx.constraintlayout.widget.Guideline topWave
        , com.airbnb.lottie.LottieAnimationView lottieReaction
        , android.widget.ImageView pauseBtn
        , android.widget.ImageView playBtn
        , android.widget.TextView portalsAge
        , com.masoudss.lib.WaveformSeekBar portalsAudioWaveForm
        , android.widget.ImageView portalsBlockReport
        , androidx.cardview.widget.CardView portalsCard
        , android.view.View title
        , android.widget.TextView portalsDistance
        , com.google.android.material.imageview.ShapeableImageView portalsImg
        , android.widget.ImageView portalsMainImg
        , android.widget.TextView portalsName
        , android.widget.TextView portalsPromptQuestionTxt
        , com.elvodex.databinding.PortalsToolTipBinding portalsToolTip
        , android.widget.LinearLayout reactionContainer
        , android.widget.TextView sendAReactTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topWaveOverlay = topWaveOverlay;
        this.topWave = topWave;
        this.lottieReaction = lottieReaction;
        this.pauseBtn = pauseBtn;
        this.playBtn = playBtn;
        this.portalsAge = portalsAge;
        this.portalsAudioWaveForm = portalsAudioWaveForm;
        this.portalsBlockReport = portalsBlockReport;
        this.portalsCard = portalsCard;
        this.title = title;
        this.portalsDistance = portalsDistance;
        this.portalsImg = portalsImg;
        this.portalsMainImg = portalsMainImg;
        this.portalsName = portalsName;
        this.portalsPromptQuestionTxt = portalsPromptQuestionTxt;
        this.portalsToolTip = portalsToolTip;
        this.reactionContainer = reactionContainer;
        this.sendAReactTxt = sendAReactTxt;
    }

    @NonNull
    public static ItemPortalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPortalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false with a null root returns a detached view; with a root, the view's
        // LayoutParams type is taken from root.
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
        // Expects a view tree inflated from item_portals; the plain ViewDataBinding result is cast
        // to this type.
        return (ItemPortalsBinding) bind(component, view, R.layout.item_portals);
    }
}
