/*
 * Abstract data binding for the photo_crop layout. It exposes twelve views and one bindable crop
 * view model. The views are a crop view, cancel and done text views, six numbered image views, a
 * linear layout, a progress bar and a selected-photo label. The subclass hands the views to the
 * constructor and implements setViewModel. Static factories either inflate photo_crop through
 * ViewDataBinding.inflateInternal or bind to a view already inflated from it, defaulting the
 * binding component to DataBindingUtil's.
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
 * Binding of layout/photo_crop.
 */
public abstract class PhotoCropBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancel;
    /**
     * Typed as the app's CropImageView, so callers get that class's own methods from this field
     * without casting.
     */
    @NonNull
    public final com.aa.swipe.cropper.CropImageView cropImageView;
    @NonNull
    public final android.widget.TextView done;
    /**
     * image1 to image6 are six separate fields rather than an array, so code that handles all of
     * them must name each one.
     */
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView image3;
    @NonNull
    public final android.widget.ImageView image4;
    @NonNull
    public final android.widget.ImageView image5;
    @NonNull
    public final android.widget.ImageView image6;
    @NonNull
    public final android.widget.LinearLayout photoThumbnails;
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    @NonNull
    public final android.widget.TextView selectedPhotoNumber;

    /**
     * Bindable; only the subclass's setViewModel writes it, and getViewModel returns it.
     */
    @Bindable
    protected com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel mViewModel;

    /**
     * ViewDataBinding first takes the component, root and observed-field count, and then the
     * twelve views are stored. They must arrive in this parameter order, because assignment is
     * purely positional.
     */
    protected PhotoCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , com.aa.swipe.cropper.CropImageView cropImageView
        , android.widget.TextView done
        , android.widget.ImageView image1
        , android.widget.ImageView image2
        , android.widget.ImageView image3
        , android.widget.ImageView image4
        , android.widget.ImageView image5
        , android.widget.ImageView image6
        , android.widget.LinearLayout photoThumbnails
        , android.widget.ProgressBar progressIndicator
        , android.widget.TextView selectedPhotoNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.cropImageView = cropImageView;
        this.done = done;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.photoThumbnails = photoThumbnails;
        this.progressIndicator = progressIndicator;
        this.selectedPhotoNumber = selectedPhotoNumber;
    }

    /**
     * Implemented by the subclass, and null is accepted.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel viewModel);

    @Nullable
    public com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component inflation into an optional parent; attachToRoot true also adds the view to
     * root.
     */
    @NonNull
    public static PhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoCropBinding>inflateInternal(inflater, R.layout.photo_crop, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the view has no container layout parameters
        // yet.
        return ViewDataBinding.<PhotoCropBinding>inflateInternal(inflater, R.layout.photo_crop, null, false, component);
    }

    /**
     * Adopts an already inflated photo_crop view, using the default component.
     */
    public static PhotoCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoCropBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from photo_crop.
        return (PhotoCropBinding) bind(component, view, R.layout.photo_crop);
    }
}
