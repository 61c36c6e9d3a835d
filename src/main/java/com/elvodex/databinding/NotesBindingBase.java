/*
 * Exposes the badge counter text, its frame and the circular preview image of layout
 * notes_connections_button, and holds a connections view model as its one bindable variable.
 * Callers obtain the binding through inflate or bind, then pass the view model through the
 * abstract setter. getViewModel returns the last value set, or null before the first set.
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
 * Binding of layout/notes_connections_button.
 */
public abstract class NotesBindingBase extends ViewDataBinding {
    /**
     * The three views are final and assigned once from the constructor arguments; swlPreviewImage
     * is a CircleImageView, which draws its image clipped to a circle.
     */
    @NonNull
    public final android.widget.TextView badgeCounter;
    @NonNull
    public final android.widget.FrameLayout notesBtnBadgeView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView swlPreviewImage;

    /**
     * Written only by the subclass setter; read back through getViewModel.
     */
    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionsViewModel mViewModel;

    /**
     * Passes _localFieldCount through to ViewDataBinding; the views are already looked up by the
     * caller.
     */
    protected NotesBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView badgeCounter
        , android.widget.FrameLayout notesBtnBadgeView
        , de.hdodenhof.circleimageview.CircleImageView swlPreviewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeCounter = badgeCounter;
        this.notesBtnBadgeView = notesBtnBadgeView;
        this.swlPreviewImage = swlPreviewImage;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.connections.viewmodel.ConnectionsViewModel viewModel);

    @Nullable
    public com.aa.swipe.connections.viewmodel.ConnectionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotesBindingBase>inflateInternal(inflater, R.layout.notes_connections_button, root, attachToRoot, component);
    }

    @NonNull
    public static NotesBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotesBindingBase>inflateInternal(inflater, R.layout.notes_connections_button, null, false, component);
    }

    /**
     * view must be the root of an inflated notes_connections_button layout.
     */
    public static NotesBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotesBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (NotesBindingBase) bind(component, view, R.layout.notes_connections_button);
    }
}
