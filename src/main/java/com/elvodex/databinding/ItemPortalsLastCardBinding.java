/*
 * Abstract data-binding class for item_portals_last_card. It keeps final references to six views
 * of the inflated layout and declares no bindable variables, so callers only read views from it.
 * Instances come from the static inflate overloads, which inflate the layout, or from bind, which
 * wraps a view already inflated from it. Each overload without a component argument forwards to
 * the deprecated one, passing DataBindingUtil.getDefaultComponent().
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
 * Binding of layout/item_portals_last_card.
 */
public abstract class ItemPortalsLastCardBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked non-null, and the constructor sets each one once, so
     * holders can read them with no lookups or null checks.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline itemPortalsLastCardGuideline2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lastCardContainer;
    @NonNull
    public final androidx.cardview.widget.CardView itemPortalsLastCardCardView1;
    @NonNull
    public final android.widget.Button portalsExitBtn;
    @NonNull
    public final android.widget.TextView seenAllPortalsTxt;
    @NonNull
    public final android.widget.TextView thatsAllTxt;

    protected ItemPortalsLastCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline itemPortalsLastCardGuideline2
        , androidx.constraintlayout.widget.ConstraintLayout lastCardContainer
        , androidx.cardview.widget.CardView itemPortalsLastCardCardView1
        , android.widget.Button portalsExitBtn
        , android.widget.TextView seenAllPortalsTxt
        , android.widget.TextView thatsAllTxt) {
        // _localFieldCount goes unchanged to ViewDataBinding, and the six views are stored in the
        // order they are passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPortalsLastCardGuideline2 = itemPortalsLastCardGuideline2;
        this.lastCardContainer = lastCardContainer;
        this.itemPortalsLastCardCardView1 = itemPortalsLastCardCardView1;
        this.portalsExitBtn = portalsExitBtn;
        this.seenAllPortalsTxt = seenAllPortalsTxt;
        this.thatsAllTxt = thatsAllTxt;
    }

    @NonNull
    public static ItemPortalsLastCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPortalsLastCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ItemPortalsLastCardBinding>inflateInternal(inflater, R.layout.item_portals_last_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPortalsLastCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPortalsLastCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the returned root view is detached and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<ItemPortalsLastCardBinding>inflateInternal(inflater, R.layout.item_portals_last_card, null, false, component);
    }

    public static ItemPortalsLastCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPortalsLastCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_portals_last_card, because the cast assumes
        // bind returns this binding type.
        return (ItemPortalsLastCardBinding) bind(component, view, R.layout.item_portals_last_card);
    }
}
