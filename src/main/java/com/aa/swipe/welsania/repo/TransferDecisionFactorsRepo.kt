/*
 * Gathers the signed-in user's profile, settings, photos, location and essays into one
 * TransferDecisionFactorsResponseDto for WelsaNiaNetworkSource. getTransferDecisionFactors
 * refreshes the profile, loads two settings lists and passes them to buildGeneralDto and
 * buildSensitiveDto. Those builders pick values out by numeric id through findAttributeValues. The
 * default settings always serve as the user's own attributes, and the primary settings serve as
 * the sought ones. When no device location is known, the location falls back to geocoding through
 * fetchAddressListFromGivenCityName, which wraps Android's Geocoder in a suspending call on both
 * the listener-based API and the blocking API.
 */
package com.aa.swipe.welsania.repo

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.aa.swipe.location.LocationClient
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository
import com.aa.swipe.network.domains.profile.dto.ProfileRequestDto
import com.aa.swipe.network.domains.profile.model.Gender
import com.aa.swipe.network.domains.profile.model.profile.Profile
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.welsania.network.dtos.GeneralDto
import com.aa.swipe.welsania.network.dtos.GeneralPreferencesDto
import com.aa.swipe.welsania.network.dtos.LocationDto
import com.aa.swipe.welsania.network.dtos.PhotoDto
import com.aa.swipe.welsania.network.dtos.SensitiveDto
import com.aa.swipe.welsania.network.dtos.SensitivePreferencesDto
import com.aa.swipe.welsania.network.dtos.TransferDecisionFactorsResponseDto
import com.aa.swipe.welsania.repos.transfer.WelsaNiaNetworkSource
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine

class TransferDecisionFactorsRepo(
    private val context: Context,
    private val locationClient: LocationClient,
    private val affinityRepo: ProfileRepository,
    private val userSettingsRepo: UserSettingsConfigRepository,
    private val userIdProvider: UserIdProvider,
) : WelsaNiaNetworkSource {
    /**
     * These ids are compared with ProfileSetting.id in findAttributeValues, except
     * aboutMeEssayAttId and workEssayAttId, which are compared with the essay ids of the self
     * user.
     */
    companion object {
        private const val bodyTypeAttId = 4
        private const val seekingGenderAttId = -1003
        private const val ageAttId = -1001
        private const val heightAttId = -1000
        private const val highestEducationAttId = 9
        private const val exerciseAttId = 11
        private const val petsAttId = 67
        private const val relationshipStatusAttId = 413
        private const val wantKidsAttId = 28
        private const val astrologicalSignAttId = 1
        private const val ethnicityAttId = 10
        private const val religionAttId = 30
        private const val smokingAttId = 31
        private const val marijuanaAttId = 230
        private const val drinkingAttId = 8
        private const val politicsAttId = 29
        private const val languagesSpokenAttId = 20
        private const val aboutMeEssayAttId = 38
        private const val workEssayAttId = 204
        private const val relationshipIntentAttId = 156
    }

    /**
     * Returns null only when the profile refresh yields null, and in that case neither settings
     * list is fetched. Each settings response is flattened across its categories, and a null
     * category adds nothing. A missing response becomes a null list rather than an empty one, so
     * every value looked up from it then comes out null.
     */
    override suspend fun getTransferDecisionFactors(): TransferDecisionFactorsResponseDto? {
        val currentProfile =
            userSettingsRepo.updateProfile(ProfileRequestDto(userIdProvider.userId))
                ?: return null

        val defaultSettings =
            affinityRepo.fetchDefaultSettings()?.categories?.flatMap { it?.settings.orEmpty() }

        val primarySettings =
            affinityRepo.fetchPrimarySettings().body?.categories?.flatMap { it?.settings.orEmpty() }

        // In both builders, defaultSettings are the user's own attributes and primarySettings are
        // the sought ones; swapping the arguments would swap self values with preference values.
        val generalDto = buildGeneralDto(currentProfile, defaultSettings, primarySettings)

        val sensitiveDto = buildSensitiveDto(defaultSettings, primarySettings)

        return TransferDecisionFactorsResponseDto(generalDto, sensitiveDto)
    }

    private suspend fun buildGeneralDto(
        profile: Profile,
        selfAttributes: List<ProfileSetting>?,
        seekAttributes: List<ProfileSetting>?,
    ): GeneralDto {
        val birthDate = affinityRepo.getBirthdate().body?.birthdate
        // A missing birth date, or one that doesn't parse as year-month-day through
        // birthDateDateFormat, falls back to the current instant rather than to null.
        val birthDateInstant =
            if (birthDate != null) {
                try {
                    birthDateDateFormat.parse(birthDate)?.toInstant()
                } catch (_: ParseException) {
                    null
                } ?: Instant.now()
            } else {
                Instant.now()
            }

        val photos =
            profile.photos.map { photo ->
                PhotoDto(photo.id, photo.url)
            }

        // UNDEFINED and a null gender both give a null list. Any other value becomes a one-element
        // list such as ["woman"] via label, and the same list fills both sex and gender below.
        val gender = profile.full?.self?.gender
        val gendersList =
            if (gender != null && gender != Gender.UNDEFINED) {
                listOf(gender.label())
            } else {
                null
            }

        // Reads only the current value of locationFlow without waiting for an update, and a device
        // location is sent unrounded.
        val location =
            locationClient.locationFlow.value?.publicLocation
                ?.let { loc ->
                    LocationDto(loc.latitude, loc.longitude)
                } ?: run {
                // Without a device location, the location name from the profile is geocoded
                val cityName = profile.full?.self?.selfLocation ?: ""
                val addressList = fetchAddressListFromGivenCityName(cityName)

                // Only the first geocoded address is used, and its coordinates are cut to two
                // decimals by truncating toward zero. For example, 40.7589 becomes 4075.89, then
                // 4075, then 40.75, and -73.9851 becomes -73.98. When no address is found, 0.0,
                // 0.0 is sent.
                addressList
                    ?.let { addressList ->
                        addressList.firstOrNull()?.let { address ->
                            LocationDto(
                                address.latitude.times(100).toInt().div(100.0),
                                address.longitude.times(100).toInt().div(100.0),
                            )
                        }
                    } ?: LocationDto(0.0, 0.0)
            }

        // The list holds longitude first, then latitude, of the seek profile's postal code. Without
        // a seek profile, or when its postal code can't be placed, it is 0f, 0f.
        val seekLocation =
            profile.full
                ?.seekProfile
                ?.postalCode?.let { fetchAddressListFromGivenCityName(it)?.firstOrNull() }
                ?.let { listOf(it.longitude.toFloat(), it.latitude.toFloat()) }
                ?: listOf(0f, 0f)

        // Sought values come from seekAttributes. For age, option names that aren't whole numbers
        // are dropped, so ["18", "35", "any"] gives [18, 35]. A missing age setting gives null,
        // not an empty list.
        val prefs =
            GeneralPreferencesDto(
                bodyType = findAttributeValues(bodyTypeAttId, seekAttributes),
                highestEducation = findAttributeValues(highestEducationAttId, seekAttributes),
                exercise = findAttributeValues(exerciseAttId, seekAttributes),
                pets = findAttributeValues(petsAttId, seekAttributes),
                relationshipStatus = findAttributeValues(relationshipStatusAttId, seekAttributes),
                minWantKids = findAttributeValues(wantKidsAttId, seekAttributes)?.firstOrNull(),
                maxWantKids = findAttributeValues(wantKidsAttId, seekAttributes)?.firstOrNull(),
                location = seekLocation,
                seekingGender = findAttributeValues(seekingGenderAttId, seekAttributes),
                age = findAttributeValues(ageAttId, seekAttributes)?.mapNotNull { it.toIntOrNull() },
            )

        // From here on, values come from selfAttributes. Single-value fields take the first option
        // name that remains after findAttributeValues filters out blanks.
        val languagesSpoken = findAttributeValues(languagesSpokenAttId, selfAttributes)

        val selfHighestEducation = findAttributeValues(highestEducationAttId, selfAttributes)?.firstOrNull()

        // The about-me text and the essays' texts are the self user's.
        val selfUser = affinityRepo.getSelfUser().body
        val about = selfUser?.aboutMe

        // Instant.parse expects ISO-8601 instant text, and a missing summary or create date leaves
        // createdAt null.
        val createdAt =
            profile.userSummary
                ?.profileCreateDt
                ?.let { Instant.parse(it) }

        val relationshipStatus =
            findAttributeValues(relationshipStatusAttId, selfAttributes)?.firstOrNull()

        val wantKidsMin =
            findAttributeValues(wantKidsAttId, selfAttributes)?.firstOrNull()

        val wantKidsMax =
            findAttributeValues(wantKidsAttId, selfAttributes)?.firstOrNull()

        val pets = findAttributeValues(petsAttId, selfAttributes)

        val relationshipIntent = findAttributeValues(relationshipIntentAttId, selfAttributes)

        val astrologicalSign =
            findAttributeValues(astrologicalSignAttId, selfAttributes)?.firstOrNull()

        // A missing full profile or a missing height is sent as 0f.
        val heightFt = profile.full?.self?.height ?: 0f

        val bodyType = findAttributeValues(bodyTypeAttId, selfAttributes)?.firstOrNull()

        val exercise = findAttributeValues(exerciseAttId, selfAttributes)?.firstOrNull()

        // Takes the text of the first essay whose id equals the constant; no match, no essays or
        // no self user gives null.
        val aboutMeEssay =
            selfUser?.essays?.firstOrNull { it.id == aboutMeEssayAttId }?.text

        val workEssay =
            selfUser?.essays?.firstOrNull { it.id == workEssayAttId }?.text

        return GeneralDto(
            birthdate = birthDateInstant,
            about = about,
            sex = gendersList,
            gender = gendersList,
            highestEducation = selfHighestEducation,
            languagesSpoken = languagesSpoken,
            location = location,
            pets = pets,
            photos = photos,
            preferences = prefs,
            lastLoginDate = createdAt,
            relationshipIntent = relationshipIntent,
            relationshipStatus = relationshipStatus,
            minWantKids = wantKidsMin,
            maxWantKids = wantKidsMax,
            astrologicalSign = astrologicalSign,
            heightFt = heightFt,
            bodyType = bodyType,
            exercise = exercise,
            aboutMeEssay = aboutMeEssay,
            workEssay = workEssay,
        )
    }

    /**
     * Uses the same split as buildGeneralDto: seek settings fill the preferences and self settings
     * fill the user's own fields. Multi-valued fields are kept as lists, and the rest are reduced
     * to their first option. This builder makes no network call.
     */
    private fun buildSensitiveDto(
        selfAttributes: List<ProfileSetting>?,
        seekAttributes: List<ProfileSetting>?,
    ): SensitiveDto {
        val sensitivePreferences =
            SensitivePreferencesDto(
                religion = findAttributeValues(religionAttId, seekAttributes),
                smoking = findAttributeValues(smokingAttId, seekAttributes),
                marijuana = findAttributeValues(marijuanaAttId, seekAttributes),
                drinking = findAttributeValues(drinkingAttId, seekAttributes),
                political = findAttributeValues(politicsAttId, seekAttributes),
            )
        return SensitiveDto(
            ethnicities = findAttributeValues(ethnicityAttId, selfAttributes),
            politics = findAttributeValues(politicsAttId, selfAttributes)?.firstOrNull(),
            preferences = sensitivePreferences,
            religion = findAttributeValues(religionAttId, selfAttributes),
            marijuana = findAttributeValues(marijuanaAttId, selfAttributes)?.firstOrNull(),
            drinking = findAttributeValues(drinkingAttId, selfAttributes)?.firstOrNull(),
            smoking = findAttributeValues(smokingAttId, selfAttributes)?.firstOrNull(),
        )
    }

    /**
     * Returns null when the list is null, when no setting has the id, or when that setting has
     * null options. Otherwise it returns the option names lowercased with Locale.ROOT, with null
     * and blank names dropped, so ["Dog", null, " "] gives ["dog"]; the result may be an empty
     * list. Only the first setting with a matching id is read.
     */
    private fun findAttributeValues(
        attributeId: Int,
        attributes: List<ProfileSetting>?,
    ): List<String>? =
        attributes?.let { settings ->
            settings.find { it.id == attributeId }?.options?.map { opt ->
                opt.name?.lowercase(Locale.ROOT) ?: ""
            }?.filter { it.isNotBlank() }
        }

    /**
     * Asks for at most one result. Each path resumes with an address list or with null, so caught
     * exceptions and geocoder errors reach callers as null. The empty onCancellation blocks take
     * no action.
     */
    private suspend fun fetchAddressListFromGivenCityName(locationName: String): List<Address>? =
        suspendCancellableCoroutine { continuation ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    Geocoder(context)
                        .getFromLocationName(
                            locationName,
                            1,
                            object : Geocoder.GeocodeListener {
                                override fun onGeocode(addresses: MutableList<Address>) {
                                    continuation.resume(addresses) { }
                                }

                                override fun onError(errorMessage: String?) {
                                    continuation.resume(null) { }
                                }
                            },
                        )
                } catch (_: IllegalArgumentException) {
                    continuation.resume(null) { }
                }
            } else {
                // Below API 33 the deprecated blocking lookup runs synchronously on the calling
                // thread inside the suspend block, and resumes only after it returns or throws.
                val addresses =
                    try {
                        @Suppress("DEPRECATION")
                        Geocoder(context).getFromLocationName(locationName, 1)
                    } catch (_: IOException) {
                        null
                    } catch (_: IllegalArgumentException) {
                        null
                    }
                continuation.resume(addresses) { }
            }
        }

    /**
     * Every value other than MALE and FEMALE maps to nonbinary. UNDEFINED never reaches here,
     * because buildGeneralDto filters it out before calling label.
     */
    private fun Gender.label() =
        when (this) {
            Gender.MALE -> "man"
            Gender.FEMALE -> "woman"
            else -> "nonbinary"
        }

    /**
     * Built once per repo instance with the device's default locale, and shared by every call to
     * buildGeneralDto; it is initialised during construction, before any method can use it.
     */
    private val birthDateDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
}
