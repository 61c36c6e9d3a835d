/*
 * Exposes the views of layout fragment_connections as public final fields, with a bindable
 * ConnectionsViewModel and static factories that inflate the layout or bind an inflated view. Most
 * fields are platform or AndroidX views; notesConnectionsButton, priorityLikesAd and
 * swlyConnectionsButton are bindings of included layouts, so their own views are reached through
 * them. The protected constructor receives every field in a fixed order and stores it, and a
 * concrete subclass implements setViewModel. The factory overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind with the layout id.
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
 * Binding of layout/fragment_connections.
 */
public abstract class FragmentConnectionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adviewContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout background;
    /**
     * A FragmentContainerView, so it hosts a fragment rather than views set through this binding.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView collapsing;
    @NonNull
    public final android.widget.FrameLayout composeAnchorContent;
    /**
     * One of two RecyclerViews, with newMatchesList below; this class sets no adapter on either,
     * and a RecyclerView without one shows no items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView conversationsList;
    /**
     * Typed as a plain View, so only View members are available without a cast.
     */
    @NonNull
    public final android.view.View composeAnchorBottom;
    @NonNull
    public final android.widget.FrameLayout loading;
    @NonNull
    public final android.widget.FrameLayout bannerComposeAnchorBottom;
    @NonNull
    public final android.widget.TextView messagesCount;
    @NonNull
    public final android.widget.TextView composeAnchorTop;
    /**
     * The three composeAnchor fields differ in type: Top is a TextView, Middle a CoordinatorLayout
     * and Bottom a plain View, so code moving between them must change casts.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout composeAnchorMiddle;
    @NonNull
    public final android.widget.FrameLayout daisyConnectionsErrorViewPlaceholder;
    @NonNull
    public final android.widget.TextView newMatchesCount;
    @NonNull
    public final android.widget.TextView newMatchesLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newMatchesList;
    @NonNull
    public final android.widget.LinearLayout noConversations;
    @NonNull
    public final android.widget.TextView noConversationsLabel;
    @NonNull
    public final android.widget.TextView noNewMatches;
    /**
     * A binding, not a view; its root view is reached through getRoot().
     */
    @NonNull
    public final com.elvodex.databinding.NotesBindingBase notesConnectionsButton;
    @NonNull
    public final android.widget.FrameLayout notesContainer;
    /**
     * Like notesConnectionsButton, this and swlyConnectionsButton below are bindings of included
     * layouts.
     */
    @NonNull
    public final com.elvodex.databinding.ConnectionsBannerBindingBase priorityLikesAd;
    @NonNull
    public final com.elvodex.databinding.ConnectionsItemBinding swlyConnectionsButton;
    @NonNull
    public final android.widget.FrameLayout swlyContainer;

    /**
     * Written by the subclass; getViewModel returns it unchanged and yields null until a view
     * model is set.
     */
    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionsViewModel mViewModel;

    protected FragmentConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adviewContainer
        , androidx.constraintlayout.widget.ConstraintLayout background
        , androidx.fragment.app.FragmentContainerView collapsing
        , android.widget.FrameLayout composeAnchorContent
        , androidx.recyclerview.widget.RecyclerView conversationsList
        , android.view.View composeAnchorBottom
        , android.widget.FrameLayout loading
        , android.widget.FrameLayout bannerComposeAnchorBottom
        , android.widget.TextView messagesCount
        , android.widget.TextView composeAnchorTop
        , androidx.coordinatorlayout.widget.CoordinatorLayout composeAnchorMiddle
        , android.widget.FrameLayout daisyConnectionsErrorViewPlaceholder
        , android.widget.TextView newMatchesCount
        , android.widget.TextView newMatchesLabel
        , androidx.recyclerview.widget.RecyclerView newMatchesList
        , android.widget.LinearLayout noConversations
        , android.widget.TextView noConversationsLabel
        , android.widget.TextView noNewMatches
        , com.elvodex.databinding.NotesBindingBase notesConnectionsButton
        , android.widget.FrameLayout notesContainer
        , com.elvodex.databinding.ConnectionsBannerBindingBase priorityLikesAd
        , com.elvodex.databinding.ConnectionsItemBinding swlyConnectionsButton
        , android.widget.FrameLayout swlyContainer) {
        // The 23 views and bindings are stored as given; several parameters share a type, such as
        // the eight FrameLayouts, so swapped arguments would compile and point fields at the wrong
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.adviewContainer = adviewContainer;
        this.background = background;
        this.collapsing = collapsing;
        this.composeAnchorContent = composeAnchorContent;
        this.conversationsList = conversationsList;
        this.composeAnchorBottom = composeAnchorBottom;
        this.loading = loading;
        this.bannerComposeAnchorBottom = bannerComposeAnchorBottom;
        this.messagesCount = messagesCount;
        this.composeAnchorTop = composeAnchorTop;
        this.composeAnchorMiddle = composeAnchorMiddle;
        this.daisyConnectionsErrorViewPlaceholder = daisyConnectionsErrorViewPlaceholder;
        this.newMatchesCount = newMatchesCount;
        this.newMatchesLabel = newMatchesLabel;
        this.newMatchesList = newMatchesList;
        this.noConversations = noConversations;
        this.noConversationsLabel = noConversationsLabel;
        this.noNewMatches = noNewMatches;
        this.notesConnectionsButton = notesConnectionsButton;
        this.notesContainer = notesContainer;
        this.priorityLikesAd = priorityLikesAd;
        this.swlyConnectionsButton = swlyConnectionsButton;
        this.swlyContainer = swlyContainer;
    }

    /**
     * Abstract, so the subclass decides what assigning a view model triggers.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.connections.viewmodel.ConnectionsViewModel viewModel);

    @Nullable
    public com.aa.swipe.connections.viewmodel.ConnectionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with DataBindingUtil's default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view later.
        return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, null, false, component);
    }

    public static FragmentConnectionsBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_connections, such as one a fragment receives.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the library's result to this type.
        return (FragmentConnectionsBinding) bind(component, view, R.layout.fragment_connections);
    }
}
