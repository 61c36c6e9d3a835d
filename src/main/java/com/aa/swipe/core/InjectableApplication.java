package com.aa.swipe.core;

public abstract class InjectableApplication extends SwipeApplication implements eo.c_2 {
    private final ao.d_2 componentManager =
            new ao.d_2(new ao.f_2() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new bo.a_2(InjectableApplication.this))
                            .build();
                }
            });

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Injects before super.onCreate, so the fields are already set when the superclass's onCreate
     * runs.
     */
    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }

    public final ao.d_2 componentManager() {
        return componentManager;
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent())
                    .inject((ChispaApplication) eo.e_2.a(this));
        }
    }
}
