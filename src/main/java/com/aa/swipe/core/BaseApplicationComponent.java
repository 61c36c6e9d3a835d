package com.aa.swipe.core;

/**
 * Application-level component combining the app's entry points with the Hilt application interfaces.
 */
public abstract class BaseApplicationComponent implements app.analytics.di.AnalyticsDependencies, app.boost.state.BoostDependencies,
        ApplicationInjector, app.injection.logging.LoggerProvider,
        com.aa.swipe.main.config.domain.LanguageCodeInjector,
        app.push.di.AppDependencies, app.di.ratecard2.RateCardAreaProvider, app.settings.factory.SettingsComponent,
        app.di.swiper.AdsProvider,
        com.elvodex.util.RetrofitModule, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
