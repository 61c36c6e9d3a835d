/*
 * Performs a coregistration for a target brand: it gathers the user context, an access token, the
 * brand configuration and the current body encryption mode, translates the domain factors into a
 * web request, and sends it through CoregistrationWebService. If any prerequisite is missing, the
 * method returns Response.Error before the request is built, so no network call is made. The web
 * service's four outcomes map one to one onto the repository's outcomes. On success, the payload
 * is copied field by field into a CoregistrationResult.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration

import com.lorvobex.coe.profiletransfer.welsania.CoregistrationResult
import com.lorvobex.coe.profiletransfer.welsania.data.web.cryptography.BodyEncryptionMode
import com.lorvobex.coe.profiletransfer.welsania.data.web.cryptography.BodyEncryptionModeFactory
import com.lorvobex.coe.profiletransfer.welsania.di.BrandConfigurationContainer
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainGeneralFactors
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainSensitiveFactors
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.AccessTokenRepository
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.CoregistrationRepository
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.CurrentUserContextRepository

import java.util.UUID

internal class CoregistrationRepositoryImplementation(
    private val accessTokenRepository: AccessTokenRepository,
    private val contextRepository: CurrentUserContextRepository,
    private val requestTranslator: DomainToWebCoregistrationRequestTranslator,
    private val webService: CoregistrationWebService,
    private val configContainer: BrandConfigurationContainer,
    private val encryptionModeFactory: BodyEncryptionModeFactory
) : CoregistrationRepository {
    override suspend fun coregister(
        targetBrandId: UUID,
        generalFactors: DomainGeneralFactors,
        sensitiveFactors: DomainSensitiveFactors?
    ): CoregistrationRepository.Response {
        val context = contextRepository.getContext()
        // The token lookup takes the context as input, so the context must be read first.
        val accessToken = accessTokenRepository.getAccessToken(context)

        // Every non-Success token response becomes a plain Error, so the caller learns nothing
        // about why the token could not be obtained.
        if (accessToken !is AccessTokenRepository.Response.Success) {
            return CoregistrationRepository.Response.Error
        }

        val config = configContainer.getConfig()
        val encryptionMode = encryptionModeFactory.current()

        // Both type checks also enable smart casts: config.config and the KnownMode type required
        // by the web service are only reachable after them. An unconfigured brand or an unknown
        // encryption mode ends the call with Error.
        if (config !is BrandConfigurationContainer.GetResponse.Configured || encryptionMode !is BodyEncryptionMode.KnownMode) {
            return CoregistrationRepository.Response.Error
        }

        // sensitiveFactors may be null and is passed through unchanged, so the translator decides
        // how a missing value is represented in the request.
        val body = requestTranslator.translate(
            targetBrandId = targetBrandId,
            generalFactors = generalFactors,
            sensitiveFactors = sensitiveFactors,
            brandConfiguration = config.config
        )

        val response = webService.coregister(
            baseUrl = config.config.baseUrl,
            brandId = config.config.brand.apiId,
            accessToken = accessToken.token,
            encryptionMode = encryptionMode,
            body = body,
            brandAppVersion = config.config.appVersion
        )

        // The when is exhaustive over the sealed Response, so adding a subtype to
        // CoregistrationWebService.Response will stop this from compiling until the new case is
        // mapped here.
        return when (response) {
            is CoregistrationWebService.Response.Conflict -> {
                CoregistrationRepository.Response.Conflict
            }

            is CoregistrationWebService.Response.Error -> {
                CoregistrationRepository.Response.Error
            }

            is CoregistrationWebService.Response.NoContent -> {
                CoregistrationRepository.Response.NoContent
            }

            is CoregistrationWebService.Response.Success -> {
                CoregistrationRepository.Response.Success(
                    CoregistrationResult(
                        decisionId = response.result.decisionId,
                        transferId = response.result.transferId,
                        campaignId = response.result.campaignId,
                        brand = response.result.brand,
                        downloadLink = response.result.downloadLink,
                        appStoreLink = response.result.appStoreLink,
                        playStoreLink = response.result.playStoreLink,
                        webLink = response.result.webLink
                    )
                )
            }
        }
    }
}
