/*
 * Declares the mapping from domain coregistration inputs and brand configuration to the
 * WebCoregistrationRequest sent over the wire. The repository calls it only after the token,
 * configuration and encryption mode checks have passed.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration

import com.lorvobex.coe.profiletransfer.welsania.data.web.BrandConfiguration
import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto.WebCoregistrationRequest
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainGeneralFactors
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainSensitiveFactors

import java.util.UUID

internal interface DomainToWebCoregistrationRequestTranslator {
    fun translate(
        targetBrandId: UUID,
        generalFactors: DomainGeneralFactors,
        sensitiveFactors: DomainSensitiveFactors?,
        brandConfiguration: BrandConfiguration
    ): WebCoregistrationRequest
}
