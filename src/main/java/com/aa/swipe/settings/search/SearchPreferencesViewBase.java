/*
 * Base view that runs Hilt injection for the SearchPreferencesView it must be at runtime, right
 * when it is constructed. Every constructor calls inject() unless the view is in edit mode.
 * inject() takes the component from a lazily created ViewComponentManager, casts it to
 * SearchPreferencesViewComponent and passes this view to it, guarded so this runs at most once.
 */
package com.aa.swipe.settings.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchPreferencesViewBase extends FrameLayout implements GeneratedComponentManager<Object> {

    private ViewComponentManager componentManager;

    /**
     * Set before the component call, so any later inject() call does nothing.
     */
    private boolean injected = false;

    public SearchPreferencesViewBase(Context context) {
        super(context);
        // Edit mode means a layout preview is drawing the view, so injection is skipped there and
        // the injected fields stay unset.
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        // Created on first use, whether reached through generatedComponent() or a direct call, and
        // reused after that.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            SearchPreferencesViewComponent component =
                    (SearchPreferencesViewComponent) generatedComponent();
            // If the runtime object is not a SearchPreferencesView, this cast throws
            // ClassCastException before any field is set.
            SearchPreferencesView view =
                    (SearchPreferencesView) UnsafeCasts.unsafeCast(this);
            component.injectSearchPreferencesView(view);
        }
    }

    public SearchPreferencesViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public SearchPreferencesViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            inject();
        }
    }

    @TargetApi(21)
    public SearchPreferencesViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }
}
