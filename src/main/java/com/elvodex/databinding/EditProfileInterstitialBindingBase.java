/*
 * Binds the fragment_profile_edit_interstitial layout to typed view references and one bindable
 * view model, building on androidx ViewDataBinding. A caller gets an instance from an inflate
 * overload, which builds new views, or from bind, which uses an existing view tree. The caller
 * then hands over the view model through setViewModel, whose body lives in a concrete subclass.
 * getViewModel reads back the protected field. Every inflate and bind overload ends in one of two
 * library calls keyed by the same layout id.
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
 * Binding of layout/fragment_profile_edit_interstitial.
 */
public abstract class EditProfileInterstitialBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnLater;
    @NonNull
    public final android.widget.LinearLayout rootContainer;

    /**
     * Starts as null because the constructor below does not assign it. Only a subclass can write
     * it, so getViewModel returns whatever that subclass last stored.
     */
    @Bindable
    protected com.aa.swipe.editprofile.interstitial.viewmodel.ProfileEditInterstitialViewModel mViewModel;

    /**
     * The two views arrive already located in the inflated tree and are kept final.
     * _localFieldCount goes to ViewDataBinding, which uses it to size its storage for the fields
     * it observes.
     */
    protected EditProfileInterstitialBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnLater
        , android.widget.LinearLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.rootContainer = rootContainer;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.editprofile.interstitial.viewmodel.ProfileEditInterstitialViewModel viewModel);

    @Nullable
    public com.aa.swipe.editprofile.interstitial.viewmodel.ProfileEditInterstitialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EditProfileInterstitialBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers that never set one still get a
        // working binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditProfileInterstitialBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditProfileInterstitialBindingBase>inflateInternal(inflater, R.layout.fragment_profile_edit_interstitial, root, attachToRoot, component);
    }

    @NonNull
    public static EditProfileInterstitialBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditProfileInterstitialBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false. The returned root view is therefore
        // detached, and the layout params of its XML root are not resolved against any parent.
        return ViewDataBinding.<EditProfileInterstitialBindingBase>inflateInternal(inflater, R.layout.fragment_profile_edit_interstitial, null, false, component);
    }

    public static EditProfileInterstitialBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditProfileInterstitialBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already holds this layout instead of inflating a new one. The
        // result is cast to this base type.
        return (EditProfileInterstitialBindingBase) bind(component, view, R.layout.fragment_profile_edit_interstitial);
    }
}
