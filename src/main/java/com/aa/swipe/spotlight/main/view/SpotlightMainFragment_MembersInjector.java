/*
 * Sets five fields of a SpotlightFragment from providers stored at construction. injectMembers
 * calls get() once on each, in field order, and writes the value through a public static setter.
 * The exception is navInstance, which it assigns directly.
 */
package com.aa.swipe.spotlight.main.view;

import dagger.MembersInjector;

import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.main.MemberManager;
import com.aa.swipe.swiper.view.SwiperCardViewModel;
import app.nav.menu.NavMenuSelector;
import com.aa.swipe.network.id.UserIdProvider;

import dagger.internal.Provider;

public final class SpotlightMainFragment_MembersInjector implements MembersInjector<SpotlightFragment> {
  private final Provider<UserIdProvider> userIdProvider;

  /**
   * Supplies a NavMenuSelector; the name is kept as the field name on the fragment.
   */
  private final Provider<NavMenuSelector> navInstanceProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider;

  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Stores the providers unchanged; a null one fails only when injectMembers calls get() on it.
   */
  public SpotlightMainFragment_MembersInjector(Provider<UserIdProvider> userIdProvider,
      Provider<NavMenuSelector> navInstanceProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.userIdProvider = userIdProvider;
    this.navInstanceProvider = navInstanceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.swiperUserUtilFactoryProvider = swiperUserUtilFactoryProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public void injectMembers(SpotlightFragment instance) {
    injectUserIdProvider(instance, userIdProvider.get());
    // This injector has no static setter for navInstance, so code that sets it outside injection
    // must write the field itself.
    instance.navInstance = navInstanceProvider.get();
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSwiperUserUtilFactory(instance, swiperUserUtilFactoryProvider.get());
    // If any get() above throws, the fields after it stay unset.
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * Each static setter writes one field and does nothing else, so it can be called without an
   * injector.
   */
  public static void injectImageLoader(SpotlightFragment instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMemberManager(SpotlightFragment instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * The field takes the SwiperCardViewModel.SwiperCardViewModelFactory itself, not a view model built from it.
   */
  public static void injectSwiperUserUtilFactory(SpotlightFragment instance,
      SwiperCardViewModel.SwiperCardViewModelFactory swiperUserUtilFactory) {
    instance.swiperUserUtilFactory = swiperUserUtilFactory;
  }

  public static void injectUserIdProvider(SpotlightFragment instance, UserIdProvider userIdProvider) {
    instance.userIdProvider = userIdProvider;
  }
}
