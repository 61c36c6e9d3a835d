/*
 * Exposes the views of the u_s_d_intro_activity layout as final typed fields and carries one
 * bindable variable, a USDIntroViewModel. The constructor only stores the views it is handed. The
 * concrete subclass stores the view model through setIntroViewModel, and getIntroViewModel returns
 * whatever mIntroViewModel holds, which is null until a value is stored. Instances come from the
 * inflate overloads, which inflate the layout and build its binding, or from bind, which wraps an
 * already inflated root; overloads without a component use DataBindingUtil's default.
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
 * Binding of layout/u_s_d_intro_activity.
 */
public abstract class USDIntroActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button continueBtn;
    @NonNull
    public final android.widget.ImageView uSDIntroActivityImageView3;
    @NonNull
    public final android.widget.TextView uSDIntroActivityTextView5;
    @NonNull
    public final android.widget.TextView uSDIntroActivityTextView4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout uSDIntroActivityConstraintLayout6;
    @NonNull
    public final android.widget.ImageView uSDIntroActivityImageView7;
    @NonNull
    public final android.widget.TextView uSDIntroActivityTextView8;
    @NonNull
    public final android.widget.TextView uSDIntroActivityTextView9;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout uSDIntroActivityConstraintLayout10;
    @NonNull
    public final android.widget.ImageView uSDIntroActivityImageView11;
    @NonNull
    public final android.widget.TextView uSDIntroActivityTextView12;
    @NonNull
    public final android.widget.TextView uSDIntroActivityTextView13;

    @Bindable
    protected com.aa.swipe.upwardslowdown.intro.vm.USDIntroViewModel mIntroViewModel;

    /**
     * The subclass hands views over in this fixed order, and several share a type, such as the six
     * TextViews, so passing two of them in swapped positions would compile yet wire the wrong view
     * to each field.
     */
    protected USDIntroActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button continueBtn
        , android.widget.ImageView uSDIntroActivityImageView3
        , android.widget.TextView uSDIntroActivityTextView5
        , android.widget.TextView uSDIntroActivityTextView4
        , androidx.constraintlayout.widget.ConstraintLayout uSDIntroActivityConstraintLayout6
        , android.widget.ImageView uSDIntroActivityImageView7
        , android.widget.TextView uSDIntroActivityTextView8
        , android.widget.TextView uSDIntroActivityTextView9
        , androidx.constraintlayout.widget.ConstraintLayout uSDIntroActivityConstraintLayout10
        , android.widget.ImageView uSDIntroActivityImageView11
        , android.widget.TextView uSDIntroActivityTextView12
        , android.widget.TextView uSDIntroActivityTextView13) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its table of
        // observed-field listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
        this.uSDIntroActivityImageView3 = uSDIntroActivityImageView3;
        this.uSDIntroActivityTextView5 = uSDIntroActivityTextView5;
        this.uSDIntroActivityTextView4 = uSDIntroActivityTextView4;
        this.uSDIntroActivityConstraintLayout6 = uSDIntroActivityConstraintLayout6;
        this.uSDIntroActivityImageView7 = uSDIntroActivityImageView7;
        this.uSDIntroActivityTextView8 = uSDIntroActivityTextView8;
        this.uSDIntroActivityTextView9 = uSDIntroActivityTextView9;
        this.uSDIntroActivityConstraintLayout10 = uSDIntroActivityConstraintLayout10;
        this.uSDIntroActivityImageView11 = uSDIntroActivityImageView11;
        this.uSDIntroActivityTextView12 = uSDIntroActivityTextView12;
        this.uSDIntroActivityTextView13 = uSDIntroActivityTextView13;
    }

    /**
     * Abstract: the concrete binding supplies the body, and null is an accepted value.
     */
    public abstract void setIntroViewModel(@Nullable com.aa.swipe.upwardslowdown.intro.vm.USDIntroViewModel introViewModel);

    @Nullable
    public com.aa.swipe.upwardslowdown.intro.vm.USDIntroViewModel getIntroViewModel() {
        return mIntroViewModel;
    }

    @NonNull
    public static USDIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static USDIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id; when the component is not null it supplies the binding adapters,
        // and the type argument only labels the result, so the layout must map to this class.
        return ViewDataBinding.<USDIntroActivityBinding>inflateInternal(inflater, R.layout.u_s_d_intro_activity, root, attachToRoot, component);
    }

    @NonNull
    public static USDIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static USDIntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag give a detached view whose root layout params are
        // not applied until it is added somewhere.
        return ViewDataBinding.<USDIntroActivityBinding>inflateInternal(inflater, R.layout.u_s_d_intro_activity, null, false, component);
    }

    public static USDIntroActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static USDIntroActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a u_s_d_intro_activity layout; the cast narrows the result
        // to this type.
        return (USDIntroActivityBinding) bind(component, view, R.layout.u_s_d_intro_activity);
    }
}
