/*
 * Supplies ContextListener by calling the CoreServices module's getMaintenanceMode on every get(),
 * with no caching, and passing the result through Preconditions.checkNotNull.
 */
package com.aa.swipe.core;

import com.aa.swipe.cards.ContextListener;

import provide.Preconditions;
import provide.Provider;

public final class SwipeServiceProvider implements Provider<ContextListener> {
  private final CoreServices module;

  public SwipeServiceProvider(CoreServices module) {
    this.module = module;
  }

  public static ContextListener provideSwipeService(CoreServices module) {
    return Preconditions.checkNotNull(module.getMaintenanceMode());
  }

  @Override
  public ContextListener get() {
    return provideSwipeService(module);
  }
}
