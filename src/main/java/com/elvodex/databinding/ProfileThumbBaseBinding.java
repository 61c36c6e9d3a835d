/*
 * Gives typed access to the views of the item_pym_profile layout, among them a circular thumb
 * image. It also holds five bindable variables: a blur flag, gender, connection interactor, name
 * and thumbnail. Static inflate and bind helpers pass that layout id to ViewDataBinding, and the
 * returned subclass implements the abstract setters. Those setters write the protected fields that
 * the getters here read back unchanged.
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
 * Binding of layout/item_pym_profile.
 */
public abstract class ProfileThumbBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cropOverlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout crown;
    @NonNull
    public final android.widget.TextView loading;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.LinearLayout progressBar;
    /**
     * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView thumb;
    @NonNull
    public final android.widget.TextView userName;

    /**
     * Boxed Boolean, so getBlur can return null as well as true or false; code that unboxes it
     * must handle null first.
     */
    @Bindable
    protected java.lang.Boolean mBlur;

    /**
     * Like every bindable field here, protected so the subclass can assign it.
     */
    @Bindable
    protected com.aa.swipe.model.Gender mGender;

    /**
     * This class only stores and returns the interactor and makes no calls on it.
     */
    @Bindable
    protected com.aa.swipe.connections.ConnectionInteractor mInteractor;

    @Bindable
    protected java.lang.String mName;

    /**
     * Kept as a String, not as an image; this class never loads it into thumb.
     */
    @Bindable
    protected java.lang.String mThumbnail;

    /**
     * Takes the seven views in field order; the three TextViews can be swapped without a compile
     * error, so argument order matters.
     */
    protected ProfileThumbBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cropOverlay
        , androidx.constraintlayout.widget.ConstraintLayout crown
        , android.widget.TextView loading
        , android.widget.TextView progressText
        , android.widget.LinearLayout progressBar
        , de.hdodenhof.circleimageview.CircleImageView thumb
        , android.widget.TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropOverlay = cropOverlay;
        this.crown = crown;
        this.loading = loading;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.thumb = thumb;
        this.userName = userName;
    }

    /**
     * Abstract, so the subclass decides whether a new value triggers a rebind.
     */
    public abstract void setBlur(@Nullable java.lang.Boolean blur);

    @Nullable
    public java.lang.Boolean getBlur() {
        return mBlur;
    }

    public abstract void setGender(@Nullable com.aa.swipe.model.Gender gender);

    @Nullable
    public com.aa.swipe.model.Gender getGender() {
        return mGender;
    }

    public abstract void setInteractor(@Nullable com.aa.swipe.connections.ConnectionInteractor interactor);

    @Nullable
    public com.aa.swipe.connections.ConnectionInteractor getInteractor() {
        return mInteractor;
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    public abstract void setThumbnail(@Nullable java.lang.String thumbnail);

    @Nullable
    public java.lang.String getThumbnail() {
        return mThumbnail;
    }

    @NonNull
    public static ProfileThumbBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileThumbBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_pym_profile under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ProfileThumbBaseBinding>inflateInternal(inflater, R.layout.item_pym_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileThumbBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileThumbBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return ViewDataBinding.<ProfileThumbBaseBinding>inflateInternal(inflater, R.layout.item_pym_profile, null, false, component);
    }

    public static ProfileThumbBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileThumbBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_pym_profile.
        return (ProfileThumbBaseBinding) bind(component, view, R.layout.item_pym_profile);
    }
}
