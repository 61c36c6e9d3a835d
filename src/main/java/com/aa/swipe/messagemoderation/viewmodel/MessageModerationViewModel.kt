/*
 * Decides whether the message moderation consent page is shown and records the user's answer.
 * initialize stores the caller's context and starts loadMessageConsents, which fetches the
 * consents and dispatches Show or Done. Taps on the page reach handleAction, which submits the
 * answer before dispatching Done and, for a refusal, possibly a route to the swiper. Until
 * initialize runs, Done carries a null user and a refusal never routes.
 */
package com.aa.swipe.messagemoderation.viewmodel

import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import com.aa.swipe.messagemoderation.model.MessageModerationAction
import com.aa.swipe.messagemoderation.model.MessageModerationCommand
import com.aa.swipe.messagemoderation.model.MessageModerationState
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.model.Consent
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import kotlinx.coroutines.launch

class MessageModerationViewModel
    (private val interactionsRepo: InteractionsRepository) : MviViewModel<MessageModerationState>(MessageModerationState.Default) {
        private var currentUser: User? = null
        private var fromConnections = false
        private var messageConsent: Consent? = null

        override suspend fun handleAction(action: MviAction) {
            // Actions other than the three moderation taps are ignored.
            when (action) {
                is MessageModerationAction.AgreeTapped -> {
                    // The submit is awaited before Done is dispatched, so the answer is sent
                    // first; a failed submit is only logged, and Done still reports
                    // shouldFinishHandling = true.
                    updateMessageConsent(MESSAGE_CATEGORY_ID, MESSAGE_CONSENT_ID, action.consentAccepted)
                    dispatchCommand(MessageModerationCommand.Done(shouldFinishHandling = true, currentUser = currentUser))
                }

                is MessageModerationAction.DisagreeTapped -> {
                    updateMessageConsent(MESSAGE_CATEGORY_ID, MESSAGE_CONSENT_ID, action.consentAccepted)
                    dispatchCommand(MessageModerationCommand.Done(shouldFinishHandling = false, currentUser = currentUser))
                    // Only a caller that set fromConnections in initialize is sent on to the
                    // swiper, after the refusal's Done.
                    if (fromConnections) {
                        dispatchCommand(MessageModerationCommand.RouteToSwiper)
                    }
                }

                is MessageModerationAction.LinkTapped -> {
                    dispatchCommand(MessageModerationCommand.OpenLink(action.url))
                }

                else -> {}
            }
        }

        fun initialize(
            fromConnections: Boolean = false,
            currentUser: User? = null
        ) {
            this.fromConnections = fromConnections
            this.currentUser = currentUser
            loadMessageConsents()
        }

        fun loadMessageConsents() {
            viewModelScope.launch {
                val response = interactionsRepo.getMessageConsent()
                val consentResponse = response.body()
                if (response.isSuccessful && consentResponse != null) {
                    // enabled is compared with true, so a null flag counts as disabled and ends
                    // with success without showing the page.
                    if (consentResponse.enabled == true) {
                        // Looks up the consent with id send_message_eu inside the category with id
                        // message. A missing list, category or consent gives null, which the check
                        // below treats as not accepted, so the page is shown.
                        val consent = consentResponse
                            .consents
                            ?.firstOrNull { it.categoryId == MESSAGE_CATEGORY_ID }
                            ?.consents
                            ?.firstOrNull { it.id == MESSAGE_CONSENT_ID }
                        messageConsent = consent
                        // The page is shown until the consent is accepted; an accepted consent
                        // ends with success.
                        if (messageConsent?.accepted != true) {
                            dispatchCommand(MessageModerationCommand.Show)
                        } else {
                            dispatchCommand(MessageModerationCommand.Done(shouldFinishHandling = true, currentUser = currentUser))
                        }
                    } else {
                        dispatchCommand(MessageModerationCommand.Done(shouldFinishHandling = true, currentUser = currentUser))
                    }
                } else {
                    // A failed request or an empty body ends with shouldFinishHandling = false,
                    // without showing the page.
                    AppLogger.logDebug(TAG, "Could not fetch available message consents")
                    dispatchCommand(MessageModerationCommand.Done(shouldFinishHandling = false, currentUser = currentUser))
                }
            }
        }

        private suspend fun updateMessageConsent(
            categoryId: String,
            consentId: String,
            accepted: Boolean,
        ) {
            val response = interactionsRepo.submitConsent(categoryId, consentId, accepted)
            if (!response.isSuccessful) {
                AppLogger.logDebug(TAG, "Could not update message consents")
            }
        }

        companion object {
            const val TAG = "MessageModerationModalFragment"
            /**
             * Both ids serve the lookup on load and every submit, so changing one changes both
             * paths.
             */
            private const val MESSAGE_CATEGORY_ID = "message"
            private const val MESSAGE_CONSENT_ID = "send_message_eu"
        }
    }
