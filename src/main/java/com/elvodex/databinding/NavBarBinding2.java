/*
 * Declares the abstract binding for the navigation bar layout, holding its two views and declaring
 * setters for a navigation view model and a Boolean state flow. The generated subclass implements
 * those setters. Both inflate overloads load the same layout resource, and the shorter one passes
 * the default binding component.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;

import com.aa.swipe.nav.NavigationViewModel;

public abstract class NavBarBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView navSwipe;
    @NonNull
    public final AppCompatImageView newActive;

    /**
     * Set through setNavViewModel in the subclass; this base class keeps the field but never reads
     * it.
     */
    protected NavigationViewModel mNavViewModel;
    protected StateFlow<Boolean> mEvveTraHomeState;

    public NavBarBinding2(Object bindingComponent, View root, int localFieldCount, TextView navSwipe, AppCompatImageView newActive) {
        super(bindingComponent, root, localFieldCount);
        this.navSwipe = navSwipe;
        this.newActive = newActive;
    }

    @NonNull
    public static NavBarBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a component set there applies to bindings
        // inflated this way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavBarBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and casts the result, which works only if the
        // layout's binding class is this type or a subclass.
        return (NavBarBinding2) inflateInternal(inflater, 2131558732, root, attachToRoot, component);
    }

    public abstract void setNavViewModel(NavigationViewModel navigationViewModel);

    public abstract void setEvveTraHomeState(StateFlow<Boolean> stateFlow);
}
