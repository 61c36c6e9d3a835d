/*
 * Builds SensitiveFactors from a SensitiveDto and nests a SensitivePreferences built from the
 * DTO's optional preferences block. The location comes from a separate LocationDto argument and is
 * wrapped in a PreciseLocation, unlike the general mapper, which uses ImpreciseLocation.create.
 */
package app.profile.factors

import com.aa.swipe.welsania.network.dtos.LocationDto
import com.aa.swipe.welsania.network.dtos.SensitiveDto
import com.lorvobex.coe.profiletransfer.welsania.PreciseLocation
import com.lorvobex.coe.profiletransfer.welsania.SensitiveFactors
import com.lorvobex.coe.profiletransfer.welsania.SensitivePreferences

class SensitiveFactorsMapperImpl : SensitiveFactorsMapper {
    override fun mapSensitiveFactors(
        sensitiveFactors: SensitiveDto,
        location: LocationDto,
    ): SensitiveFactors {
        val preferencesDto = sensitiveFactors.preferences

        // When preferencesDto is null, every copied preference is null; ethnicity3 and religiosity
        // are null for every input.
        val sensitivePreferences = SensitivePreferences(
            ethnicity = preferencesDto?.ethnicity,
            ethnicity2 = preferencesDto?.ethnicity2,
            ethnicity3 = null,
            gender = preferencesDto?.gender,
            intention = preferencesDto?.intention,
            religiosity = null,
            hairColor = preferencesDto?.hairColor
        )



        // The DTO's nationality is stored in nationality2; ethnicity and locality are always null.
        return SensitiveFactors(
            firstName = sensitiveFactors.firstName,
            lastName = sensitiveFactors.lastName,
            ethnicity = null,
            email = sensitiveFactors.email,
            location = PreciseLocation(location.latitude, location.longitude),
            locality = null,
            maritalStatus = sensitiveFactors.maritalStatus,
            nationality2 = sensitiveFactors.nationality,
            phoneNumber = sensitiveFactors.phoneNumber,
            preferences = sensitivePreferences
        )
    }
}
