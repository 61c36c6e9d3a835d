/*
 * Declares the data-binding type for layout activity_spotlight_match_2, with thirteen public
 * handles to views in that layout plus one GemMatchViewModel variable. One handle,
 * superLikeIndicator, is itself the binding of an included layout rather than a view. The
 * constructor takes the handles positionally after the base arguments. The static inflate and bind
 * overloads add the default binding component when none is given and pass
 * R.layout.activity_spotlight_match_2 to the library.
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
 * Binding of layout/activity_spotlight_match_2.
 */
public abstract class SwiperViewModel extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnMutualMatchSend;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView counter;
    @NonNull
    public final android.widget.ImageView itsAMatch;
    @NonNull
    public final android.widget.TextView keepLookingTv;
    @NonNull
    public final android.widget.TextView likesYouTooMessage;
    @NonNull
    public final com.aa.swipe.ui.spotlightmessage.SpotlightMessageView message;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat activitySpotlightMatch2LinearLayoutCompat10;
    /**
     * Being final only fixes which EditText this handle points at, not the text inside it.
     */
    @NonNull
    public final android.widget.EditText mutualMatchEt;
    @NonNull
    public final com.aa.swipe.realtime.RtnToastView sendSearchMessageToast;
    @NonNull
    public final android.view.View spotlightGradient;
    @NonNull
    public final android.widget.ImageView spotlightResizableImg;
    /**
     * This is the binding of an included layout, not a view; its own fields give access to the
     * views inside it.
     */
    @NonNull
    public final com.elvodex.databinding.ContainerLayoutBindingBase superLikeIndicator;

    @Bindable
    protected com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel mViewModel;

    /**
     * Thirteen view arguments follow the three base ones. Because they are positional, swapping
     * two of the same type would still compile but bind the wrong views.
     */
    protected SwiperViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMutualMatchSend
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView counter
        , android.widget.ImageView itsAMatch
        , android.widget.TextView keepLookingTv
        , android.widget.TextView likesYouTooMessage
        , com.aa.swipe.ui.spotlightmessage.SpotlightMessageView message
        , androidx.appcompat.widget.LinearLayoutCompat activitySpotlightMatch2LinearLayoutCompat10
        , android.widget.EditText mutualMatchEt
        , com.aa.swipe.realtime.RtnToastView sendSearchMessageToast
        , android.view.View spotlightGradient
        , android.widget.ImageView spotlightResizableImg
        , com.elvodex.databinding.ContainerLayoutBindingBase superLikeIndicator) {
        // Java requires this super call first; it passes the local field count on to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMutualMatchSend = btnMutualMatchSend;
        this.container = container;
        this.counter = counter;
        this.itsAMatch = itsAMatch;
        this.keepLookingTv = keepLookingTv;
        this.likesYouTooMessage = likesYouTooMessage;
        this.message = message;
        this.activitySpotlightMatch2LinearLayoutCompat10 = activitySpotlightMatch2LinearLayoutCompat10;
        this.mutualMatchEt = mutualMatchEt;
        this.sendSearchMessageToast = sendSearchMessageToast;
        this.spotlightGradient = spotlightGradient;
        this.spotlightResizableImg = spotlightResizableImg;
        this.superLikeIndicator = superLikeIndicator;
    }

    /**
     * Abstract: a concrete subclass stores the value, and getViewModel reads it back.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel viewModel);

    @Nullable
    public com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwiperViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_spotlight_match_2 through ViewDataBinding. Root may be null and is
        // only joined when attachToRoot is true.
        return ViewDataBinding.<SwiperViewModel>inflateInternal(inflater, R.layout.activity_spotlight_match_2, root, attachToRoot, component);
    }

    @NonNull
    public static SwiperViewModel inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwiperViewModel inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false, so the view comes back detached and without parent
        // layout params.
        return ViewDataBinding.<SwiperViewModel>inflateInternal(inflater, R.layout.activity_spotlight_match_2, null, false, component);
    }

    public static SwiperViewModel bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwiperViewModel bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_spotlight_match_2 and casts the result to
        // this type.
        return (SwiperViewModel) bind(component, view, R.layout.activity_spotlight_match_2);
    }
}
