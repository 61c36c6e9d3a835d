/*
 * Declares a navigation bar binding with two image views and two bindable inputs, a navigation
 * view model and a StateFlow of Booleans, whose setters a subclass must implement. The static
 * inflate overloads create the concrete instance from a fixed layout resource.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.nav.NavigationViewModel;

import kotlinx.coroutines.flow.StateFlow;

public abstract class NavBarBinding extends ViewDataBinding {
	
	@NonNull
	public final ImageView navSwipe;
	@NonNull
	public final AppCompatImageView newActive;
	/**
	 * Both inputs stay null until the matching abstract setter is called.
	 */
	@Nullable
	protected NavigationViewModel mNavViewModel;
	@Nullable
	protected StateFlow<Boolean> mEvveTraHomeState;
	
	public NavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView navSwipe, AppCompatImageView newActive) {
		super(_bindingComponent, _root, _localFieldCount);
		this.navSwipe = navSwipe;
		this.newActive = newActive;
	}
	
	@NonNull
	public static NavBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		// Delegates to the four-argument overload, passing the component from DataBindingUtil.getDefaultComponent().
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * Passes the component explicitly and casts whatever inflateInternal returns. The root may be
	 * null, and attachToRoot decides whether the inflated view is added to it.
	 */
	@Deprecated
	@NonNull
	public static NavBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return (NavBarBinding) ViewDataBinding.inflateInternal
				(inflater, 2131558731,
						root, attachToRoot, component);
	}
	
	/**
	 * The implementations decide which dirty bits these setters mark and how the views react.
	 */
	public abstract void setNavViewModel(@Nullable NavigationViewModel NavViewModel);
	
	public abstract void setEvveTraHomeState(
			@Nullable StateFlow<Boolean> EvveTraHomeState);
}
