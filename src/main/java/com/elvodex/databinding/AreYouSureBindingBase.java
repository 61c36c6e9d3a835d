/*
 * Gives the are-you-sure screen's layout a typed binding that exposes two buttons, an image and
 * three text views as final fields, plus one bindable AreYouSureViewModel. The concrete class
 * casts the views, passes them to the constructor and implements setViewModel, and getViewModel
 * reads the stored model back. Inflate paths go through ViewDataBinding.inflateInternal and bind
 * paths through ViewDataBinding.bind, both with R.layout.fragment_are_you_sure, and overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/fragment_are_you_sure.
 */
public abstract class AreYouSureBindingBase extends ViewDataBinding {
    /**
     * Button for the delete choice; final and non-null, so a listener can be set right after
     * inflating.
     */
    @NonNull
    public final android.widget.Button areYouSureDelete;
    /**
     * Button for the edit choice.
     */
    @NonNull
    public final android.widget.Button areYouSureEdit;
    /**
     * ImageView shown on the screen.
     */
    @NonNull
    public final android.widget.ImageView areYouSureImage;
    /**
     * Shown as a TextView rather than a Button, so its click handling depends on the view or the
     * layout, not on the type.
     */
    @NonNull
    public final android.widget.TextView areYouSureSend;
    /**
     * Text view for explanatory text.
     */
    @NonNull
    public final android.widget.TextView areYouSureInfo;
    /**
     * Text view that belongs with areYouSureImage.
     */
    @NonNull
    public final android.widget.TextView areYouSureImageTextView;

    @Bindable
    protected com.aa.swipe.conversation.areyousure.viewmodel.AreYouSureViewModel mViewModel;

    /**
     * The six views arrive already cast in this parameter order; the concrete class must pass them
     * in the same order or the fields get the wrong views.
     */
    protected AreYouSureBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button areYouSureDelete
        , android.widget.Button areYouSureEdit
        , android.widget.ImageView areYouSureImage
        , android.widget.TextView areYouSureSend
        , android.widget.TextView areYouSureInfo
        , android.widget.TextView areYouSureImageTextView) {
        // The fields are assigned before the binding is returned, so callers never see them unset.
        super(_bindingComponent, _root, _localFieldCount);
        this.areYouSureDelete = areYouSureDelete;
        this.areYouSureEdit = areYouSureEdit;
        this.areYouSureImage = areYouSureImage;
        this.areYouSureSend = areYouSureSend;
        this.areYouSureInfo = areYouSureInfo;
        this.areYouSureImageTextView = areYouSureImageTextView;
    }

    /**
     * Implemented by the concrete class, where the model is stored and a rebind is requested.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.conversation.areyousure.viewmodel.AreYouSureViewModel viewModel);

    /**
     * Returns the last model set, or null before any has been set.
     */
    @Nullable
    public com.aa.swipe.conversation.areyousure.viewmodel.AreYouSureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AreYouSureBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so a globally set DataBindingComponent still
        // applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AreYouSureBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether root receives the view; the binding wraps the layout's own
        // root in either case.
        return ViewDataBinding.<AreYouSureBindingBase>inflateInternal(inflater, R.layout.fragment_are_you_sure, root, attachToRoot, component);
    }

    @NonNull
    public static AreYouSureBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AreYouSureBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating without a parent leaves the XML root's layout params unapplied until the
        // caller adds the view.
        return ViewDataBinding.<AreYouSureBindingBase>inflateInternal(inflater, R.layout.fragment_are_you_sure, null, false, component);
    }

    public static AreYouSureBindingBase bind(@NonNull View view) {
        // Same default-component delegation as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AreYouSureBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class created for the view, which is why the cast to
        // this base type holds.
        return (AreYouSureBindingBase) bind(component, view, R.layout.fragment_are_you_sure);
    }
}
