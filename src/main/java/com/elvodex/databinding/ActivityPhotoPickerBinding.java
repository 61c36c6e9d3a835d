/*
 * Typed binding for activity_photo_picker, a layout with no id-bearing views and no variables, so
 * only the factory methods exist. The inflate overloads create the views from the layout id, with
 * or without a parent. The bind overloads wrap a view that is already inflated. Overloads that
 * take no component use the default one registered with DataBindingUtil, and the library decides
 * which concrete subclass to return.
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
 * Binding of layout/activity_photo_picker.
 */
public abstract class ActivityPhotoPickerBinding extends ViewDataBinding {

    /**
     * The local field count is handed to ViewDataBinding without change.
     */
    protected ActivityPhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoPickerBinding>inflateInternal(inflater, R.layout.activity_photo_picker, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivityPhotoPickerBinding>inflateInternal(inflater, R.layout.activity_photo_picker, null, false, component);
    }

    public static ActivityPhotoPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhotoPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view whose layout is activity_photo_picker, since the cast relies on
        // the library building this type for that id.
        return (ActivityPhotoPickerBinding) bind(component, view, R.layout.activity_photo_picker);
    }
}
