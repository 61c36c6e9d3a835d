/*
 * Fills two fields of an already-built SpotlightMessageView. injectMembers pulls one value from
 * each provider and assigns it through the static inject methods, event tracking first and the
 * badge second. The static methods let a caller set a single field with a value it already holds.
 */
package app.ui.spotlight;

import dagger.MembersInjector;

import app.notes.spotlight.NotesSpotlightBadge;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.ui.spotlightmessage.SpotlightMessageView;
import dagger.internal.Provider;

public final class SpotlightMessageViewInjector implements MembersInjector<SpotlightMessageView> {
  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  private final Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider;

  public SpotlightMessageViewInjector(
      Provider<EventTrackingManager> eventTrackingManagerProvider,
      Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider) {
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.notesSpotlightConfigRepositoryProvider = notesSpotlightConfigRepositoryProvider;
  }

  @Override
  public void injectMembers(SpotlightMessageView instance) {
    injectEventTrackingManager(instance, eventTrackingManagerProvider.get());
    // The NotesSpotlightBadge value lands in the field named notesSpotlightConfigRepository, so
    // the field type and name do not match.
    injectNotesSpotlightConfigRepository(instance, notesSpotlightConfigRepositoryProvider.get());
  }

  public static void injectEventTrackingManager(SpotlightMessageView instance,
      EventTrackingManager eventTrackingManager) {
    // A direct field write, so the field must be public, since the view lives in another package.
    // Each call overwrites it.
    instance.eventTrackingManager = eventTrackingManager;
  }

  public static void injectNotesSpotlightConfigRepository(SpotlightMessageView instance,
      NotesSpotlightBadge notesSpotlightConfigRepository) {
    instance.notesSpotlightConfigRepository = notesSpotlightConfigRepository;
  }
}
