/*
 * Registers an AppModule with the shared Injector singleton in the application's initialize
 * override.
 */
package com.aa.swipe;

import common.app.core.AppModule;
import common.app.core.base.SwipeApplication;
import common.app.core.base.injection.Injector;

public class ChispaApplication extends SwipeApplication {

    @Override
    public void initialize() {
        Injector.getInstance().addModule(new AppModule());
    }
}
