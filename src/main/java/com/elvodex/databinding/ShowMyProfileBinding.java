/*
 * Ties the fragment_show_my_profile layout to a ShowMyProfileViewModel and exposes eight of its
 * views as final typed fields, among them a RadioGroup, two RadioButtons, a Button and a
 * ProgressBar. The model lives in the protected @Bindable field mViewModel. getViewModel reads it
 * and the abstract setViewModel writes it. Creation goes through inflate, which builds a new view
 * tree, or bind, which wraps an existing one. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding with
 * R.layout.fragment_show_my_profile.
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
 * Binding of layout/fragment_show_my_profile.
 */
public abstract class ShowMyProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prompt;
    @NonNull
    public final android.widget.TextView promptTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final android.widget.Button showMyProfileContinueButton;
    /**
     * Typed as RadioButton rather than View, so isChecked and setChecked are callable without a
     * cast.
     */
    @NonNull
    public final android.widget.RadioButton showMyProfileOnSwipeButton;
    @NonNull
    public final android.widget.ProgressBar showMyProfileProgressIndicator;
    @NonNull
    public final android.widget.RadioGroup showMyProfileRadioGroup;
    @NonNull
    public final android.widget.RadioButton showMyProfileOffSwipeButton;

    /**
     * Bindable property for the current model; it starts as null and changes only through a
     * subclass.
     */
    @Bindable
    protected com.aa.swipe.showmyprofile.viewmodel.ShowMyProfileViewModel mViewModel;

    /**
     * Views are matched purely by position. The two ConstraintLayout parameters (prompt,
     * rootContainer) and the two RadioButton parameters (on and off buttons, with two other
     * parameters between them) share types, so a reordered call still compiles but swaps those
     * references.
     */
    protected ShowMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout prompt
        , android.widget.TextView promptTextView
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.Button showMyProfileContinueButton
        , android.widget.RadioButton showMyProfileOnSwipeButton
        , android.widget.ProgressBar showMyProfileProgressIndicator
        , android.widget.RadioGroup showMyProfileRadioGroup
        , android.widget.RadioButton showMyProfileOffSwipeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prompt = prompt;
        this.promptTextView = promptTextView;
        this.rootContainer = rootContainer;
        this.showMyProfileContinueButton = showMyProfileContinueButton;
        this.showMyProfileOnSwipeButton = showMyProfileOnSwipeButton;
        this.showMyProfileProgressIndicator = showMyProfileProgressIndicator;
        this.showMyProfileRadioGroup = showMyProfileRadioGroup;
        this.showMyProfileOffSwipeButton = showMyProfileOffSwipeButton;
    }

    /**
     * Abstract, so the storing of the model and any refresh of views are left to the subclass;
     * getViewModel only returns mViewModel.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.showmyprofile.viewmodel.ShowMyProfileViewModel viewModel);

    @Nullable
    public com.aa.swipe.showmyprofile.viewmodel.ShowMyProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShowMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_show_my_profile. With attachToRoot true the
        // tree is added to root; with false, root only lends layout parameters.
        return ViewDataBinding.<ShowMyProfileBinding>inflateInternal(inflater, R.layout.fragment_show_my_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ShowMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root, for
        // instance as a fragment's content view.
        return ViewDataBinding.<ShowMyProfileBinding>inflateInternal(inflater, R.layout.fragment_show_my_profile, null, false, component);
    }

    public static ShowMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view tree already inflated from fragment_show_my_profile, casting the
        // returned ViewDataBinding to this type.
        return (ShowMyProfileBinding) bind(component, view, R.layout.fragment_show_my_profile);
    }
}
