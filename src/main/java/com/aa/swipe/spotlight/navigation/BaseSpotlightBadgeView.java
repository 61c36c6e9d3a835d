/*
 * Makes the badge view inject itself from its constructor. componentManager builds one
 * ViewComponentManager on first use, generatedComponent asks it for the component, and inject
 * casts that component to SpotlightNavigationViewInjector to fill the subclass.
 */
package com.aa.swipe.spotlight.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the spotlight tab's badge: injects SpotlightBadgeView's members once, from its
 * constructor (not in layout preview), through the view component.
 */
public abstract class BaseSpotlightBadgeView extends AppCompatImageView implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;
    /**
     * Guards against a second injection; inject may be called again, but only the first call does
     * any work.
     */
    private boolean injected = false;

    public BaseSpotlightBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skipped in the editor's layout preview, so the preview never asks for a component.
        if (!isInEditMode()) inject();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Built on first use and kept, so every later call returns the same manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a call made during injection returns at
            // once instead of injecting twice.
            injected = true;
            ((SpotlightNavigationViewInjector) generatedComponent())
                    .injectSpotlightBadgeView(UnsafeCasts.<SpotlightBadgeView>unsafeCast(this));
        }
    }
}
