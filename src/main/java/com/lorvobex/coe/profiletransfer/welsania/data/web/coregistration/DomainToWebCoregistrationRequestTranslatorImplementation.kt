/*
 * Converts a user's domain profile data into the web request used to co-register that user with a
 * target brand. The translate method is the only entry point. It combines general factors,
 * optional sensitive factors and the brand's locale into one WebCoregistrationRequest. Three
 * private helpers map the optional nested values: the age range, the height range and each photo.
 * The class holds no state, so one instance can translate any number of requests.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration

import com.lorvobex.coe.profiletransfer.welsania.data.web.BrandConfiguration
import com.lorvobex.coe.profiletransfer.welsania.data.web.coregistration.dto.WebCoregistrationRequest
import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebFloatRange
import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebIntRange
import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebLocation
import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebMetaData
import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebPhoto
import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebPhotoMetaData
import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebPreferences
import com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto.WebProfile
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainGeneralFactors
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainPhoto
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainSensitiveFactors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Stateless, so calls to translate do not affect one another and need no set order.
 */
class DomainToWebCoregistrationRequestTranslatorImplementation : DomainToWebCoregistrationRequestTranslator {

    /**
     * Returns null when the user set no age preference, so the request omits the range rather than
     * sending an empty one; min and max are copied unchanged.
     */
    private fun createAgeRange(generalFactors: DomainGeneralFactors): WebIntRange? =
        generalFactors.preferences.age?.let { WebIntRange(it.min, it.max) }

    /**
     * Works like createAgeRange, with float bounds in centimetres; a missing height preference
     * gives null.
     */
    private fun createHeightRange(generalFactors: DomainGeneralFactors): WebFloatRange? =
        generalFactors.preferences.heightInCm?.let { WebFloatRange(it.min, it.max) }

    /**
     * Keeps caption and URL as they are; photo metadata is built only when the domain photo has a
     * size, otherwise it is null.
     */
    private fun createPhotoDto(src: DomainPhoto) = WebPhoto(
        src.caption,
        src.url,
        src.size?.let { WebPhotoMetaData(it.width, it.height) }
    )

    /**
     * Builds the request in three steps: it fills in default sensitive factors, builds the
     * metadata, then builds the profile. Most nullable list fields fall back to emptyList(), while
     * nullable single values pass through as null.
     */
    override fun translate(
        targetBrandId: UUID,
        generalFactors: DomainGeneralFactors,
        sensitiveFactors: DomainSensitiveFactors?,
        brandConfiguration: BrandConfiguration
    ): WebCoregistrationRequest {
        // Without sensitive factors, only the imprecise location is sent as the location
        val sensitiveFactors = sensitiveFactors ?: DomainSensitiveFactors(
            null, null, null, null, generalFactors.impreciseLocation, null, null, null, null, null
        )

        // The platform is always sent as "android"; the locale becomes a language tag, for example
        // a US English locale gives "en-US".
        val metaData = WebMetaData("android", locale = brandConfiguration.locale.toLanguageTag())

        // birthDate is converted with Date.from and formatted as yyyy-MM-dd in the JVM's default
        // time zone, so the calendar day depends on that zone. heightInCm is rounded to the
        // nearest whole number, so 175.5 becomes 176 and 175.4 becomes 175. With the fallback
        // sensitive factors, every preference read through sensitiveFactors.preferences becomes an
        // empty list. The location list becomes empty, and sensitive single values such as
        // politics, drink, smoke and drugs stay null.
        val profile = WebProfile(
            dob = SimpleDateFormat("yyyy-MM-dd").format(Date.from(generalFactors.birthDate)),
            photo = generalFactors.photos.map { createPhotoDto(it) },
            preferences = WebPreferences(
                hasKids = generalFactors.preferences.hasKids,
                wantKids = generalFactors.preferences.wantKids,
                genders = generalFactors.preferences.genderSeeking ?: emptyList(),
                religion = sensitiveFactors.preferences?.religion ?: emptyList(),
                ethnicity = sensitiveFactors.preferences?.ethnicity ?: emptyList(),
                smoke = sensitiveFactors.preferences?.smoking ?: emptyList(),
                drugs = sensitiveFactors.preferences?.marijuana ?: emptyList(),
                pets = generalFactors.preferences.pets ?: emptyList(),
                build = generalFactors.preferences.bodyType ?: emptyList(),
                role = sensitiveFactors.preferences?.sexualRole ?: emptyList(),
                politics = sensitiveFactors.preferences?.politics ?: emptyList(),
                educations = generalFactors.preferences.highestEducation ?: emptyList(),
                physicalActivity = generalFactors.preferences.exercise ?: emptyList(),
                drink = sensitiveFactors.preferences?.drinking ?: emptyList(),
                stages = generalFactors.preferences.relationshipStatus ?: emptyList(),
                age = createAgeRange(generalFactors),
                height = createHeightRange(generalFactors),
                distanceInKilometers = generalFactors.preferences.distanceInKilometers,
                preferenceCategories = generalFactors.preferences.highestEducation ?: emptyList()
            ),
            location = WebLocation(sensitiveFactors.preciseLocation.lat, sensitiveFactors.preciseLocation.long),
            locationsPreferences = sensitiveFactors.preciseSelectedLocation?.map { WebLocation(it.lat, it.long) }
                ?: emptyList(),
            firstName = generalFactors.firstName,
            lastName = generalFactors.lastName,
            bio = generalFactors.bio,
            heightInCm = generalFactors.heightInCm?.roundToInt(),
            genderPresentations = generalFactors.genderPresentation ?: emptyList(),
            genderReductive = generalFactors.genderReductive ?: emptyList(),
            race = sensitiveFactors.ethnicity ?: emptyList(),
            passions = generalFactors.interests ?: emptyList(),
            religion = sensitiveFactors.religion ?: emptyList(),
            politics = sensitiveFactors.politics,
            interests = generalFactors.aboutMe,
            lookingFor = generalFactors.lookingFor,
            school = generalFactors.education,
            job = generalFactors.work,
            hasKids = generalFactors.hasKids,
            wantsKids = generalFactors.wantsKids,
            jobTitle = generalFactors.jobTitle,
            jobCompany = generalFactors.jobCompany,
            relationshipStatus = generalFactors.relationshipStatus,
            relationshipType = generalFactors.relationshipType ?: emptyList(),
            role = sensitiveFactors.sexualRole ?: emptyList(),
            zodiac = generalFactors.astrologicalSign,
            educationLevel = generalFactors.highestEducation,
            drink = sensitiveFactors.drinking,
            wantTo = generalFactors.intent ?: emptyList(),
            smoke = sensitiveFactors.smoking,
            drugs = sensitiveFactors.marijuana,
            build = generalFactors.bodyType,
            physicalActivity = generalFactors.exercise,
            pets = generalFactors.pets ?: emptyList(),
            spokenLanguages = generalFactors.languagesSpoken ?: emptyList(),
            incomingLikeRate = generalFactors.incomingLikeRate,
            outgoingLikeRate = generalFactors.outgoingLikeRate,
            hasActiveSubscription = generalFactors.hasActiveSubscription,
            thirdPartyConsent = generalFactors.thirdPartyConsent,
            targetedConsent = generalFactors.targetedConsent
        )
        // The target brand ID is passed through unchanged, and the profile is not checked any
        // further here.
        return WebCoregistrationRequest(targetBrandId, metaData, profile)
    }
}
