/*
 * Typed handle on the sign_in layout with six non-null view references and no bindable variables,
 * so there is no setter, getter or view model to manage. All inflate and bind overloads pass
 * R.layout.sign_in to ViewDataBinding. A subclass constructor stores the views by position in
 * final fields, including the custom AutoSwipeViewPager.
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
 * Binding of layout/sign_in.
 */
public abstract class AutoSwipePagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout block;
    @NonNull
    public final android.widget.ImageView onboardingLifestyleImage;
    @NonNull
    public final com.aa.swipe.ui.AutoSwipeViewPager onboardingLifestylePager;
    @NonNull
    public final android.widget.FrameLayout opacityOverlay;
    @NonNull
    public final android.widget.FrameLayout sceneRoot;
    /**
     * Typed as a plain View, so only base View operations are available on it without a cast.
     */
    @NonNull
    public final android.view.View signinLifestyleCover;

    /**
     * Four of the six views are FrameLayouts or plain Views in a fixed order, so the subclass's
     * positional call must list them in this same order.
     */
    protected AutoSwipePagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout block
        , android.widget.ImageView onboardingLifestyleImage
        , com.aa.swipe.ui.AutoSwipeViewPager onboardingLifestylePager
        , android.widget.FrameLayout opacityOverlay
        , android.widget.FrameLayout sceneRoot
        , android.view.View signinLifestyleCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.onboardingLifestyleImage = onboardingLifestyleImage;
        this.onboardingLifestylePager = onboardingLifestylePager;
        this.opacityOverlay = opacityOverlay;
        this.sceneRoot = sceneRoot;
        this.signinLifestyleCover = signinLifestyleCover;
    }

    @NonNull
    public static AutoSwipePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AutoSwipePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // End point of the three- and four-argument inflate overloads; attachToRoot decides
        // whether the root is added to the given parent.
        return ViewDataBinding.<AutoSwipePagerBinding>inflateInternal(inflater, R.layout.sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static AutoSwipePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AutoSwipePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root returns detached.
        return ViewDataBinding.<AutoSwipePagerBinding>inflateInternal(inflater, R.layout.sign_in, null, false, component);
    }

    public static AutoSwipePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoSwipePagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of sign_in.
        return (AutoSwipePagerBinding) bind(component, view, R.layout.sign_in);
    }
}
