/*
 * Gathers the current user's general factors, plus sensitive factors when that feature is enabled,
 * and passes them with the target brand to the coregistration repository. A single user context is
 * read first and shared by both factor lookups. General factors are mandatory, while sensitive
 * factors are optional.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.useCase

import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.SensitiveEnabledState
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.CoregistrationRepository
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.CurrentUserContextRepository
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.GeneralFactorsRepository
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.SensitiveEnableStateRepository
import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.SensitiveFactorsRepository
import java.util.UUID

internal class CoregistrationUseCaseImplementation(
    private val generalFactorsRepository: GeneralFactorsRepository,
    private val sensitiveFactorsRepository: SensitiveFactorsRepository,
    private val sensitiveEnableStateRepository: SensitiveEnableStateRepository,
    private val contextRepository: CurrentUserContextRepository,
    private val coregistrationRepository: CoregistrationRepository
) : CoregistrationUseCase {

    override suspend fun execute(targetBrandId: UUID): CoregistrationRepository.Response {
        val context = contextRepository.getContext()

        // Any non-Success outcome ends the call with Error before the sensitive state or the
        // coregistration repository is consulted.
        val generalFactors = when (val response = generalFactorsRepository.fetchGeneralFactors(context)) {
            is GeneralFactorsRepository.Response.Success -> response.factors
            else -> return CoregistrationRepository.Response.Error
        }

        // A failed sensitive lookup, or any state other than Enabled, yields null rather than an
        // error, so coregistration still goes ahead without sensitive factors.
        val sensitiveFactors = when (sensitiveEnableStateRepository.getState()) {
            SensitiveEnabledState.Enabled -> {
                when (val response = sensitiveFactorsRepository.getSensitiveDecisionFactors(context)) {
                    is SensitiveFactorsRepository.Response.Success -> response.sensitiveFactors
                    else -> null
                }
            }
            else -> null
        }

        // The repository's response, including NoContent or Conflict, is returned unchanged.
        return coregistrationRepository.coregister(targetBrandId, generalFactors, sensitiveFactors)
    }
}
