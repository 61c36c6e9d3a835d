/*
 * Binds the item_connection_message layout and exposes its handle and message TextViews. It also
 * carries six bindable variables: a ConnectionItemViewModel, a showMessage Boolean, the handle,
 * gender, thumbnail String and a ConnectionInteractor. Each variable has an abstract setter that
 * the concrete binding implements and a getter that only returns the field, which this class never
 * assigns. Instances come from the inflate overloads or from bind, all resolving to
 * R.layout.item_connection_message.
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
 * Binding of layout/item_connection_message: a new connection's message row of the conversations list (ConnectionsAdapter view type 3).
 */
public abstract class ConnectionAvatarBindingBase extends ViewDataBinding {
    /**
     * Both view fields are TextViews. handleText comes before message in the constructor, and
     * swapping them would still compile.
     */
    @NonNull
    public final android.widget.TextView handleText;
    @NonNull
    public final android.widget.TextView message;

    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionItemViewModel mItem;

    /**
     * Boxed, so null is possible besides true and false. Code that unboxes getShowMessage() must
     * handle null.
     */
    @Bindable
    protected java.lang.Boolean mShowMessage;

    /**
     * Handle and thumbnail are both nullable Strings, so the compiler will not catch one passed
     * for the other.
     */
    @Bindable
    protected java.lang.String mHandle;

    /**
     * Typed with the app's Gender model and nullable, like every variable here.
     */
    @Bindable
    protected com.aa.swipe.model.Gender mGender;

    @Bindable
    protected java.lang.String mThumbnail;

    @Bindable
    protected com.aa.swipe.connections.ConnectionInteractor mInteractor;

    /**
     * The superclass stores the component, root and observed field count before the two views are
     * kept.
     */
    protected ConnectionAvatarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView handleText
        , android.widget.TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.handleText = handleText;
        this.message = message;
    }

    public abstract void setItem(@Nullable com.aa.swipe.connections.viewmodel.ConnectionItemViewModel item);

    @Nullable
    public com.aa.swipe.connections.viewmodel.ConnectionItemViewModel getItem() {
        return mItem;
    }

    public abstract void setShowMessage(@Nullable java.lang.Boolean showMessage);

    @Nullable
    public java.lang.Boolean getShowMessage() {
        return mShowMessage;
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

    public abstract void setThumbnail(@Nullable java.lang.String thumbnail);

    @Nullable
    public java.lang.String getThumbnail() {
        return mThumbnail;
    }

    public abstract void setInteractor(@Nullable com.aa.swipe.connections.ConnectionInteractor interactor);

    @Nullable
    public com.aa.swipe.connections.ConnectionInteractor getInteractor() {
        return mInteractor;
    }

    /**
     * Inflates with the default component. attachToRoot decides whether the row is added to root
     * or root only lends layout parameters.
     */
    @NonNull
    public static ConnectionAvatarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectionAvatarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConnectionAvatarBindingBase>inflateInternal(inflater, R.layout.item_connection_message, root, attachToRoot, component);
    }

    @NonNull
    public static ConnectionAvatarBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectionAvatarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConnectionAvatarBindingBase>inflateInternal(inflater, R.layout.item_connection_message, null, false, component);
    }

    /**
     * Binds a view already inflated from item_connection_message.
     */
    public static ConnectionAvatarBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectionAvatarBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (ConnectionAvatarBindingBase) bind(component, view, R.layout.item_connection_message);
    }
}
