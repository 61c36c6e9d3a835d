/*
 * Holds the typed view references and bindable variables for the likes-you row, and offers static
 * factories that inflate item_connection_likes_you or attach to a view already inflated from it.
 * The inflate and bind factories hand the layout id to ViewDataBinding and return the concrete
 * binding cast to this type. Callers then push values through the abstract setters, which the
 * subclass implements to record the change and schedule a rebind. The getters only return the last
 * value set, so each reads null until its setter has run.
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
 * Binding of layout/item_connection_likes_you: the "likes you" row heading the conversations list (ConnectionsAdapter view type 1).
 */
public abstract class LikesYouBindingBase extends ViewDataBinding {
    /**
     * Views found by id in the layout; final and assigned once in the constructor, so they stay
     * the same for the whole life of the binding.
     */
    @NonNull
    public final android.widget.TextView handleText;
    @NonNull
    public final android.widget.TextView likesYou;
    @NonNull
    public final android.widget.TextView message;

    /**
     * Bindable backing fields written only by the subclass setters; protected so the subclass can
     * assign them directly before it notifies listeners.
     */
    @Bindable
    protected java.lang.Boolean mShowLikesYou;

    @Bindable
    protected java.lang.String mHandle;

    @Bindable
    protected com.aa.swipe.model.Gender mGender;

    @Bindable
    protected java.lang.String mPhotoUri;

    @Bindable
    protected com.aa.swipe.connections.ConnectionInteractor mInteractor;

    /**
     * _localFieldCount is the number of observable fields the binding watches; it passes through
     * to ViewDataBinding with the three views the subclass has already looked up.
     */
    protected LikesYouBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView handleText
        , android.widget.TextView likesYou
        , android.widget.TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.handleText = handleText;
        this.likesYou = likesYou;
        this.message = message;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; null is accepted for
     * every variable.
     */
    public abstract void setShowLikesYou(@Nullable java.lang.Boolean showLikesYou);

    @Nullable
    public java.lang.Boolean getShowLikesYou() {
        return mShowLikesYou;
    }

    public abstract void setHandle(@Nullable java.lang.String handle);

    @Nullable
    public java.lang.String getHandle() {
        return mHandle;
    }

    public abstract void setGender(@Nullable com.aa.swipe.model.Gender gender);

    @Nullable
    public com.aa.swipe.model.Gender getGender() {
        return mGender;
    }

    public abstract void setPhotoUri(@Nullable java.lang.String photoUri);

    @Nullable
    public java.lang.String getPhotoUri() {
        return mPhotoUri;
    }

    public abstract void setInteractor(@Nullable com.aa.swipe.connections.ConnectionInteractor interactor);

    @Nullable
    public com.aa.swipe.connections.ConnectionInteractor getInteractor() {
        return mInteractor;
    }

    @NonNull
    public static LikesYouBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LikesYouBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LikesYouBindingBase>inflateInternal(inflater, R.layout.item_connection_likes_you, root, attachToRoot, component);
    }

    @NonNull
    public static LikesYouBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LikesYouBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LikesYouBindingBase>inflateInternal(inflater, R.layout.item_connection_likes_you, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_connection_likes_you, using the default component.
     */
    public static LikesYouBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LikesYouBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (LikesYouBindingBase) bind(component, view, R.layout.item_connection_likes_you);
    }
}
