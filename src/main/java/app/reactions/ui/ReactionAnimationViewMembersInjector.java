/*
 * Sets the ReactionsFileAssetLoader field of a ReactionAnimationView from a provider.
 */
package app.reactions.ui;

import com.aa.swipe.reactions.reactionanimation.ReactionAnimationView;

import dagger.internal.Provider;

import dagger.MembersInjector;

public final class ReactionAnimationViewMembersInjector implements MembersInjector<ReactionAnimationView> {
    private final Provider<ReactionsFileAssetLoader> fileAssetLoaderProvider;

    /**
     * Assigns the field directly with no null check, so a null loader is stored as given.
     */
    public static void injectFileAssetLoader(ReactionAnimationView reactionAnimationView, ReactionsFileAssetLoader reactionsFileAssetLoader) {
        reactionAnimationView.fileAssetLoader = reactionsFileAssetLoader;
    }

    public ReactionAnimationViewMembersInjector(Provider<ReactionsFileAssetLoader> provider) {
        this.fileAssetLoaderProvider = provider;
    }

  @Override
  public void injectMembers(ReactionAnimationView instance) {
    // Each injection asks the provider for a loader again, so two views injected separately may
    // get different instances.
    injectFileAssetLoader(instance, fileAssetLoaderProvider.get());
  }
}
