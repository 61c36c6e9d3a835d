/*
 * Gives typed access to the update-terms layout: six final view fields (a progress bar, a root
 * container, three texts and an agree button) are filled once by the constructor. A bindable view
 * model slot is written by a subclass's setViewModel and read back by getViewModel. Callers get an
 * instance from an inflate overload, which builds the view tree from fragment_update_terms, or
 * from bind, which wraps a tree that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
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
 * Binding of layout/fragment_update_terms.
 */
public abstract class FragmentUpdateTermsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar loadingIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final android.widget.TextView fragmentUpdateTermsTextView4;
    @NonNull
    public final android.widget.Button termsAgreeButton;
    @NonNull
    public final android.widget.TextView termsPrivacyPolicy;
    @NonNull
    public final android.widget.TextView termsUpdateText;

    /**
     * Holds the last value passed to the subclass's setViewModel; it stays null until one is
     * stored, so getViewModel may return null.
     */
    @Bindable
    protected com.aa.swipe.onboarding.terms.viewmodel.UpdateTermsViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the concrete
     * subclass tracks. The views arrive already looked up and are kept in final fields, so a
     * binding keeps the same views for its whole life.
     */
    protected FragmentUpdateTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar loadingIndicator
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.TextView fragmentUpdateTermsTextView4
        , android.widget.Button termsAgreeButton
        , android.widget.TextView termsPrivacyPolicy
        , android.widget.TextView termsUpdateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.rootContainer = rootContainer;
        this.fragmentUpdateTermsTextView4 = fragmentUpdateTermsTextView4;
        this.termsAgreeButton = termsAgreeButton;
        this.termsPrivacyPolicy = termsPrivacyPolicy;
        this.termsUpdateText = termsUpdateText;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.onboarding.terms.viewmodel.UpdateTermsViewModel viewModel);

    @Nullable
    public com.aa.swipe.onboarding.terms.viewmodel.UpdateTermsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUpdateTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller places the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateTermsBinding>inflateInternal(inflater, R.layout.fragment_update_terms, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpdateTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is built unattached and without parent
        // layout parameters.
        return ViewDataBinding.<FragmentUpdateTermsBinding>inflateInternal(inflater, R.layout.fragment_update_terms, null, false, component);
    }

    public static FragmentUpdateTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdateTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding class by the layout id, so the cast matches
        // only a tree inflated from fragment_update_terms.
        return (FragmentUpdateTermsBinding) bind(component, view, R.layout.fragment_update_terms);
    }
}
