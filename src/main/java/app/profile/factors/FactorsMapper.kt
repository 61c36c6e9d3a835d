/*
 * Contract for mapping a GeneralDto into GeneralFactors, with consent and subscription state
 * passed in alongside it.
 */
package app.profile.factors

import com.aa.swipe.welsania.network.dtos.GeneralDto
import com.lorvobex.coe.profiletransfer.welsania.GeneralFactors

interface FactorsMapper {
    fun mapGeneralFactors(
        generalFactors: GeneralDto,
        isConsented: Boolean,
        isSubActive: Boolean
    ): GeneralFactors
}
