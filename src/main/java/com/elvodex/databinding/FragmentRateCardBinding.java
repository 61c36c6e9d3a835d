/*
 * Typed access to the fragment_note_rate_card layout. It covers a close image, a Compose countdown
 * host, a guideline view, a header image and a packages RecyclerView. It also covers a
 * NotesRedirectCtaView, title and subtitle texts, and a NotesRateCardViewModel variable. The
 * subclass passes the eight views to the constructor and implements setViewModel, and getViewModel
 * returns the stored field. The static factories inflate or bind this layout through the
 * ViewDataBinding helpers, using DataBindingUtil.getDefaultComponent() when no component is
 * supplied.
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
 * Binding of layout/fragment_note_rate_card.
 */
public abstract class FragmentRateCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;
    /**
     * A Compose UI ComposeView, which lets composable content be placed with setContent inside
     * this View hierarchy. The binding itself sets no content.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView countdown;
    /**
     * Typed as a plain View, so only View methods are reachable through this field.
     */
    @NonNull
    public final android.view.View guideline;
    @NonNull
    public final android.widget.ImageView ivHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView packages;
    @NonNull
    public final com.aa.swipe.spotlight.notesratecard.view.NotesRedirectCtaView thirdTierView;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.aa.swipe.spotlight.notesratecard.viewmodel.NotesRateCardViewModel mViewModel;

    protected FragmentRateCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , androidx.compose.ui.platform.ComposeView countdown
        , android.view.View guideline
        , android.widget.ImageView ivHeader
        , androidx.recyclerview.widget.RecyclerView packages
        , com.aa.swipe.spotlight.notesratecard.view.NotesRedirectCtaView thirdTierView
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle) {
        // Views are assigned in parameter order. The two ImageViews and the two TextViews share
        // types, so a swapped argument would still compile and bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.countdown = countdown;
        this.guideline = guideline;
        this.ivHeader = ivHeader;
        this.packages = packages;
        this.thirdTierView = thirdTierView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Concrete bindings decide whether storing a new model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.spotlight.notesratecard.viewmodel.NotesRateCardViewModel viewModel);

    @Nullable
    public com.aa.swipe.spotlight.notesratecard.viewmodel.NotesRateCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Giving the container with attachToRoot false applies its layout params without adding the
     * view to it.
     */
    @NonNull
    public static FragmentRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRateCardBinding>inflateInternal(inflater, R.layout.fragment_note_rate_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRateCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRateCardBinding>inflateInternal(inflater, R.layout.fragment_note_rate_card, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_note_rate_card; the component-free form uses the
     * default component.
     */
    public static FragmentRateCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRateCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRateCardBinding) bind(component, view, R.layout.fragment_note_rate_card);
    }
}
