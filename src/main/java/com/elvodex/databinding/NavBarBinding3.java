/*
 * Declares typed fields for the two views of the swly_anchor_view layout and a navigation view
 * model slot, with an abstract setter. The static inflate methods hand inflation to
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;
import com.aa.swipe.nav.NavigationViewModel;

public abstract class NavBarBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView navSwly;
    @NonNull
    public final android.widget.TextView swlyBadgeCounter;
    // variables
    protected NavigationViewModel mNavViewModel;

    public NavBarBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView navSwly
        , android.widget.TextView swlyBadgeCounter
    ) {
        // The local field count is forwarded unchanged; a subclass decides how many observable
        // slots it needs.
        super(_bindingComponent, _root, _localFieldCount);
        this.navSwly = navSwly;
        this.swlyBadgeCounter = swlyBadgeCounter;
    }

    public abstract void setNavViewModel(NavigationViewModel navViewModel);

    @NonNull
    public static NavBarBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil and delegates to
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavBarBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the binding registered for swly_anchor_view extends this class.
        // When attachToRoot is false, root serves only for layout parameters.
        return (NavBarBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.swly_anchor_view, root, attachToRoot, component);
    }
}
