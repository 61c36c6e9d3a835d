/*
 * Maps a PushType to the PushHandler that should process it, falling back to a catch-all default
 * handler. All collaborators come from the Hilt AppDependencies entry point on the
 * SwipeApplication instance. Each is fetched lazily and then kept for the life of the process.
 */
package com.aa.swipe.push

import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.nav.option.NavMenuOption
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.notify.NotifyClient
import com.aa.swipe.push.deepLinks.DeepLinkPushHandler
import app.logging2.AppLogger
import app.push.di.AppDependencies
import dagger.hilt.android.EntryPointAccessors

// Resolves push handlers and their dependencies through the application's entry point.
object PushHandlerRegistry {
    /**
     * Each lazy calls EntryPointAccessors only once; later reads return the stored value.
     */
    private val notifyClient: NotifyClient by lazy { createNotifyClient() }

    private val countsProvider by lazy { createCountsProvider() }

    private val profileService: ProfileService by lazy { createProfileService() }

    private val screenTypes: Map<String, NavMenuOption> by lazy { createScreenTypes() }

    private val handlers: Map<PushType, PushHandler> by lazy { createHandlers() }

    /**
     * Built eagerly when the object initialises, which forces the profileService, screenTypes,
     * notifyClient and countsProvider lazies at once. SwipeApplication must therefore already
     * exist the first time the registry is touched, while the handlers map is resolved only on the
     * first getHandler call.
     */
    private val default: PushHandler =
        DefaultPushNotificationHandler(
            pushType = PushType.DEFAULT,
            indicatesNewActivity = false,
            quickReplyEnabled = false,
            broadcastHandler = null,
            profileService = profileService,
            deepLinkProvider = DeepLinkPushHandler(screenTypes),
            notifyClient = notifyClient,
            countsProvider = countsProvider,
        )

    private fun createCountsProvider(): CountsRepository {
        val application = SwipeApplication.getInstance()
        return EntryPointAccessors.fromApplication(application, AppDependencies::class.java).countsProvider
    }

    private fun createHandlers(): Map<PushType, PushHandler> {
        val application = SwipeApplication.getInstance()
        return EntryPointAccessors.fromApplication(application, AppDependencies::class.java).pushHandlers
    }

    private fun createNotifyClient(): NotifyClient {
        val application = SwipeApplication.getInstance()
        return EntryPointAccessors.fromApplication(application, AppDependencies::class.java).notifier
    }

    private fun createProfileService(): ProfileService {
        val application = SwipeApplication.getInstance()
        return EntryPointAccessors
            .fromApplication(
                application,
                AppDependencies::class.java,
            ).profileService
    }

    private fun createScreenTypes(): Map<String, NavMenuOption> {
        val application = SwipeApplication.getInstance()
        return EntryPointAccessors.fromApplication(application, AppDependencies::class.java).navOptionsByName
    }

    /**
     * A null type, or a type with no entry in the injected map, gives the default handler and logs
     * a warning; for example, PushType.DEFAULT is served by the default unless the map happens to
     * contain it.
     */
    fun getHandler(type: PushType?): PushHandler {
        val resultHandler = type?.let { handlers[it] }
        return if (resultHandler != null) {
            resultHandler
        } else {
            AppLogger.logWarning(
                "SwipeApplication",
                "Unrecognized push type, will use default handler for $type",
            )
            default
        }
    }
}
