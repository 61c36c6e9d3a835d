/*
 * Holds the swiper view model for layout notes_contextual and builds the binding by inflating that
 * layout or wrapping a view already inflated from it. No views are kept as fields, so the view
 * model is the only state. It goes in through the abstract setter, and the getter hands back the
 * last value, which is null before any set.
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
 * Binding of layout/notes_contextual: the swiper's end contextual menu item (notes), bound to the swiper view model.
 */
public abstract class NotesContextualBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can assign it in its setter before notifying listeners.
     */
    @Bindable
    protected com.aa.swipe.swiper.viewmodel.SwiperViewModel mViewModel;

    /**
     * Only the root is needed, since there are no id-mapped view fields to store.
     */
    protected NotesContextualBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel);

    @Nullable
    public com.aa.swipe.swiper.viewmodel.SwiperViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotesContextualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotesContextualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotesContextualBinding>inflateInternal(inflater, R.layout.notes_contextual, root, attachToRoot, component);
    }

    @NonNull
    public static NotesContextualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotesContextualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotesContextualBinding>inflateInternal(inflater, R.layout.notes_contextual, null, false, component);
    }

    /**
     * Wraps an inflated notes_contextual root, using the default component.
     */
    public static NotesContextualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotesContextualBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotesContextualBinding) bind(component, view, R.layout.notes_contextual);
    }
}
