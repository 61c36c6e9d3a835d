/*
 * Binding for the capture_currently_into layout, holding thirteen final view references (two of
 * them RecyclerViews) and a CaptureDordaRiaViewModel slot. The constructor copies each view
 * argument into its field after ViewDataBinding has recorded the root, and the subclass supplies
 * setViewModel. The static inflate overloads build the tree from R.layout.capture_currently_into,
 * while bind wraps a tree that already exists. Both use the default component unless one is given.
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
 * Binding of layout/capture_currently_into.
 */
public abstract class CaptureDordaRiaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout captureDordaRiaContainer;
    @NonNull
    public final android.widget.Button dordaRiaContinueButton;
    /**
     * Two separate RecyclerViews are held, so adapters and layout managers have to be set on each
     * one individually.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dordaRiaRecycler;
    @NonNull
    public final android.widget.LinearLayout captureCurrentlyIntoLinearLayout11;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dordaRiaSelectionsRv;
    @NonNull
    public final android.widget.TextView dordaRiaSubtitle;
    @NonNull
    public final android.widget.TextView dordaRiaTitle;
    /**
     * Typed as the base View, so only View-level operations are available without a cast.
     */
    @NonNull
    public final android.view.View captureCurrentlyIntoView13;
    @NonNull
    public final android.widget.TextView haveChoseCount;
    @NonNull
    public final android.widget.TextView haveChosenTxt;
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    @NonNull
    public final android.widget.TextView skipDordaRia;
    @NonNull
    public final android.widget.ImageView captureCurrentlyIntoImageView10;

    @Bindable
    protected com.aa.swipe.capturecurrentlyinto.vm.capturecurrentlyintoviewmodel.CaptureDordaRiaViewModel mViewModel;

    /**
     * Thirteen view arguments follow the three base arguments. Their order matches the field
     * declarations and must stay in step with the subclass that calls this constructor.
     */
    protected CaptureDordaRiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout captureDordaRiaContainer
        , android.widget.Button dordaRiaContinueButton
        , androidx.recyclerview.widget.RecyclerView dordaRiaRecycler
        , android.widget.LinearLayout captureCurrentlyIntoLinearLayout11
        , androidx.recyclerview.widget.RecyclerView dordaRiaSelectionsRv
        , android.widget.TextView dordaRiaSubtitle
        , android.widget.TextView dordaRiaTitle
        , android.view.View captureCurrentlyIntoView13
        , android.widget.TextView haveChoseCount
        , android.widget.TextView haveChosenTxt
        , android.widget.ProgressBar progressIndicator
        , android.widget.TextView skipDordaRia
        , android.widget.ImageView captureCurrentlyIntoImageView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureDordaRiaContainer = captureDordaRiaContainer;
        this.dordaRiaContinueButton = dordaRiaContinueButton;
        this.dordaRiaRecycler = dordaRiaRecycler;
        this.captureCurrentlyIntoLinearLayout11 = captureCurrentlyIntoLinearLayout11;
        this.dordaRiaSelectionsRv = dordaRiaSelectionsRv;
        this.dordaRiaSubtitle = dordaRiaSubtitle;
        this.dordaRiaTitle = dordaRiaTitle;
        this.captureCurrentlyIntoView13 = captureCurrentlyIntoView13;
        this.haveChoseCount = haveChoseCount;
        this.haveChosenTxt = haveChosenTxt;
        this.progressIndicator = progressIndicator;
        this.skipDordaRia = skipDordaRia;
        this.captureCurrentlyIntoImageView10 = captureCurrentlyIntoImageView10;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.capturecurrentlyinto.vm.capturecurrentlyintoviewmodel.CaptureDordaRiaViewModel viewModel);

    @Nullable
    public com.aa.swipe.capturecurrentlyinto.vm.capturecurrentlyintoviewmodel.CaptureDordaRiaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureDordaRiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureDordaRiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root supplies layout parameters but the
        // tree is not added to it.
        return ViewDataBinding.<CaptureDordaRiaBinding>inflateInternal(inflater, R.layout.capture_currently_into, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureDordaRiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureDordaRiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is returned detached, and layout parameters apply only
        // once a caller adds it to a container.
        return ViewDataBinding.<CaptureDordaRiaBinding>inflateInternal(inflater, R.layout.capture_currently_into, null, false, component);
    }

    public static CaptureDordaRiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureDordaRiaBinding bind(@NonNull View view, @Nullable Object component) {
        // Because the result is cast, a binding of another class for this layout id surfaces here
        // as ClassCastException.
        return (CaptureDordaRiaBinding) bind(component, view, R.layout.capture_currently_into);
    }
}
