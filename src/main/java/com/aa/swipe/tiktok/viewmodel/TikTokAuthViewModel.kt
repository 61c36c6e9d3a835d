/*
 * Turns a user's TikTok connection status into button state and routes button taps, auth results
 * and revoke requests, recording analytics along the way. initialize reads the connection flag
 * once and emits the first state. A tap does nothing while the state is Loading. Otherwise a
 * connected user triggers a disconnect event and, if the key allows it, a dialog command, and a
 * user who is not connected triggers a connect event and a command to start the auth flow. A
 * finished auth with a usable code goes on to the exchange step, and one without a code is tracked
 * as a failure.
 */
package com.aa.swipe.tiktok.viewmodel

import android.content.res.Resources
import android.graphics.drawable.Drawable
import analytics.AnalyticsEventBuilder
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.tiktok.model.auth.TikTokAuthAction
import com.aa.swipe.tiktok.model.auth.TikTokAuthCommand
import com.aa.swipe.tiktok.model.auth.TikTokAuthState
import com.elvodex.util.FeatureFlags as ClickDebouncer
import analytics.AnalyticsEvent

class TikTokAuthViewModel(
    private val resources: Resources,
    private val eventTrackingManager: EventTrackingManager
) : MviViewModel<TikTokAuthState>(TikTokAuthState.TikTokUnavailable) {

    /**
     * Only the first call takes effect, so the connection flag stays as read from the first user
     * for this view model's lifetime.
     */
    private var initialized = false

    private var tiktokFeatureEnabled: Boolean = false

    private var tikTokConnected: Boolean = false

    fun isFeatureEnabled(): Boolean = tiktokFeatureEnabled

    fun initialize(user: User) {
        if (initialized) return
        initialized = true

        tikTokConnected = user.isTikTokConnected
        emitAuthState()
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is TikTokAuthAction.ButtonTapped -> {
                // Taps made while loading are dropped, so no duplicate analytics events or
                // commands are sent.
                if (state.value is TikTokAuthState.Loading) return
                if (tikTokConnected) {
                    eventTrackingManager.track(
                        AnalyticsEventBuilder()
                            .withName("TIKTOK_DISCONNECT_CTA_TAPPED")
                            .build()
                    )
                    showDisconnectDialog()
                } else {
                    eventTrackingManager.track(
                        AnalyticsEventBuilder()
                            .withName("TIKTOK_CONNECT_CTA_TAPPED")
                            .build()
                    )
                    dispatchCommand(TikTokAuthCommand.LaunchTikTokAuthFlow)
                }
            }

            is TikTokAuthAction.TikTokAuthFinished -> handleAuthFinished(action.authCode, action.errorCode)
            is TikTokAuthAction.RevokeTikTokAccess -> revokeAccess()
        }
    }

    fun handleAuthFinished(authCode: String?, errorCode: Int?) {
        // Null, empty or whitespace-only codes count as failures. For example, a null code with a
        // null error code tracks TIKTOK_AUTH_FAILED with errorCode "-1" and source "tiktok".
        if (!authCode.isNullOrBlank()) {
            exchangeAuthCode(authCode)
        } else {
            trackEvent(
                AnalyticsEvent.TIKTOK_AUTH_FAILED,
                mapOf(
                    ERROR_CODE to (errorCode ?: -1).toString(),
                    ERROR_SOURCE to ERROR_SOURCE_TT
                )
            )
        }
    }

    /**
     * The enum constant's name becomes the event name, and the map is passed as the event's
     * parameters.
     */
    fun trackEvent(eventType: AnalyticsEvent, data: Map<String, String>) {
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .withName(eventType.name)
                .withParams(data)
                .build()
        )
    }

    private suspend fun showDisconnectDialog() {
        // The dialog is shown only when the click debouncer allows the show_disconnect_dialog key.
        if (!ClickDebouncer.canProceed(TIKTOK_DISCONNECT_DIALOG_ACTION)) return
        dispatchCommand(TikTokAuthCommand.ShowDisconnectTikTokDialog)
    }

    private fun exchangeAuthCode(authCode: String) {
    }

    private fun revokeAccess() {
    }

    /**
     * Starts from the link texts and logo, then overwrites all four values with the disconnect
     * texts and the black icon when connected. When the feature flag is off, it emits
     * TikTokUnavailable without reading any resources.
     */
    private fun emitAuthState() {
        var titleText: String
        var subtitle: String
        var buttonText: String
        var buttonIcon: Drawable?

        if (tiktokFeatureEnabled) {
            titleText = resources.getString(R.string.link_tiktok_profile_title)
            subtitle = resources.getString(R.string.link_tiktok_profile_subtitle)
            buttonText = resources.getString(R.string.link_tiktok_profile)
            buttonIcon = resources.getDrawable(R.drawable.tik_tok_button_logo)

            if (tikTokConnected) {
                titleText = resources.getString(R.string.tik_tok_title_disconnect)
                subtitle = resources.getString(R.string.tik_tok_subtitle)
                buttonText = resources.getString(R.string.tik_tok_disconnect_button_text)
                buttonIcon = resources.getDrawable(R.drawable.ic_tiktok_black_24dp)
            }

            dispatchState(
                TikTokAuthState.TikTokAuthLoaded(
                    title = titleText,
                    subtitle = subtitle,
                    buttonText = buttonText,
                    buttonIcon = buttonIcon
                )
            )
        } else {
            dispatchState(TikTokAuthState.TikTokUnavailable)
        }
    }

    companion object {
        /**
         * Parameter keys and source value used by the auth failure event in handleAuthFinished.
         */
        private const val ERROR_CODE = "errorCode"
        private const val ERROR_SOURCE = "source"
        const val TIKTOK_STATE = "Authorizing"
        private const val ERROR_SOURCE_TT = "tiktok"
        private const val ERROR_SOURCE_API = "api"
        const val TIKTOK_SCOPE = "user.info.basic,video.list"
        const val ACCOUNT_ALREADY_USED_CODE = 400
        const val TIKTOK_DISCONNECT_CONFIRMATION_ACTION = "confirm_disconnect_dialog"
        /**
         * Key that showDisconnectDialog checks before it requests the dialog.
         */
        const val TIKTOK_DISCONNECT_DIALOG_ACTION = "show_disconnect_dialog"
    }
}
