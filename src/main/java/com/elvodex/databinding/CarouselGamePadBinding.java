/*
 * Binds the carousel_game_pad layout and exposes its yes and no buttons as plain View fields. With
 * no bindable variables, the class only stores those two references and offers inflate overloads
 * and bind, each resolving to R.layout.carousel_game_pad.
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
 * Binding of layout/carousel_game_pad.
 */
public abstract class CarouselGamePadBinding extends ViewDataBinding {
    /**
     * Both buttons are typed as View, so listeners and visibility can be set directly but
     * widget-specific calls need a cast.
     */
    @NonNull
    public final android.view.View buttonNo;
    @NonNull
    public final android.view.View buttonYes;

    /**
     * A subclass must pass buttonNo before buttonYes. Both are View, so a swap would compile and
     * exchange the two fields.
     */
    protected CarouselGamePadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View buttonNo
        , android.view.View buttonYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static CarouselGamePadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarouselGamePadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CarouselGamePadBinding>inflateInternal(inflater, R.layout.carousel_game_pad, root, attachToRoot, component);
    }

    @NonNull
    public static CarouselGamePadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarouselGamePadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CarouselGamePadBinding>inflateInternal(inflater, R.layout.carousel_game_pad, null, false, component);
    }

    /**
     * Wraps an already inflated carousel_game_pad view instead of creating a new one.
     */
    public static CarouselGamePadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarouselGamePadBinding bind(@NonNull View view, @Nullable Object component) {
        return (CarouselGamePadBinding) bind(component, view, R.layout.carousel_game_pad);
    }
}
