/*
 * Dagger members injector for SwipeView. injectMembers fetches one Preferences from the provider
 * and writes it into the view's prefs field through the static injectPrefs, which callers can also
 * use directly.
 */
package com.aa.swipe.cards;

import dagger.MembersInjector;

import com.elvodex.util.Preferences;

import dagger.internal.Provider;

public final class SwipeViewMembersInjector implements MembersInjector<SwipeView> {
  private final Provider<Preferences> prefsProvider;

  public SwipeViewMembersInjector(Provider<Preferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(SwipeView instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(SwipeView instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
