/*
 * Contract for turning a SensitiveDto plus a separately supplied location into SensitiveFactors.
 */
package app.profile.factors

import com.aa.swipe.welsania.network.dtos.LocationDto
import com.aa.swipe.welsania.network.dtos.SensitiveDto
import com.lorvobex.coe.profiletransfer.welsania.SensitiveFactors

interface SensitiveFactorsMapper {
    fun mapSensitiveFactors(
        sensitiveFactors: SensitiveDto,
        location: LocationDto
    ): SensitiveFactors
}
