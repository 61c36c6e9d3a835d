package com.aa.swipe.core;

/**
 * Application-level component combining the app's entry points with the Hilt application interfaces.
 */
public abstract class BaseApplicationComponent implements app.analytics.di.AnalyticsDependencies, app.boost.state.BoostDependencies,
        boost.BoostEntryPoint, ApplicationInjector, app.injection.logging.LoggerProvider,
        com.aa.swipe.main.config.domain.LanguageCodeInjector, entrypoint.AppComponentEntryPoint,
        app.push.di.AppDependencies, app.di.ratecard2.RateCardAreaProvider, settings.SettingsComponent,
        subscriptions.SubscriptionsComponent, subscriptions.SubscriptionSettingsComponent, app.di.swiper.AdsProvider,
        com.elvodex.util.AnalyticsServiceType, Wn.a_2.a_3, ao.b_2.b_3, ao.i_2.a_2, eo.a_2 {

}
