/*
 * Abstract data binding for the photo_edit layout with no view fields. It has two bindable
 * variables, the slot position and the edit-photos view model; a subclass implements their
 * setters, and the getters read the stored fields. The static inflate and bind overloads create or
 * adopt photo_edit through ViewDataBinding, using DataBindingUtil's default component when none is
 * given.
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
 * Binding of layout/photo_edit.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {

    /** The slot's place in the edit-profile photo grid, 1 (the prime photo) to 6. */
    @Bindable
    protected int mPosition;

    @Bindable
    protected com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel mViewModel;

    /**
     * Takes no views, since the layout exposes none by field; only the component, root and
     * observed-field count go to ViewDataBinding.
     */
    protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * PhotoEditBindingImpl implements this by storing the value, setting dirty bit 0x1, notifying
     * BR.position and requesting a rebind.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Implemented by storing the model and setting dirty bit 0x2; null is allowed.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel viewModel);

    @Nullable
    public com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates photo_edit and returns its binding, typed by the type argument.
        return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_edit, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so no container layout parameters are applied.
        return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_edit, null, false, component);
    }

    public static PhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from photo_edit.
        return (PhotoItemBinding) bind(component, view, R.layout.photo_edit);
    }
}
