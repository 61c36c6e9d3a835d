/*
 * Gives typed access to the ten views of the fragment_emailpass_auth layout, together with one
 * bindable EmailPassViewModel. Among the views are email and password TextInputEditText fields
 * inside TextInputLayouts, a continue Button, a cancel TextView and a ProgressBar. The view model
 * goes in through the abstract setViewModel, whose body is in a concrete subclass, and comes back
 * out through getViewModel. Instances come from the inflate overloads for new views, or from bind
 * for an existing tree.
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
 * Binding of layout/fragment_emailpass_auth.
 */
public abstract class EmailPassBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentEmailpassAuthConstraintLayout7;
    @NonNull
    public final android.widget.Button continueBtn;
    /**
     * email and password are the editable fields. Their TextInputLayout wrappers are held
     * separately in fragmentEmailpassAuthTextInputLayout9 and
     * fragmentEmailpassAuthTextInputLayout10.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText email;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fragmentEmailpassAuthTextInputLayout9;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText password;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fragmentEmailpassAuthTextInputLayout10;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.TextView fragmentEmailpassAuthTextView8;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    /**
     * Stays null until a subclass stores a view model. getViewModel returns whatever is here at
     * the moment of the call.
     */
    @Bindable
    protected com.aa.swipe.auth.emailpass.viewmodel.EmailPassViewModel mViewModel;

    /**
     * The ten views come in a fixed order, and several share a type: two TextInputEditText, two
     * TextInputLayout and two ConstraintLayout. A reordered call would still compile but store the
     * wrong view in a field.
     */
    protected EmailPassBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , androidx.constraintlayout.widget.ConstraintLayout fragmentEmailpassAuthConstraintLayout7
        , android.widget.Button continueBtn
        , com.google.android.material.textfield.TextInputEditText email
        , com.google.android.material.textfield.TextInputLayout fragmentEmailpassAuthTextInputLayout9
        , com.google.android.material.textfield.TextInputEditText password
        , com.google.android.material.textfield.TextInputLayout fragmentEmailpassAuthTextInputLayout10
        , android.widget.ProgressBar progressBar2
        , android.widget.TextView fragmentEmailpassAuthTextView8
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.fragmentEmailpassAuthConstraintLayout7 = fragmentEmailpassAuthConstraintLayout7;
        this.continueBtn = continueBtn;
        this.email = email;
        this.fragmentEmailpassAuthTextInputLayout9 = fragmentEmailpassAuthTextInputLayout9;
        this.password = password;
        this.fragmentEmailpassAuthTextInputLayout10 = fragmentEmailpassAuthTextInputLayout10;
        this.progressBar2 = progressBar2;
        this.fragmentEmailpassAuthTextView8 = fragmentEmailpassAuthTextView8;
        this.rootContainer = rootContainer;
    }

    /**
     * Only the abstract signature is here. The getter below reflects this call only if the
     * subclass body writes mViewModel.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.auth.emailpass.viewmodel.EmailPassViewModel viewModel);

    @Nullable
    public com.aa.swipe.auth.emailpass.viewmodel.EmailPassViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EmailPassBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmailPassBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_emailpass_auth under root, attaching it only when attachToRoot is
        // true, and returns the binding typed as this class.
        return ViewDataBinding.<EmailPassBindingBase>inflateInternal(inflater, R.layout.fragment_emailpass_auth, root, attachToRoot, component);
    }

    @NonNull
    public static EmailPassBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmailPassBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must place the root view itself.
        return ViewDataBinding.<EmailPassBindingBase>inflateInternal(inflater, R.layout.fragment_emailpass_auth, null, false, component);
    }

    public static EmailPassBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmailPassBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, so the view passed in must come from
        // fragment_emailpass_auth.
        return (EmailPassBindingBase) bind(component, view, R.layout.fragment_emailpass_auth);
    }
}
