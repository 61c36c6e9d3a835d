/*
 * Declares the single suspending entry point for coregistering with a target brand.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.useCase

import com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface.CoregistrationRepository
import java.util.UUID

interface CoregistrationUseCase {
    suspend fun execute(targetBrandId: UUID): CoregistrationRepository.Response
}
