package app.di.factory;

import android.content.Context;

import com.aa.swipe.image.ImageLoader;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.reactions.repository.ReactionRepository;

public final class ReactionsRepositoryFactory implements fo.e_2<ReactionRepository> {
  private final fo.e_2<Context> contextProvider;

  private final fo.e_2<ImageLoader> imageLoaderProvider;

  /**
   * Holds the ProfileService provider, whose value becomes the third module argument.
   */
  private final fo.e_2<ProfileService> affinityProfileServiceProvider;

  public ReactionsRepositoryFactory(fo.e_2<Context> contextProvider,
      fo.e_2<ImageLoader> imageLoaderProvider,
      fo.e_2<ProfileService> affinityProfileServiceProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.affinityProfileServiceProvider = affinityProfileServiceProvider;
  }

  @Override
  public ReactionRepository get() {
    // Providers are queried in the order context, image loader, profile service on every call.
    // This class keeps none of the results.
    return proxyProvideReactionsRepository(contextProvider.get(), imageLoaderProvider.get(), affinityProfileServiceProvider.get());
  }

  public static ReactionRepository proxyProvideReactionsRepository(Context context,
      ImageLoader imageLoader, ProfileService profileService) {
    return fo.d_2.c(RepositoryModule.INSTANCE.provideReactionsRepository(context, imageLoader, profileService));
  }
}
