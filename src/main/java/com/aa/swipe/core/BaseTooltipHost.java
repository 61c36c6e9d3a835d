package com.aa.swipe.core;

/**
 * View-level component combining the view injectors with the Hilt view interfaces.
 */
public abstract class BaseTooltipHost implements app.reactions.ui.ReactionAnimationViewInjector,
        com.aa.swipe.realtime.RtnViewInjector,
        com.aa.swipe.settings.search.SearchPreferencesViewComponent,
        com.aa.swipe.spotlight.navigation.SpotlightNavigationViewInjector,
        com.aa.swipe.superlikes.tooltip.view.SuperLikesTooltipViewInjector,
        com.aa.swipe.superlikes.tooltip.view.SuperLikesTooltipButtonViewInjector,
        com.aa.swipe.cards.SwipeViewInjector,
        com.aa.swipe.swiper.view.pager.SwiperPagerViewInjector,
        com.elvodex.alcbomb.view.AlcBombViewInjector,
        views.CustomViewInjector,
        com.aa.swipe.ui.user.UserViewInjector,
        Vn.e_2,
        eo.a_2 {
}
