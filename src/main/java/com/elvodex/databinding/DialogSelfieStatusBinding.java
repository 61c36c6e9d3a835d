/*
 * Abstract binding for dialog_selfie_status. It holds final references to five views of the layout
 * and one bindable view-model slot, along with the usual inflate and bind factories. A concrete
 * subclass passes the views into the constructor in a fixed order and implements setViewModel.
 * getViewModel only reads the protected mViewModel field, and nothing here assigns it, so writes
 * come through the subclass. All factories end in ViewDataBinding's helpers with
 * R.layout.dialog_selfie_status, which pick the subclass.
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
 * Binding of layout/dialog_selfie_status.
 */
public abstract class DialogSelfieStatusBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the parameter of the same
     * name; there are no setters to swap views later.
     */
    @NonNull
    public final android.widget.TextView kycText;
    @NonNull
    public final android.widget.ImageView onReviewImage;
    @NonNull
    public final android.widget.TextView later;
    @NonNull
    public final android.widget.TextView statusOnReviewDescription;
    /**
     * tryAgain is typed Button, while kycText, later and statusOnReviewDescription are TextViews
     * and onReviewImage is an ImageView.
     */
    @NonNull
    public final android.widget.Button tryAgain;

    @Bindable
    protected com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel mViewModel;

    /**
     * The views must arrive in exactly this order. Three of them are TextViews, so swapping
     * kycText, later or statusOnReviewDescription still compiles but wires the wrong view.
     */
    protected DialogSelfieStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView kycText
        , android.widget.ImageView onReviewImage
        , android.widget.TextView later
        , android.widget.TextView statusOnReviewDescription
        , android.widget.Button tryAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kycText = kycText;
        this.onReviewImage = onReviewImage;
        this.later = later;
        this.statusOnReviewDescription = statusOnReviewDescription;
        this.tryAgain = tryAgain;
    }

    /**
     * Abstract: storing the value and any rebind happen in the concrete subclass. The annotation
     * allows passing null.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel viewModel);

    /**
     * Returns the field as it currently stands, which can be null.
     */
    @Nullable
    public com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in the default component, possibly null, and delegates to the deprecated four-argument
     * overload.
     */
    @NonNull
    public static DialogSelfieStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelfieStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelfieStatusBinding>inflateInternal(inflater, R.layout.dialog_selfie_status, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelfieStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelfieStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the returned root is detached, and its XML layout
        // parameters are not resolved.
        return ViewDataBinding.<DialogSelfieStatusBinding>inflateInternal(inflater, R.layout.dialog_selfie_status, null, false, component);
    }

    public static DialogSelfieStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelfieStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The (Object, View, int) arguments select ViewDataBinding's static bind helper. The cast
        // assumes the view comes from dialog_selfie_status.
        return (DialogSelfieStatusBinding) bind(component, view, R.layout.dialog_selfie_status);
    }
}
