/*
 * Declares the typed binding for the conversation layout. It exposes thirteen views as final
 * fields, including a RecyclerView for messages, an EditText for input, a ReadReceiptBannerView
 * and a nested AvatarBadgeBindingBase. It also holds three bindable variables: a
 * ConversationActivity, a ConnectionItemViewModel and a ConversationViewModel. A subclass locates
 * the views and hands them to the constructor, which stores each once; subclasses supply the
 * setters, and the getters return the stored fields. Static inflate and bind overloads reach
 * ViewDataBinding with the conversation layout id, defaulting to DataBindingUtil's component.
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
 * Binding of layout/conversation.
 */
public abstract class ConversationBindingBase2 extends ViewDataBinding {
    /**
     * Unlike the avatar field of ConversationBindingBase, avatar here is a plain FrameLayout; the
     * nested binding is thumb.
     */
    @NonNull
    public final android.widget.FrameLayout avatar;
    @NonNull
    public final android.widget.FrameLayout backButton;
    @NonNull
    public final android.widget.Button btnMutualMatchSend;
    @NonNull
    public final android.widget.FrameLayout conversationOptions;
    @NonNull
    public final android.widget.TextView conversationStarter;
    @NonNull
    public final android.widget.ImageView heartIcon;
    @NonNull
    public final android.widget.EditText messageEditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messagesList;
    @NonNull
    public final com.aa.swipe.conversation.view.ReadReceiptBannerView readReceiptBanner;
    /**
     * A binding object, not a view, so its views are reached through it rather than directly.
     */
    @NonNull
    public final com.elvodex.databinding.AvatarBadgeBindingBase thumb;
    @NonNull
    public final android.widget.FrameLayout toolbarBackground;
    @NonNull
    public final android.widget.TextView username;
    @NonNull
    public final android.widget.ImageView verifiedBadge;

    /**
     * The activity instance itself is a layout variable; it stays null until a subclass setter
     * stores it.
     */
    @Bindable
    protected com.aa.swipe.conversation.view.ConversationActivity mActivity;

    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionItemViewModel mItem;

    @Bindable
    protected com.aa.swipe.conversation.viewmodel.ConversationViewModel mViewModel;

    protected ConversationBindingBase2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout avatar
        , android.widget.FrameLayout backButton
        , android.widget.Button btnMutualMatchSend
        , android.widget.FrameLayout conversationOptions
        , android.widget.TextView conversationStarter
        , android.widget.ImageView heartIcon
        , android.widget.EditText messageEditText
        , androidx.recyclerview.widget.RecyclerView messagesList
        , com.aa.swipe.conversation.view.ReadReceiptBannerView readReceiptBanner
        , com.elvodex.databinding.AvatarBadgeBindingBase thumb
        , android.widget.FrameLayout toolbarBackground
        , android.widget.TextView username
        , android.widget.ImageView verifiedBadge) {
        // The view fields are assigned only after this returns, so anything the base constructor
        // calls sees them as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.backButton = backButton;
        this.btnMutualMatchSend = btnMutualMatchSend;
        this.conversationOptions = conversationOptions;
        this.conversationStarter = conversationStarter;
        this.heartIcon = heartIcon;
        this.messageEditText = messageEditText;
        this.messagesList = messagesList;
        this.readReceiptBanner = readReceiptBanner;
        this.thumb = thumb;
        this.toolbarBackground = toolbarBackground;
        this.username = username;
        this.verifiedBadge = verifiedBadge;
    }

    public abstract void setActivity(@Nullable com.aa.swipe.conversation.view.ConversationActivity activity);

    @Nullable
    public com.aa.swipe.conversation.view.ConversationActivity getActivity() {
        // Returns the stored activity, or null if none was set.
        return mActivity;
    }

    public abstract void setItem(@Nullable com.aa.swipe.connections.viewmodel.ConnectionItemViewModel item);

    @Nullable
    public com.aa.swipe.connections.viewmodel.ConnectionItemViewModel getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.conversation.viewmodel.ConversationViewModel viewModel);

    @Nullable
    public com.aa.swipe.conversation.viewmodel.ConversationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConversationBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ConversationBindingBase2>inflateInternal(inflater, R.layout.conversation, root, attachToRoot, component);
    }

    @NonNull
    public static ConversationBindingBase2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<ConversationBindingBase2>inflateInternal(inflater, R.layout.conversation, null, false, component);
    }

    public static ConversationBindingBase2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationBindingBase2 bind(@NonNull View view, @Nullable Object component) {
        // The three-argument bind is the inherited static ViewDataBinding.bind, located by the
        // conversation layout id; the cast narrows its result.
        return (ConversationBindingBase2) bind(component, view, R.layout.conversation);
    }
}
