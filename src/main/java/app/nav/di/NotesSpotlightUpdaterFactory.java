/*
 * Supplies a NavMenuOptionUpdate built from a NavConfigSource and a NotesSpotlightBadge through
 * NavUpdaterModule.provideNotesSpotlightNavUpdate. It yields the same NavMenuOptionUpdate type as
 * NavUpdaterFactory's default update, and each get() resolves both providers before calling the
 * module.
 */
package app.nav.di;

import app.notes.spotlight.NotesSpotlightBadge;
import com.aa.swipe.nav.config.NavConfigSource;
import com.aa.swipe.nav.updater.NavMenuOptionUpdate;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotesSpotlightUpdaterFactory implements Factory<NavMenuOptionUpdate> {
  private final NavUpdaterModule module;

  private final Provider<NavConfigSource> navConfigProvider;

  private final Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider;

  public NotesSpotlightUpdaterFactory(NavUpdaterModule module,
      Provider<NavConfigSource> navConfigProvider,
      Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider) {
    this.module = module;
    this.navConfigProvider = navConfigProvider;
    this.notesSpotlightConfigRepositoryProvider = notesSpotlightConfigRepositoryProvider;
  }

  /**
   * Lets a caller build the update from a config source and badge it already holds, with the same
   * null check that get() applies.
   */
  public static NavMenuOptionUpdate provideNotesSpotlightUpdater(NavUpdaterModule instance,
      NavConfigSource navConfig, NotesSpotlightBadge notesSpotlightConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotesSpotlightNavUpdate(navConfig, notesSpotlightConfigRepository));
  }

  @Override
  public NavMenuOptionUpdate get() {
    // Resolves both providers anew on every call, config source first.
    return provideNotesSpotlightUpdater(module, navConfigProvider.get(), notesSpotlightConfigRepositoryProvider.get());
  }
}
