/*
 * Abstract binding for the toolbar layout that exposes thirteen views and no view model. The
 * protected constructor receives each view already resolved and stores it in a public final field,
 * so callers reach the text labels, containers, list and both appcompat Toolbars directly. Static
 * inflate overloads build the tree from R.layout.toolbar and bind overloads wrap an existing root.
 * The short forms supply DataBindingUtil's default component and delegate to the longer ones.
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
 * Binding of layout/toolbar.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView basicInfoStatus;
    @NonNull
    public final android.widget.TextView composeTitle;
    @NonNull
    public final android.widget.FrameLayout topContextualLeftMenu;
    @NonNull
    public final android.widget.LinearLayout editProfileContainer;
    /**
     * Typed as a RecyclerView, so code using this field gets list APIs rather than those of a
     * button.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView closeButtonContextualMenu;
    @NonNull
    public final android.widget.TextView contextualHeaderTitle;
    @NonNull
    public final android.widget.TextView navContextualCenterMenu;
    /**
     * toolbar and searchContainer are both appcompat Toolbars and are distinct views; code must
     * pick the one it means.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * connectionsImage is a LinearLayout and profileProgressBar below is a TextView; use them by
     * their declared types.
     */
    @NonNull
    public final android.widget.LinearLayout connectionsImage;
    @NonNull
    public final android.widget.TextView profileProgressBar;
    @NonNull
    public final android.widget.LinearLayout topAppBar;
    @NonNull
    public final android.widget.TextView searchView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar searchContainer;

    /**
     * The thirteen view arguments are assigned to their fields by position; several share a type,
     * so swapping two would still compile but wire the wrong view.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView basicInfoStatus
        , android.widget.TextView composeTitle
        , android.widget.FrameLayout topContextualLeftMenu
        , android.widget.LinearLayout editProfileContainer
        , androidx.recyclerview.widget.RecyclerView closeButtonContextualMenu
        , android.widget.TextView contextualHeaderTitle
        , android.widget.TextView navContextualCenterMenu
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout connectionsImage
        , android.widget.TextView profileProgressBar
        , android.widget.LinearLayout topAppBar
        , android.widget.TextView searchView
        , androidx.appcompat.widget.Toolbar searchContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicInfoStatus = basicInfoStatus;
        this.composeTitle = composeTitle;
        this.topContextualLeftMenu = topContextualLeftMenu;
        this.editProfileContainer = editProfileContainer;
        this.closeButtonContextualMenu = closeButtonContextualMenu;
        this.contextualHeaderTitle = contextualHeaderTitle;
        this.navContextualCenterMenu = navContextualCenterMenu;
        this.toolbar = toolbar;
        this.connectionsImage = connectionsImage;
        this.profileProgressBar = profileProgressBar;
        this.topAppBar = topAppBar;
        this.searchView = searchView;
        this.searchContainer = searchContainer;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root detached and without parent layout params.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a toolbar layout; the result is cast to this type.
        return (ToolbarBinding) bind(component, view, R.layout.toolbar);
    }
}
