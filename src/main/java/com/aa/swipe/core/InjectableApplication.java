/*
 * Owns the application's Dagger component and injects the application into it once. The component
 * manager gets a supplier that builds DaggerAppComponent with an ApplicationContextModule wrapping
 * this application, and generatedComponent() goes through that manager. onCreate injects before
 * calling super.onCreate, so superclass startup code already sees the injected fields.
 */
package com.aa.swipe.core;

public abstract class InjectableApplication extends SwipeApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Hilt's ApplicationComponentManager calls this supplier the first time the component is
     * requested and reuses the result, so the component is not built while fields initialize.
     */
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(InjectableApplication.this))
                            .build();
                }
            });

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Must come before super.onCreate(); swapping the order would let superclass startup run
        // with unset fields.
        injectIfNeeded();
        super.onCreate();
    }

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before the component call, so repeated calls from onCreate or elsewhere inject
            // at most once, even if the first attempt throws.
            injected = true;
            ((ApplicationInjector) generatedComponent())
                    .inject((ChispaApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
