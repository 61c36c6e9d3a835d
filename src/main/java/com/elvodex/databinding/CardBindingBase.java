/*
 * Binds the fragment_elite_interstitial layout and holds final references to fifteen views plus
 * one nested binding for an included layout. It declares no bindable variables, so there are no
 * data setters or getters, and callers work with the views directly. Instances come from the
 * inflate overloads, each ending in ViewDataBinding.inflateInternal with
 * R.layout.fragment_elite_interstitial, or from bind on a view already inflated from that layout.
 * A concrete subclass supplies the views through the protected constructor.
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
 * Binding of layout/fragment_elite_interstitial.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    /**
     * Several fields have index-style names such as fragmentEliteInterstitialImageView5 and
     * fragmentEliteInterstitialTextView7. In code, only their type and exact name tell them apart.
     */
    @NonNull
    public final android.widget.ImageView fragmentEliteInterstitialImageView5;
    @NonNull
    public final android.widget.LinearLayout boostContainer;
    @NonNull
    public final android.widget.Button eliteBtn;
    @NonNull
    public final android.widget.TextView eliteNoThanks;
    /**
     * Holds the included layout's own binding rather than a view. Its views are reached through
     * that binding's fields, and its root through getRoot().
     */
    @NonNull
    public final com.elvodex.databinding.IntroducingEliteBinding fragmentEliteInterstitialConstraintLayout2;
    /**
     * Typed as a LinearLayout, not a Button, like the boost, stealth mode and super like
     * containers.
     */
    @NonNull
    public final android.widget.LinearLayout introducingEliteCloseBtn;
    @NonNull
    public final android.widget.ImageView fragmentEliteInterstitialImageView3;
    @NonNull
    public final android.widget.TextView fragmentEliteInterstitialTextView7;
    @NonNull
    public final android.widget.TextView fragmentEliteInterstitialTextView6;
    @NonNull
    public final android.widget.LinearLayout stealthModeContainer;
    /**
     * Declared as a plain View, so only View methods such as setVisibility can be called without a
     * cast.
     */
    @NonNull
    public final android.view.View fragmentEliteInterstitialViewNone;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.TextView superLikeFeatureText;
    @NonNull
    public final android.widget.LinearLayout superlikeContainer;
    @NonNull
    public final android.widget.LinearLayout fragmentEliteInterstitialLinearLayout9;
    @NonNull
    public final android.widget.TextView fragmentEliteInterstitialTextView10;

    /**
     * Parameters follow the field declaration order exactly. Many share a type (six TextViews,
     * five LinearLayouts, two ImageViews), so a subclass passing them out of order would still
     * compile but wire the wrong views.
     */
    protected CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView fragmentEliteInterstitialImageView5
        , android.widget.LinearLayout boostContainer
        , android.widget.Button eliteBtn
        , android.widget.TextView eliteNoThanks
        , com.elvodex.databinding.IntroducingEliteBinding fragmentEliteInterstitialConstraintLayout2
        , android.widget.LinearLayout introducingEliteCloseBtn
        , android.widget.ImageView fragmentEliteInterstitialImageView3
        , android.widget.TextView fragmentEliteInterstitialTextView7
        , android.widget.TextView fragmentEliteInterstitialTextView6
        , android.widget.LinearLayout stealthModeContainer
        , android.view.View fragmentEliteInterstitialViewNone
        , android.widget.TextView subTitle
        , android.widget.TextView superLikeFeatureText
        , android.widget.LinearLayout superlikeContainer
        , android.widget.LinearLayout fragmentEliteInterstitialLinearLayout9
        , android.widget.TextView fragmentEliteInterstitialTextView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentEliteInterstitialImageView5 = fragmentEliteInterstitialImageView5;
        this.boostContainer = boostContainer;
        this.eliteBtn = eliteBtn;
        this.eliteNoThanks = eliteNoThanks;
        this.fragmentEliteInterstitialConstraintLayout2 = fragmentEliteInterstitialConstraintLayout2;
        this.introducingEliteCloseBtn = introducingEliteCloseBtn;
        this.fragmentEliteInterstitialImageView3 = fragmentEliteInterstitialImageView3;
        this.fragmentEliteInterstitialTextView7 = fragmentEliteInterstitialTextView7;
        this.fragmentEliteInterstitialTextView6 = fragmentEliteInterstitialTextView6;
        this.stealthModeContainer = stealthModeContainer;
        this.fragmentEliteInterstitialViewNone = fragmentEliteInterstitialViewNone;
        this.subTitle = subTitle;
        this.superLikeFeatureText = superLikeFeatureText;
        this.superlikeContainer = superlikeContainer;
        this.fragmentEliteInterstitialLinearLayout9 = fragmentEliteInterstitialLinearLayout9;
        this.fragmentEliteInterstitialTextView10 = fragmentEliteInterstitialTextView10;
    }

    /**
     * Inflates with DataBindingUtil's default component. attachToRoot decides whether the new
     * hierarchy is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static CardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardBindingBase>inflateInternal(inflater, R.layout.fragment_elite_interstitial, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller adds getRoot() to a hierarchy itself.
     */
    @NonNull
    public static CardBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CardBindingBase>inflateInternal(inflater, R.layout.fragment_elite_interstitial, null, false, component);
    }

    /**
     * Binds an existing view inflated from fragment_elite_interstitial instead of inflating a new
     * one.
     */
    public static CardBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (CardBindingBase) bind(component, view, R.layout.fragment_elite_interstitial);
    }
}
