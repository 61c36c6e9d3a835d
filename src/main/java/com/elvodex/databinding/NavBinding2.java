/*
 * Base binding for a layout whose one exposed view is navConnections, with a NavigationViewModel
 * variable that subclasses store and rebind. The static inflate methods build it from one fixed
 * layout resource.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.nav.NavigationViewModel;

public abstract class NavBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView navConnections;
    // variables
    protected com.aa.swipe.nav.NavigationViewModel mNavViewModel;

    public NavBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView navConnections
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navConnections = navConnections;
    }
    public abstract void setNavViewModel(NavigationViewModel NavViewModel);

    @NonNull
    public static NavBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // Uses the default component set through DataBindingUtil, which is null unless one was
            // installed.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

    @NonNull
    @Deprecated
    public static NavBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for it;
        // attachToRoot means the same as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, 2131558727, root, attachToRoot, bindingComponent);
        }

}
