/*
 * Produces the ReactionsFileAssetLoader that ReactionAnimationViewMembersInjector assigns to the
 * view. It builds the loader from a ReactionRepository through the injected ReactionsModule, and a
 * null loader throws NullPointerException.
 */
package app.di.reactions;

import app.reactions.ui.ReactionsFileAssetLoader;

import com.aa.swipe.reactions.repository.ReactionRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReactionsRepositoryProvider implements Provider {
    private final ReactionsModule module;
    private final Provider<ReactionRepository> reactionsRepositoryProvider;

    public static ReactionsFileAssetLoader provideService(ReactionsModule reactionsModule, ReactionRepository reactionRepository) {
        return Preconditions.checkNotNull(reactionsModule.provideReactionsFileAssetLoader(reactionRepository));
    }

    public ReactionsRepositoryProvider(ReactionsModule reactionsModule, Provider<ReactionRepository> provider) {
        this.module = reactionsModule;
        this.reactionsRepositoryProvider = provider;
    }

    @Override
    public ReactionsFileAssetLoader get() {
        // The repository is fetched from its provider on each call before the module builds the
        // loader.
        return provideService(this.module, this.reactionsRepositoryProvider.get());
    }
}
