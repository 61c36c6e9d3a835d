/*
 * Dagger members injector for SpotlightBadgeView that fills a single field,
 * notesSpotlightConfigRepository, with a NotesSpotlightBadge. injectMembers asks the provider for
 * a value on each call and passes it through the static setter. That setter can also be called
 * alone with a value the caller already has.
 */
package com.aa.swipe.spotlight.navigation;

import dagger.MembersInjector;

import app.notes.spotlight.NotesSpotlightBadge;

import dagger.internal.Provider;

public final class SpotlightBadgeViewMembersInjector implements MembersInjector<SpotlightBadgeView> {
  private final Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider;

  public SpotlightBadgeViewMembersInjector(
      Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider) {
    this.notesSpotlightConfigRepositoryProvider = notesSpotlightConfigRepositoryProvider;
  }

  @Override
  public void injectMembers(SpotlightBadgeView instance) {
    injectNotesSpotlightConfigRepository(instance, notesSpotlightConfigRepositoryProvider.get());
  }

  public static void injectNotesSpotlightConfigRepository(SpotlightBadgeView instance,
      NotesSpotlightBadge notesSpotlightConfigRepository) {
    instance.notesSpotlightConfigRepository = notesSpotlightConfigRepository;
  }
}
