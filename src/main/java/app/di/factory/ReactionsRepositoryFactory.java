/*
 * Creates a ReactionRepository from a Context, an ImageLoader2 and a ProfileService through
 * RepositoryModule.provideReactionsRepository. get() resolves all three providers on every call
 * and passes the values in the module's parameter order. The static method is the shared path that
 * performs the module call and rejects a null result.
 */
package app.di.factory;

import android.content.Context;

import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.reactions.repository.ReactionRepository;

public final class ReactionsRepositoryFactory implements dagger.internal.Factory<ReactionRepository> {
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<ImageLoader2> imageLoaderProvider;

  /**
   * Yields a ProfileService, which the module receives as its profileService argument.
   */
  private final dagger.internal.Provider<ProfileService> affinityProfileServiceProvider;

  public ReactionsRepositoryFactory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ImageLoader2> imageLoaderProvider,
      dagger.internal.Provider<ProfileService> affinityProfileServiceProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.affinityProfileServiceProvider = affinityProfileServiceProvider;
  }

  @Override
  public ReactionRepository get() {
    // Nothing is stored between calls, so each get() asks the module again.
    return proxyProvideReactionsRepository(contextProvider.get(), imageLoaderProvider.get(), affinityProfileServiceProvider.get());
  }

  public static ReactionRepository proxyProvideReactionsRepository(Context context,
      ImageLoader2 imageLoader, ProfileService profileService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideReactionsRepository(context, imageLoader, profileService));
  }
}
