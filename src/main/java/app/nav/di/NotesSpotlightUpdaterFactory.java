package app.nav.di;

import app.notes.spotlight.NotesSpotlightBadge;
import com.aa.swipe.nav.config.NavConfigSource;
import com.aa.swipe.nav.updater.NavMenuOptionUpdate;

import fo.d_2;
import fo.e_2;

/**
 * Produces one NavMenuOptionUpdate from the nav config and the notes spotlight badge.
 */
public final class NotesSpotlightUpdaterFactory implements e_2<NavMenuOptionUpdate> {
  private final NavUpdaterModule module;

  private final e_2<NavConfigSource> navConfigProvider;

  private final e_2<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider;

  public NotesSpotlightUpdaterFactory(NavUpdaterModule module,
      e_2<NavConfigSource> navConfigProvider,
      e_2<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider) {
    this.module = module;
    this.navConfigProvider = navConfigProvider;
    this.notesSpotlightConfigRepositoryProvider = notesSpotlightConfigRepositoryProvider;
  }

  /**
   * The module instance is passed in rather than read from a singleton.
   */
  public static NavMenuOptionUpdate provideNotesSpotlightUpdater(NavUpdaterModule instance,
      NavConfigSource navConfig, NotesSpotlightBadge notesSpotlightConfigRepository) {
    return d_2.c(instance.provideNotesSpotlightNavUpdate(navConfig, notesSpotlightConfigRepository));
  }

  @Override
  public NavMenuOptionUpdate get() {
    // Both inputs are fetched anew on every call, in the parameter order of
    // provideNotesSpotlightUpdater.
    return provideNotesSpotlightUpdater(module, navConfigProvider.get(), notesSpotlightConfigRepositoryProvider.get());
  }
}
