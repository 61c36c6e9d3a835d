/*
 * Exposes the views of activity_spotlight_match_keyboard_2 as nine final fields: the send button,
 * a message input, a message view, two images, texts, a plain view and the container. It also
 * holds a bindable GemMatchViewModel slot that a concrete subclass fills through setViewModel and
 * getViewModel reads. Instances come from inflate, which builds the tree from the layout, or from
 * bind on an existing tree. The overloads without a component take DataBindingUtil's default one
 * and forward to the deprecated overloads. Every path ends in ViewDataBinding's inflateInternal or
 * bind with the same layout id.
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
 * Binding of layout/activity_spotlight_match_keyboard_2.
 */
public abstract class GemMatchBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnMutualMatchSend;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView activitySpotlightMatchKeyboard2TextView8;
    @NonNull
    public final android.widget.ImageView activitySpotlightMatchKeyboard2ImageView7;
    @NonNull
    public final android.widget.TextView keepLookingTv;
    @NonNull
    public final com.aa.swipe.ui.spotlightmessage.SpotlightMessageView message;
    @NonNull
    public final android.widget.EditText mutualMatchEt;
    @NonNull
    public final android.view.View activitySpotlightMatchKeyboard2View6;
    @NonNull
    public final android.widget.ImageView spotlightResizableImg;

    /**
     * Written only by the subclass's setViewModel; it is null until then, and getViewModel returns
     * it unchanged.
     */
    @Bindable
    protected com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel mViewModel;

    /**
     * Each of the nine view parameters is stored unchanged into a final field, so the binding
     * always refers to the views it was built with. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected GemMatchBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMutualMatchSend
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView activitySpotlightMatchKeyboard2TextView8
        , android.widget.ImageView activitySpotlightMatchKeyboard2ImageView7
        , android.widget.TextView keepLookingTv
        , com.aa.swipe.ui.spotlightmessage.SpotlightMessageView message
        , android.widget.EditText mutualMatchEt
        , android.view.View activitySpotlightMatchKeyboard2View6
        , android.widget.ImageView spotlightResizableImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMutualMatchSend = btnMutualMatchSend;
        this.container = container;
        this.activitySpotlightMatchKeyboard2TextView8 = activitySpotlightMatchKeyboard2TextView8;
        this.activitySpotlightMatchKeyboard2ImageView7 = activitySpotlightMatchKeyboard2ImageView7;
        this.keepLookingTv = keepLookingTv;
        this.message = message;
        this.mutualMatchEt = mutualMatchEt;
        this.activitySpotlightMatchKeyboard2View6 = activitySpotlightMatchKeyboard2View6;
        this.spotlightResizableImg = spotlightResizableImg;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel viewModel);

    @Nullable
    public com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GemMatchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component here so callers need not, then defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GemMatchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GemMatchBindingBase>inflateInternal(inflater, R.layout.activity_spotlight_match_keyboard_2, root, attachToRoot, component);
    }

    @NonNull
    public static GemMatchBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GemMatchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach mean the caller must add the returned root view to a parent
        // itself.
        return ViewDataBinding.<GemMatchBindingBase>inflateInternal(inflater, R.layout.activity_spotlight_match_keyboard_2, null, false, component);
    }

    public static GemMatchBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GemMatchBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds for the view, and the cast
        // expects that class.
        return (GemMatchBindingBase) bind(component, view, R.layout.activity_spotlight_match_keyboard_2);
    }
}
