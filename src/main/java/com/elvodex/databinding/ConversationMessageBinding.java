/*
 * Gives callers typed references to the six views of the conversation_message layout and to three
 * bindable variables: a message item, a reaction image URL and a conversation view model. Callers
 * get an instance through the static inflate or bind factories, which create or attach the view
 * tree and return it as this type. The constructor only stores the views handed up by a subclass.
 * Each variable's setter is abstract while its getter reads the protected field, so a getter
 * reports null until a subclass assigns that field.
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
 * Binding of layout/conversation_message.
 */
public abstract class ConversationMessageBinding extends ViewDataBinding {
    /**
     * The view fields are final and non-null, fixed once at construction for the life of the
     * binding.
     */
    @NonNull
    public final android.widget.LinearLayout interactionLayout;
    @NonNull
    public final android.widget.LinearLayout normalMessageLayout;
    @NonNull
    public final android.widget.TextView vibesLayout;
    @NonNull
    public final android.widget.ImageView youWavedIcon;
    @NonNull
    public final android.widget.TextView youWavedMatchType;
    @NonNull
    public final android.widget.TextView youWavedText;

    /**
     * This protected bindable state is read back unchanged by the getters below and stays null
     * until a setter implementation assigns it.
     */
    @Bindable
    protected messageitem.MessageItem mMessageItem;

    @Bindable
    protected java.lang.String mReactionImageUrl;

    @Bindable
    protected com.aa.swipe.conversation.viewmodel.ConversationViewModel mViewModel;

    protected ConversationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout interactionLayout
        , android.widget.LinearLayout normalMessageLayout
        , android.widget.TextView vibesLayout
        , android.widget.ImageView youWavedIcon
        , android.widget.TextView youWavedMatchType
        , android.widget.TextView youWavedText) {
        // The superclass gets the binding component, root view and count of observed local fields
        // before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.interactionLayout = interactionLayout;
        this.normalMessageLayout = normalMessageLayout;
        this.vibesLayout = vibesLayout;
        this.youWavedIcon = youWavedIcon;
        this.youWavedMatchType = youWavedMatchType;
        this.youWavedText = youWavedText;
    }

    /**
     * The setter is abstract, so the concrete binding decides how storing an item triggers a
     * rebind. A null item is allowed.
     */
    public abstract void setMessageItem(@Nullable messageitem.MessageItem messageItem);

    @Nullable
    public messageitem.MessageItem getMessageItem() {
        return mMessageItem;
    }

    public abstract void setReactionImageUrl(@Nullable java.lang.String reactionImageUrl);

    @Nullable
    public java.lang.String getReactionImageUrl() {
        return mReactionImageUrl;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.conversation.viewmodel.ConversationViewModel viewModel);

    @Nullable
    public com.aa.swipe.conversation.viewmodel.ConversationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConversationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component and delegates to the overload that
        // takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.conversation_message under root. It attaches the views
        // only when attachToRoot is true.
        return ViewDataBinding.<ConversationMessageBinding>inflateInternal(inflater, R.layout.conversation_message, root, attachToRoot, component);
    }

    @NonNull
    public static ConversationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<ConversationMessageBinding>inflateInternal(inflater, R.layout.conversation_message, null, false, component);
    }

    public static ConversationMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared lookup returns the base binding type, so the cast narrows it to this layout's
        // binding.
        return (ConversationMessageBinding) bind(component, view, R.layout.conversation_message);
    }
}
