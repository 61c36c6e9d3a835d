/*
 * Declares the binding for the spotlight interstitial layout, which exposes no views as fields and
 * carries one bindable SpotlightInterstitialViewModel. Callers create it through inflate
 * overloads, which fill in DataBindingUtil's default component and pass
 * R.layout.fragment_spotlight_interstitial to ViewDataBinding, or through bind for a view inflated
 * earlier from that layout. FragmentSpotlightInterstitialBindingImpl supplies the setter.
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
 * Binding of layout/fragment_spotlight_interstitial.
 */
public abstract class FragmentSpotlightInterstitialBinding extends ViewDataBinding {

    /**
     * Null until setViewModel stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected com.aa.swipe.spotlight.interstitial.viewmodel.SpotlightInterstitialViewModel mViewModel;

    /**
     * Takes no view arguments, since the layout exposes none by field; only the root is reachable,
     * through getRoot().
     */
    protected FragmentSpotlightInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract; FragmentSpotlightInterstitialBindingImpl stores the value and nothing more.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.spotlight.interstitial.viewmodel.SpotlightInterstitialViewModel viewModel);

    @Nullable
    public com.aa.swipe.spotlight.interstitial.viewmodel.SpotlightInterstitialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true and a non-null root, the new tree is added under root; otherwise root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentSpotlightInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpotlightInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpotlightInterstitialBinding>inflateInternal(inflater, R.layout.fragment_spotlight_interstitial, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpotlightInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach binding.getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpotlightInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpotlightInterstitialBinding>inflateInternal(inflater, R.layout.fragment_spotlight_interstitial, null, false, component);
    }

    /**
     * For a view already inflated from fragment_spotlight_interstitial; the cast below relies on
     * the binding class registered for that id.
     */
    public static FragmentSpotlightInterstitialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpotlightInterstitialBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSpotlightInterstitialBinding) bind(component, view, R.layout.fragment_spotlight_interstitial);
    }
}
