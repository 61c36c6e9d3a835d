/*
 * Records a "deeplink_executed" event for a transfer decision and a navigation URL. It first reads
 * the current user context, then uses it to fetch an access token and the general factors, and it
 * reads the brand configuration. If any of these does not come back as its success or configured
 * variant, no event is produced. When all three are present, it builds a DomainEvent whose
 * metadata values are all strings. It then launches the repository write on coroutineScope.main,
 * so invoke does not wait for the write.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.useCase

import kotlinx.coroutines.launch
import com.lorvobex.coe.profiletransfer.welsania.di.BrandConfigurationContainer
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainEvent
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainTransferDecision
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.AccessTokenRepository
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.CurrentUserContextRepository
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.EventRepository
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.GeneralFactorsRepository
import com.lorvobex.coe.profiletransfer.welsania.utils.AgeFactory
import com.lorvobex.coe.profiletransfer.welsania.utils.NowFactory
import com.lorvobex.coe.profiletransfer.welsania.utils.WelsaNiaScope
import com.lorvobex.coe.profiletransfer.welsania.utils.UuidFactory

class SendDeeplinkEventImplementation(
    private val eventRepository: EventRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val userContextRepository: CurrentUserContextRepository,
    private val generalFactorsRepository: GeneralFactorsRepository,
    private val brandConfigurationContainer: BrandConfigurationContainer,
    private val ageFactory: AgeFactory,
    private val uuidFactory: UuidFactory,
    private val nowFactory: NowFactory,
    private val coroutineScope: WelsaNiaScope
) : SendDeeplinkEvent {

    override suspend operator fun invoke(navigationUrl: String, decision: DomainTransferDecision) {
        // The context is fetched first because the token and factors lookups are both keyed by it.
        val userIdentifier = userContextRepository.getContext()

        // The safe cast turns every non-Success response into null, so a failure here ends in no
        // event rather than an exception.
        val accessToken = (accessTokenRepository.getAccessToken(userIdentifier)
                as? AccessTokenRepository.Response.Success)?.token

        val generalFactors = (generalFactorsRepository.fetchGeneralFactors(userIdentifier)
                as? GeneralFactorsRepository.Response.Success)?.factors

        val brandConfiguration = (brandConfigurationContainer.getConfig()
                as? BrandConfigurationContainer.GetResponse.Configured)?.config

        // Nothing is reported or retried when one of the three values is missing; the call simply
        // returns.
        if (accessToken != null && generalFactors != null && brandConfiguration != null) {
            // Each metadata value is converted to a String. For example, genderReductive ["a","b"]
            // becomes "a,b" and a null list becomes "", and the age is computed from birthDate by
            // ageFactory when the event is built.
            val event = DomainEvent(
                id = uuidFactory.newUuid(),
                name = "deeplink_executed",
                isFullSession = true,
                timestamp = nowFactory.now(),
                locale = brandConfiguration.locale,
                metadata = mapOf(
                    "decision_id" to decision.decisionId.toString(),
                    "context_id" to userIdentifier.contextId.toString(),
                    "campaign_id" to decision.campaignId.toString(),
                    "target_brand" to decision.brandDescription,
                    "gender_reductive" to (decision.genderReductive?.joinToString(",") ?: ""),
                    "age" to ageFactory.calcAgeFrom(decision.birthDate).toString(),
                    "imprecise_latitude" to generalFactors.impreciseLocation.lat.toString(),
                    "imprecise_longitude" to generalFactors.impreciseLocation.long.toString(),
                    "navigation_url" to navigationUrl
                )
            )
            // The write runs in its own coroutine, so invoke returns before it finishes, and
            // errors from eventRepository.write do not reach the caller of invoke.
            coroutineScope.main.launch { eventRepository.write(accessToken, listOf(event)) }
        }
    }
}
