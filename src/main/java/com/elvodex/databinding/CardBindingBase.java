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
 * Binding of layout/fragment_elite_interstitial.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView fragmentEliteInterstitialImageView5;
    @NonNull
    public final android.widget.LinearLayout fragmentEliteInterstitialLinearLayout14;
    @NonNull
    public final android.widget.Button fragmentEliteInterstitialButton15;
    @NonNull
    public final android.widget.TextView fragmentEliteInterstitialTextView16;
    @NonNull
    public final com.elvodex.databinding.Binding_ListItemMorePhotosBinding fragmentEliteInterstitialBindingListItemMorePhotosBinding2;
    @NonNull
    public final android.widget.LinearLayout boostContainer;
    @NonNull
    public final android.widget.ImageView eliteBtn;
    @NonNull
    public final android.widget.TextView eliteNoThanks;
    @NonNull
    public final android.widget.TextView introducingEliteCloseBtn;
    @NonNull
    public final android.widget.LinearLayout stealthModeContainer;
    @NonNull
    public final android.view.View fragmentEliteInterstitialViewNone;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.TextView superLikeFeatureText;
    @NonNull
    public final android.widget.LinearLayout fragmentEliteInterstitialLinearLayout12;
    @NonNull
    public final android.widget.LinearLayout superlikeContainer;
    @NonNull
    public final android.widget.TextView fragmentEliteInterstitialTextView10;

    protected CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView fragmentEliteInterstitialImageView5
        , android.widget.LinearLayout fragmentEliteInterstitialLinearLayout14
        , android.widget.Button fragmentEliteInterstitialButton15
        , android.widget.TextView fragmentEliteInterstitialTextView16
        , com.elvodex.databinding.Binding_ListItemMorePhotosBinding fragmentEliteInterstitialBindingListItemMorePhotosBinding2
        , android.widget.LinearLayout boostContainer
        , android.widget.ImageView eliteBtn
        , android.widget.TextView eliteNoThanks
        , android.widget.TextView introducingEliteCloseBtn
        , android.widget.LinearLayout stealthModeContainer
        , android.view.View fragmentEliteInterstitialViewNone
        , android.widget.TextView subTitle
        , android.widget.TextView superLikeFeatureText
        , android.widget.LinearLayout fragmentEliteInterstitialLinearLayout12
        , android.widget.LinearLayout superlikeContainer
        , android.widget.TextView fragmentEliteInterstitialTextView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentEliteInterstitialImageView5 = fragmentEliteInterstitialImageView5;
        this.fragmentEliteInterstitialLinearLayout14 = fragmentEliteInterstitialLinearLayout14;
        this.fragmentEliteInterstitialButton15 = fragmentEliteInterstitialButton15;
        this.fragmentEliteInterstitialTextView16 = fragmentEliteInterstitialTextView16;
        this.fragmentEliteInterstitialBindingListItemMorePhotosBinding2 = fragmentEliteInterstitialBindingListItemMorePhotosBinding2;
        this.boostContainer = boostContainer;
        this.eliteBtn = eliteBtn;
        this.eliteNoThanks = eliteNoThanks;
        this.introducingEliteCloseBtn = introducingEliteCloseBtn;
        this.stealthModeContainer = stealthModeContainer;
        this.fragmentEliteInterstitialViewNone = fragmentEliteInterstitialViewNone;
        this.subTitle = subTitle;
        this.superLikeFeatureText = superLikeFeatureText;
        this.fragmentEliteInterstitialLinearLayout12 = fragmentEliteInterstitialLinearLayout12;
        this.superlikeContainer = superlikeContainer;
        this.fragmentEliteInterstitialTextView10 = fragmentEliteInterstitialTextView10;
    }

    @NonNull
    public static CardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardBindingBase>inflateInternal(inflater, R.layout.fragment_elite_interstitial, root, attachToRoot, component);
    }

    @NonNull
    public static CardBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CardBindingBase>inflateInternal(inflater, R.layout.fragment_elite_interstitial, null, false, component);
    }

    public static CardBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (CardBindingBase) bind(component, view, R.layout.fragment_elite_interstitial);
    }
}
