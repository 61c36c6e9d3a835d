/*
 * Declares the views of the distance interstitial layout as public final fields, which a concrete
 * subclass supplies through the constructor, along with a protected slot for a DistanceViewModel.
 * It has no binding logic of its own.
 */
package com.elvodex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.distance.viewmodel.DistanceViewModel;
import com.airbnb.lottie.LottieAnimationView;

public abstract class DistanceInterstitialBinding extends ViewDataBinding {
    @NonNull
    public final Button distanceButton;
    @NonNull
    public final LottieAnimationView distanceLottieAnimation;
    @NonNull
    public final TextView distanceSubtitle;
    @NonNull
    public final TextView distanceTitle;
    /**
     * Left for subclasses to assign and read; nothing here sets it.
     */
    protected DistanceViewModel mDistanceInterstitialViewModel;

    public DistanceInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount, Button distanceButton,
                                       LottieAnimationView distanceLottieAnimation, TextView distanceSubtitle, TextView distanceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceButton = distanceButton;
        this.distanceLottieAnimation = distanceLottieAnimation;
        this.distanceSubtitle = distanceSubtitle;
        this.distanceTitle = distanceTitle;
    }

}
