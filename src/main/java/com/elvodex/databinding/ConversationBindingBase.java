/*
 * Declares the typed binding for the item_conversation layout. It exposes nine views as final
 * fields, a nested AvatarBinding among them, and three bindable variables for a
 * ConnectionInteractor, a ConnectionSummaryViewModel and a ConnectionItemViewModel. The
 * constructor receives the views already found by a subclass and stores each once. Subclasses
 * implement the three setters, while the getters return the stored values. Static inflate and bind
 * overloads create or attach instances through ViewDataBinding with the item_conversation layout
 * id, using DataBindingUtil's default component when none is given.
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
 * Binding of layout/item_conversation.
 */
public abstract class ConversationBindingBase extends ViewDataBinding {
    /**
     * Holds another binding object rather than a view, so its views are reached through that
     * binding.
     */
    @NonNull
    public final com.elvodex.databinding.AvatarBinding avatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conversationContent;
    @NonNull
    public final android.widget.FrameLayout conversationOptions;
    @NonNull
    public final android.widget.ImageView heartIcon;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.ImageView replyArrow;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final android.widget.LinearLayout textContainer;
    @NonNull
    public final android.widget.ImageView verifiedBadge;

    @Bindable
    protected com.aa.swipe.connections.ConnectionInteractor mInteractor;

    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel mSummary;

    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionItemViewModel mItem;

    protected ConversationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.elvodex.databinding.AvatarBinding avatar
        , androidx.constraintlayout.widget.ConstraintLayout conversationContent
        , android.widget.FrameLayout conversationOptions
        , android.widget.ImageView heartIcon
        , android.widget.TextView message
        , android.widget.ImageView replyArrow
        , android.widget.TextView userName
        , android.widget.LinearLayout textContainer
        , android.widget.ImageView verifiedBadge) {
        // The fields below are assigned only after this returns, so anything the base constructor
        // calls would see them as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.conversationContent = conversationContent;
        this.conversationOptions = conversationOptions;
        this.heartIcon = heartIcon;
        this.message = message;
        this.replyArrow = replyArrow;
        this.userName = userName;
        this.textContainer = textContainer;
        this.verifiedBadge = verifiedBadge;
    }

    public abstract void setInteractor(@Nullable com.aa.swipe.connections.ConnectionInteractor interactor);

    @Nullable
    public com.aa.swipe.connections.ConnectionInteractor getInteractor() {
        // Returns the last interactor stored, or null before any is set.
        return mInteractor;
    }

    public abstract void setSummary(@Nullable com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel summary);

    @Nullable
    public com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel getSummary() {
        return mSummary;
    }

    public abstract void setItem(@Nullable com.aa.swipe.connections.viewmodel.ConnectionItemViewModel item);

    @Nullable
    public com.aa.swipe.connections.viewmodel.ConnectionItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ConversationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload is the one that
        // performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_conversation into root when attachToRoot is true; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ConversationBindingBase>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
    }

    @NonNull
    public static ConversationBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and is not attached.
        return ViewDataBinding.<ConversationBindingBase>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
    }

    public static ConversationBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static bind(Object, View, int) with this layout id and casts the
        // result to this type.
        return (ConversationBindingBase) bind(component, view, R.layout.item_conversation);
    }
}
