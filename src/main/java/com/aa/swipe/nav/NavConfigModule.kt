/*
 * Factory functions that build the navigation dependencies: a SpotlightNavConfig as the
 * NavConfigSource, DefaultNavMenuOptions as the menu options, and DatingReportUserSourceImpl for
 * reporting users. Each call creates a new instance, and the object keeps no state of its own.
 */
package com.aa.swipe.nav

import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.nav.config.NavConfigSource
import com.aa.swipe.nav.config.SpotlightNavConfig
import com.aa.swipe.nav.option.BaseNavMenuOptions
import com.aa.swipe.nav.option.DefaultNavMenuOptions
import com.aa.swipe.evvetra.home.domain.UserBannedUseCase
import com.aa.swipe.user.report.DatingReportUserSource
import com.aa.swipe.user.report.DatingReportUserSourceImpl
import com.aa.swipe.user.report.ReportReasonProvider
import features.PhoenixFeatureProvider
import app.notes.spotlight.NotesSpotlightBadge
import scope.ScopeManager

object NavConfigModule {

    /**
     * The arguments are passed, in the same order, to the SpotlightNavConfig constructor, and
     * callers see the result only through the NavConfigSource interface.
     */
    fun provideSpotlightConfig(
        notesSpotlightConfigRepository: NotesSpotlightBadge,
        userBannedUseCase: UserBannedUseCase,
        scopeManager: ScopeManager,
        appConfiguration: PreferenceFlows,
        phoenixFeatureProvider: PhoenixFeatureProvider,


    ): NavConfigSource = SpotlightNavConfig(
        notesSpotlightConfigRepository,
        userBannedUseCase,
        scopeManager,
        appConfiguration,
        phoenixFeatureProvider
    )

    fun provideNavOption(): BaseNavMenuOptions {
        return DefaultNavMenuOptions()
    }

    /**
     * The javax.inject Provider is handed on unresolved, so the receiving implementation decides
     * when to obtain a ReportReasonProvider.
     */
    fun provideDatingReportUser(coreDatingReportUserRepository: javax.inject.Provider<ReportReasonProvider>): DatingReportUserSource {
        return DatingReportUserSourceImpl(coreDatingReportUserRepository)
    }
}
