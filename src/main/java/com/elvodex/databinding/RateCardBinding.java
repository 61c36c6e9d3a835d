/*
 * Gives typed access to the rate_card layout through one public view, ctaYes, and one bindable
 * view-model slot of type Object that accepts any model. The inflate overloads create the
 * rate_card views and return their binding, while the bind overloads wrap a view already inflated
 * from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking forms, which call
 * inflateInternal or the base bind with the rate_card layout id. setViewModel is abstract, so a
 * concrete subclass decides how the stored model reaches the views.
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
 * Binding of layout/rate_card.
 */
public abstract class RateCardBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as visibility and click listeners are
     * available without a cast.
     */
    @NonNull
    public final android.view.View ctaYes;

    @Bindable
    protected java.lang.Object mViewModel;

    protected RateCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View ctaYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaYes = ctaYes;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RateCardBinding>inflateInternal(inflater, R.layout.rate_card, root, attachToRoot, component);
    }

    @NonNull
    public static RateCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a parent.
        return ViewDataBinding.<RateCardBinding>inflateInternal(inflater, R.layout.rate_card, null, false, component);
    }

    public static RateCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RateCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (RateCardBinding) bind(component, view, R.layout.rate_card);
    }
}
