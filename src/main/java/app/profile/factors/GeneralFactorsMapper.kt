/*
 * Converts a network GeneralDto into the GeneralFactors transfer model by copying most scalar
 * fields directly and handing photos, location and preferences to the three helper methods below.
 * Consent and subscription state come in as caller flags and go straight into doesHaveConsent and
 * hasActiveSubscription. Fields with no source here are fixed to null, and doesHaveLocation is set
 * to true for every input.
 */
package app.profile.factors

import com.aa.swipe.welsania.network.dtos.GeneralDto
import com.aa.swipe.welsania.network.dtos.GeneralPreferencesDto
import com.aa.swipe.welsania.network.dtos.LocationDto
import com.aa.swipe.welsania.network.dtos.PhotoDto
import com.lorvobex.coe.profiletransfer.welsania.FloatRange
import com.lorvobex.coe.profiletransfer.welsania.GeneralFactors
import com.lorvobex.coe.profiletransfer.welsania.GeneralPreferences
import com.lorvobex.coe.profiletransfer.welsania.ImpreciseLocation
import com.lorvobex.coe.profiletransfer.welsania.IntRange
import com.lorvobex.coe.profiletransfer.welsania.Photo

class GeneralFactorsMapper : FactorsMapper {
    override fun mapGeneralFactors(
        generalFactors: GeneralDto,
        isConsented: Boolean,
        isSubActive: Boolean
    ): GeneralFactors {

        // sexualOrientation keeps only the first list entry, so ["a", "b"] yields "a", while a
        // null or empty list yields null. firstName also fills displayName, and a null photo list
        // becomes an empty list rather than null.
        return GeneralFactors(
            photos = mapPhotos(generalFactors.photos) ?: emptyList(),
            height = generalFactors.height,
            gender = generalFactors.gender,
            intention = generalFactors.intention,
            bodyType = null,
            lifeFacets = null,
            age = generalFactors.age,
            accountCreatedOn = generalFactors.accountCreatedOn,
            location = mapLocation(generalFactors.location),
            faith = generalFactors.faith,
            alcohol = generalFactors.alcohol,
            children = generalFactors.children,
            educationLevel = generalFactors.educationLevel,
            exercise = generalFactors.exercise,
            religiosity = generalFactors.religiosity,
            smoking = null,
            lastUpdated = generalFactors.lastUpdated,
            sexualOrientations = generalFactors.sexualOrientations,
            preferences = mapPreferences(generalFactors.preferences),
            sexualOrientation = generalFactors.sexualOrientations?.firstOrNull(),
            twitterUserHandle = generalFactors.twitterUserHandle,
            identityVerification = null,
            email = generalFactors.emails,
            firstName = generalFactors.firstName,
            displayName = generalFactors.firstName,
            marketingOptIn = generalFactors.marketingOptIn,
            hasActiveSubscription = isSubActive,
            profileGroups = null,
            voteCondition = null,
            interests = null,
            ethnicity = null,
            political2 = generalFactors.politics,
            doesHaveConsent = isConsented,
            doesHaveLocation = true
        )
    }

    fun mapLocation(apiLocation: LocationDto) =
        ImpreciseLocation.create(apiLocation.latitude, apiLocation.longitude)

    /**
     * Returns null, not an empty list, when apiPhotos is null; mapGeneralFactors turns that null
     * into an empty list.
     */
    fun mapPhotos(apiPhotos: List<PhotoDto>?) = apiPhotos?.map {
        // A missing id becomes an empty string, so several photos can share an empty id; the third
        // Photo argument is always null.
        Photo(id = it.id ?: "", sortOrder = it.sortOrder, null)
    }

    /**
     * A null apiPrefs still yields a GeneralPreferences object, with every field null.
     */
    fun mapPreferences(apiPrefs: GeneralPreferencesDto?): GeneralPreferences {
        // Only the first two elements count: an ageRange of [18, 35, 50] gives FloatRange(18, 35),
        // while a one-element or null list gives null. Distance follows the same rule with
        // IntRange.
        val age = apiPrefs?.ageRange?.takeIf { it.size >= 2 }?.let { FloatRange(it[0], it[1]) }
        val distance = apiPrefs?.distance?.takeIf { it.size >= 2 }?.let { IntRange(it[0], it[1]) }

        return GeneralPreferences(
            politicalBeliefs = apiPrefs?.politicalBeliefs,
            faith = apiPrefs?.faith,
            educationLevel = apiPrefs?.educationLevel,
            ethnicity = apiPrefs?.ethnicity,
            ethnicity2 = apiPrefs?.ethnicity2,
            hasChildren = apiPrefs?.hasChildren,
            smoking = apiPrefs?.smoking,
            wantsChildren = apiPrefs?.wantsChildren,
            distance = distance,
            uAgeRange = age,
            voteCondition = null
        )
    }
}
