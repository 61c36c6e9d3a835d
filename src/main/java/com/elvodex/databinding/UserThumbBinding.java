/*
 * Abstract base for the user thumbnail binding. It holds the boost indicator and the circular
 * thumbnail view, plus a NavigationViewModel field that subclasses set in setNavViewModel. Both
 * inflate overloads end in inflateInternal with a fixed layout id, so callers get whichever
 * concrete subclass the data binding mapper returns for that layout.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.nav.NavigationViewModel;
import com.aa.swipe.ui.user.UserCircleImageView;

public abstract class UserThumbBinding extends ViewDataBinding {
    @NonNull
    public final ImageView boostActive;
    @NonNull
    public final UserCircleImageView thumb;
    protected NavigationViewModel mNavViewModel;

    public UserThumbBinding(Object bindingComponent, View root, int localFieldCount, ImageView boostActive, UserCircleImageView thumb) {
        super(bindingComponent, root, localFieldCount);

        this.boostActive = boostActive;
        this.thumb = thumb;
    }

    @NonNull
    public static UserThumbBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserThumbBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is true, the inflated root is added to parent; parent may be null
        // only when not attaching.
        return (UserThumbBinding)ViewDataBinding.inflateInternal(inflater, 2131558730, parent, attachToParent, component);
    }

    public abstract void setNavViewModel(NavigationViewModel navViewModel);
}
