/*
 * Builds the push pipeline's parts with plain constructor calls: a Moshi-backed broadcaster, a
 * history recorder with its notify use case, the chat message handler and one
 * PushNotificationHandler per push type. Each per-type factory except the message one goes through
 * the private handler function. The types differ there in only four things: the push type, the
 * new-match flag, the deep-link provider, and whether a broadcaster is passed. Every call returns
 * a new object and the module holds no state, so callers decide how long each piece lives and
 * whether it is shared.
 */
package app.push.di

import android.content.Context
import android.content.res.Resources
import app.push.PushReceivedBroadcaster
import app.repository.UserItemRepository
import com.aa.swipe.nav.option.NavMenuOption
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.interactions.service.InteractionsService
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.notify.NotifyClient
import com.aa.swipe.push.BroadcastHandler
import com.aa.swipe.push.PushHandler
import com.aa.swipe.push.PushNotificationHandler
import com.aa.swipe.push.PushType
import com.aa.swipe.push.deepLinks.ConsentPushHandler
import com.aa.swipe.push.deepLinks.DeepLinkProvider
import com.aa.swipe.push.deepLinks.DeepLinkPushHandler
import com.aa.swipe.push.deepLinks.DefaultScreenPushHandler
import com.aa.swipe.push.deepLinks.LikesPushHandler
import com.aa.swipe.push.deepLinks.RateCardPushHandler
import com.aa.swipe.push.deepLinks.SuperLikePushHandler
import com.aa.swipe.push.domain.NotifyUseCase
import com.aa.swipe.push.domain.PushHistoryRecorder
import com.aa.swipe.push.message.MessageNotificationHandler
import com.squareup.moshi.Moshi
import scope.ScopeManager

/**
 * Builds the handler of each push type (the app/push/di factories call one function each). A
 * handler opens its type's screen through its deep-link provider; the mutual-match types count a
 * new match and offer quick reply; the like handlers send no in-app broadcast.
 */
class PushModule {
    /**
     * The handler factories take this broadcaster as their broadcaster argument; the elite-like
     * and real-time super-like factories take none.
     */
    fun createBroadcastHandler(moshi: Moshi): BroadcastHandler = PushReceivedBroadcaster(moshi)

    /**
     * The recorder returned here is the history argument createPushHistoryInteractor expects, so
     * it must be built first.
     */
    fun createPushHistoryUseCase(pushHistoryRepo: UserItemRepository, userIdProvider: UserIdProvider) =
        PushHistoryRecorder(pushHistoryRepo, userIdProvider)

    /**
     * The use case is built from the recorder and the context alone.
     */
    fun createPushHistoryInteractor(scopeManager: ScopeManager, history: PushHistoryRecorder, context: Context) =
        NotifyUseCase(history, context)

    /**
     * The arguments go to the constructor in a different order than this function takes them: repo
     * and broadcaster come before profile. Any change to the parameters must keep the
     * constructor's order. This handler does not use the shared handler function, so it has no
     * deep-link provider.
     */
    fun createMessageHandler(
        notifyClient: NotifyClient,
        service: InteractionsService,
        scopes: ScopeManager,
        counts: CountsRepository,
        profile: ProfileService,
        repo: InteractionsRepository,
        broadcaster: BroadcastHandler,
    ): PushHandler = MessageNotificationHandler(notifyClient, service, scopes, counts, repo, broadcaster, profile)

    /**
     * Passing true sets both indicatesNewActivity and quickReplyEnabled. ConsentPushHandler is
     * built over the interactions repository to give the deep link.
     */
    fun createMutualMatchConnectionHandler(
        notifyClient: NotifyClient,
        counts: CountsRepository,
        profile: ProfileService,
        repo: InteractionsRepository,
        broadcaster: BroadcastHandler,
    ): PushHandler = handler(PushType.MUTUAL_MATCH_CONNECTION, true, ConsentPushHandler(repo), notifyClient, counts, profile, broadcaster)

    /**
     * Same as createMutualMatchConnectionHandler except for the push type, so both match types
     * count new activity and allow quick reply.
     */
    fun createMutualMatchSuperLikeConnectionHandler(
        notifyClient: NotifyClient,
        countsRepository: CountsRepository,
        profileService: ProfileService,
        interactionsRepository: InteractionsRepository,
        broadcastHandler: BroadcastHandler,
    ): PushHandler = handler(
        PushType.MUTUAL_MATCH_SUPER_LIKE_CONNECTION, true, ConsentPushHandler(interactionsRepository),
        notifyClient, countsRepository, profileService, broadcastHandler,
    )

    /**
     * DeepLinkPushHandler resolves the screen from the map of keys to nav menu options. The SWLY
     * type gets the flag false, so it neither counts as new activity nor offers quick reply.
     */
    fun createSwlyHandler(
        types: Map<String, NavMenuOption>,
        notifyClient: NotifyClient,
        counts: CountsRepository,
        profile: ProfileService,
        broadcaster: BroadcastHandler,
    ): PushHandler = handler(PushType.SWLY, false, DeepLinkPushHandler(types), notifyClient, counts, profile, broadcaster)

    /**
     * There is no broadcaster parameter, and null is passed on, so the built handler has no
     * broadcast handler.
     */
    fun createEliteLikeHandler(notifyClient: NotifyClient, counts: CountsRepository, profile: ProfileService): PushHandler =
        handler(PushType.ELITE_LIKE, false, LikesPushHandler(), notifyClient, counts, profile, null)

    /**
     * Shaped like the elite-like handler: no broadcaster, new-match flag false, with
     * SuperLikePushHandler as the provider.
     */
    fun createRealTimeSuperLikeHandler(
        notifyClient: NotifyClient,
        countsRepository: CountsRepository,
        profileService: ProfileService,
    ): PushHandler =
        handler(PushType.REAL_TIME_SUPER_LIKE, false, SuperLikePushHandler(), notifyClient, countsRepository, profileService, null)

    /**
     * The CONNECTIONS, SWIPER, PROFILE, DORDARIA and COMMUNITIES_HOME handlers all share this
     * shape: a DeepLinkPushHandler over the types map, flag false and a broadcaster.
     */
    fun createConnectionsHandler(
        types: Map<String, NavMenuOption>,
        notifyClient: NotifyClient,
        counts: CountsRepository,
        profile: ProfileService,
        broadcaster: BroadcastHandler,
    ): PushHandler = handler(PushType.CONNECTIONS, false, DeepLinkPushHandler(types), notifyClient, counts, profile, broadcaster)

    fun createSwiperHandler(
        types: Map<String, NavMenuOption>,
        notifyClient: NotifyClient,
        counts: CountsRepository,
        profile: ProfileService,
        broadcaster: BroadcastHandler,
    ): PushHandler = handler(PushType.SWIPER, false, DeepLinkPushHandler(types), notifyClient, counts, profile, broadcaster)

    fun createProfileHandler(
        screenTypes: Map<String, NavMenuOption>,
        notifyClient: NotifyClient,
        countsRepository: CountsRepository,
        profileService: ProfileService,
        broadcastHandler: BroadcastHandler,
    ): PushHandler =
        handler(PushType.PROFILE, false, DeepLinkPushHandler(screenTypes), notifyClient, countsRepository, profileService, broadcastHandler)

    /**
     * RateCardPushHandler is built with no arguments, so the rate-card link does not depend on the
     * types map.
     */
    fun createRateCardHandler(
        notifyClient: NotifyClient,
        countsRepository: CountsRepository,
        profileService: ProfileService,
        broadcastHandler: BroadcastHandler,
    ): PushHandler =
        handler(PushType.RATE_CARD, false, RateCardPushHandler(), notifyClient, countsRepository, profileService, broadcastHandler)

    /**
     * DefaultScreenPushHandler is the provider for retention, both safety-tips types and external
     * URLs; none of them consults the types map.
     */
    fun createRetentionHandler(
        notifyClient: NotifyClient,
        countsRepository: CountsRepository,
        profileService: ProfileService,
        broadcastHandler: BroadcastHandler,
    ): PushHandler =
        handler(PushType.RETENTION, false, DefaultScreenPushHandler(), notifyClient, countsRepository, profileService, broadcastHandler)

    /**
     * The local and remote safety-tips handlers built here differ only in their push type.
     */
    fun createSafetyTipsLocalHandler(
        resources: Resources,
        notifyClient: NotifyClient,
        counts: CountsRepository,
        profile: ProfileService,
        broadcaster: BroadcastHandler,
    ): PushHandler =
        handler(PushType.SAFETY_TIPS_LOCAL, false, DefaultScreenPushHandler(), notifyClient, counts, profile, broadcaster)

    fun createSafetyTipsRemoteHandler(
        notifyClient: NotifyClient,
        countsRepository: CountsRepository,
        profileService: ProfileService,
        broadcastHandler: BroadcastHandler,
    ): PushHandler =
        handler(PushType.SAFETY_TIPS_REMOTE, false, DefaultScreenPushHandler(), notifyClient, countsRepository, profileService, broadcastHandler)

    fun createExternalUrlHandler(
        notifyClient: NotifyClient,
        counts: CountsRepository,
        profile: ProfileService,
        broadcaster: BroadcastHandler,
    ): PushHandler = handler(PushType.EXTERNAL_URL, false, DefaultScreenPushHandler(), notifyClient, counts, profile, broadcaster)

    fun createDordaRiaHandler(
        types: Map<String, NavMenuOption>,
        notifyClient: NotifyClient,
        counts: CountsRepository,
        profile: ProfileService,
        broadcaster: BroadcastHandler,
    ): PushHandler = handler(PushType.DORDARIA, false, DeepLinkPushHandler(types), notifyClient, counts, profile, broadcaster)

    fun createCommunitiesHomeHandler(
        types: Map<String, NavMenuOption>,
        notifyClient: NotifyClient,
        counts: CountsRepository,
        profile: ProfileService,
        broadcaster: BroadcastHandler,
    ): PushHandler = handler(PushType.COMMUNITIES_HOME, false, DeepLinkPushHandler(types), notifyClient, counts, profile, broadcaster)

    /**
     * newMatch feeds both indicatesNewActivity and quickReplyEnabled, so a type gets both or
     * neither. Giving a type only one would need a second parameter. The broadcaster is nullable
     * because the two like factories pass null.
     */
    private fun handler(
        pushType: PushType,
        newMatch: Boolean,
        deepLinkProvider: DeepLinkProvider,
        notifyClient: NotifyClient,
        counts: CountsRepository,
        profile: ProfileService,
        broadcaster: BroadcastHandler?,
    ): PushHandler = PushNotificationHandler(
        pushType = pushType,
        indicatesNewActivity = newMatch,
        quickReplyEnabled = newMatch,
        broadcastHandler = broadcaster,
        profileService = profile,
        deepLinkProvider = deepLinkProvider,
        countsProvider = counts,
        notifyClient = notifyClient,
    )
}
