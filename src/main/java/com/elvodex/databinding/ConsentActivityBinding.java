/*
 * Abstract binding for the activity_consent layout. It exposes its four views as final fields and
 * holds one ConsentViewModel variable whose setter a subclass implements. The static inflate and
 * bind overloads pass this layout's id to ViewDataBinding, and the ones without a component use
 * DataBindingUtil's default.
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
 * Binding of layout/activity_consent: the consent screen's toolbar, save button, fragment container and progress.
 */
public abstract class ConsentActivityBinding extends ViewDataBinding {
    /**
     * Only a reference is kept here; nothing in this class writes into the frame.
     */
    @NonNull
    public final android.widget.FrameLayout contentPanel;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * A TextView rather than a Button, so click handling and enabled state are set on a plain text
     * view.
     */
    @NonNull
    public final android.widget.TextView saveButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Read by getViewModel and written only through the subclass's setViewModel.
     */
    @Bindable
    protected com.aa.swipe.consent.main.viewmodel.ConsentViewModel mViewModel;

    protected ConsentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentPanel
        , android.widget.ProgressBar progressBar
        , android.widget.TextView saveButton
        , androidx.appcompat.widget.Toolbar toolbar) {
        // _localFieldCount is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPanel = contentPanel;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.consent.main.viewmodel.ConsentViewModel viewModel);

    @Nullable
    public com.aa.swipe.consent.main.viewmodel.ConsentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConsentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type holds because activity_consent is the layout inflated.
        return ViewDataBinding.<ConsentActivityBinding>inflateInternal(inflater, R.layout.activity_consent, root, attachToRoot, component);
    }

    @NonNull
    public static ConsentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false; the caller must attach the root view.
        return ViewDataBinding.<ConsentActivityBinding>inflateInternal(inflater, R.layout.activity_consent, null, false, component);
    }

    public static ConsentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_consent for the cast to hold.
        return (ConsentActivityBinding) bind(component, view, R.layout.activity_consent);
    }
}
