package com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface

import com.lorvobex.coe.profiletransfer.welsania.CoregistrationResult
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainGeneralFactors
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainSensitiveFactors
import java.util.UUID

interface CoregistrationRepository {
    /**
     * Respond to a coregistration request.
     *
     * @param targetBrandId The UUID of the brand being coregistered
     * @return A [Response] indicating the result
     */
    suspend fun coregister(
        targetBrandId: UUID,
        generalFactors: DomainGeneralFactors,
        sensitiveFactors: DomainSensitiveFactors?
    ): Response

    /**
     * Sealed, so a `when` over a response must cover all four cases, and adding a case breaks
     * every exhaustive `when` at compile time.
     */
    sealed interface Response {

        object NoContent : Response

        data class Success(val result: CoregistrationResult) : Response

        object Error : Response

        object Conflict : Response
    }
}
