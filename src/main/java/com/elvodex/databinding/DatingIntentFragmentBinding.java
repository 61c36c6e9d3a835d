/*
 * Gives callers typed, non-null references to seven views of the fragment_dating_intent layout and
 * one bindable CaptureIntentViewModel variable. The views include a dismiss image, a done button,
 * a recycler list, a progress bar and a card. The static inflate and bind factories create or
 * attach the view tree and return it as this type. The constructor only stores the views passed up
 * by a subclass. The view model setter is abstract and its getter reads the protected field, so it
 * reports null until a subclass stores a model.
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
 * Binding of layout/fragment_dating_intent.
 */
public abstract class DatingIntentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentDatingIntentConstraintLayout3;
    @NonNull
    public final android.widget.ImageView datingIntentDismiss;
    @NonNull
    public final android.widget.Button datingIntentDone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView datingIntentRecycler;
    @NonNull
    public final android.widget.TextView fragmentDatingIntentTextView4;
    @NonNull
    public final android.widget.ProgressBar fragmentDatingIntentProgressBar6;
    /**
     * This field holds the card view handed to the constructor. The superclass keeps its own root
     * view from the _root argument.
     */
    @NonNull
    public final androidx.cardview.widget.CardView root;

    /**
     * The field is protected so a subclass setter can store the model. The getter below returns it
     * unchanged.
     */
    @Bindable
    protected com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel mViewModel;

    protected DatingIntentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout fragmentDatingIntentConstraintLayout3
        , android.widget.ImageView datingIntentDismiss
        , android.widget.Button datingIntentDone
        , androidx.recyclerview.widget.RecyclerView datingIntentRecycler
        , android.widget.TextView fragmentDatingIntentTextView4
        , android.widget.ProgressBar fragmentDatingIntentProgressBar6
        , androidx.cardview.widget.CardView root) {
        // Superclass setup runs first, as Java requires, before the final view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentDatingIntentConstraintLayout3 = fragmentDatingIntentConstraintLayout3;
        this.datingIntentDismiss = datingIntentDismiss;
        this.datingIntentDone = datingIntentDone;
        this.datingIntentRecycler = datingIntentRecycler;
        this.fragmentDatingIntentTextView4 = fragmentDatingIntentTextView4;
        this.fragmentDatingIntentProgressBar6 = fragmentDatingIntentProgressBar6;
        this.root = root;
    }

    /**
     * The setter is abstract, so the concrete binding decides how a new or null model is stored
     * and rebound.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel viewModel);

    @Nullable
    public com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DatingIntentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatingIntentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_dating_intent through inflateInternal and attaches the views
        // to root only when attachToRoot is true.
        return ViewDataBinding.<DatingIntentFragmentBinding>inflateInternal(inflater, R.layout.fragment_dating_intent, root, attachToRoot, component);
    }

    @NonNull
    public static DatingIntentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatingIntentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the inflated tree stays detached and receives no parent layout
        // parameters.
        return ViewDataBinding.<DatingIntentFragmentBinding>inflateInternal(inflater, R.layout.fragment_dating_intent, null, false, component);
    }

    public static DatingIntentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatingIntentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding returned for this layout id to the layout's own type.
        return (DatingIntentFragmentBinding) bind(component, view, R.layout.fragment_dating_intent);
    }
}
