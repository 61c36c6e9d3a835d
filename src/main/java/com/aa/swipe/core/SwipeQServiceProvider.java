/*
 * Supplies StreamerLookup by calling the CoreServices module's getSwipeController on every get(),
 * with no caching, and passing the result through Preconditions.checkNotNull.
 */
package com.aa.swipe.core;

import com.aa.swipe.cards.StreamerLookup;

import provide.Preconditions;
import provide.Provider;

public final class SwipeQServiceProvider implements Provider<StreamerLookup> {
  private final CoreServices module;

  public SwipeQServiceProvider(CoreServices module) {
    this.module = module;
  }

  public static StreamerLookup provideSwipeQService(CoreServices module) {
    return Preconditions.checkNotNull(module.getSwipeController());
  }

  @Override
  public StreamerLookup get() {
    return provideSwipeQService(module);
  }
}
