/*
 * Supplies the built-in swiper layouts: each SwiperConfig pairs a layoutId with a list of
 * SwiperConfigItem entries, and Moshi can also read one from JSON under the layoutId and config
 * keys. The companion's defaultConfigs builds two fixed layouts in code. The first layout takes
 * its bio entry from defaultItem, so that one item depends on the ConfigManager app behavior
 * settings at the moment defaultConfigs runs.
 */
package com.aa.swipe.swiper.model.config

import com.aa.swipe.core.configuration.ConfigManager
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.aa.swipe.swiper.model.config.BioField
import com.aa.swipe.swiper.model.config.ProfileHeaderType

/**
 * Moshi generates the adapter at build time; the Json names fix the JSON keys, so renaming the
 * Kotlin properties does not change what is read or written.
 */
@JsonClass(generateAdapter = true)
data class SwiperConfig(
    @Json(name = "layoutId")
    val layoutId: Int,
    @Json(name = "config")
    val configItems: List<SwiperConfigItem>,
) {
    companion object {
        /**
         * Builds a new list on every call and evaluates defaultItem here, so a change to the
         * distance settings shows up only in lists built after it.
         */
        fun defaultConfigs(): List<SwiperConfig> {
            return mutableListOf<SwiperConfig>().apply {
                // Layout 1 passes id, layoutId, order and type by position, then a value left null
                // and the visible BioField list; ids run 0 to 13 in list order, while order values
                // repeat (every Photo item uses 1, every TextPrompt 4), so order is not a unique
                // key.
                add(
                    SwiperConfig(
                        layoutId = 1,
                        configItems =
                            listOf(
                                SwiperConfigItem(0, 1, 0, ProfileHeaderType.FullScreenPhoto),
                                defaultItem(),
                                SwiperConfigItem(2, 1, 1, ProfileHeaderType.Photo),
                                SwiperConfigItem(3, 1, 3, ProfileHeaderType.VoicePrompt),
                                SwiperConfigItem(4, 1, 1, ProfileHeaderType.Photo),
                                SwiperConfigItem(5, 1, 4, ProfileHeaderType.TextPrompt),
                                SwiperConfigItem(6, 1, 1, ProfileHeaderType.Photo),
                                SwiperConfigItem(7, 1, 4, ProfileHeaderType.TextPrompt),
                                SwiperConfigItem(8, 1, 1, ProfileHeaderType.Photo),
                                SwiperConfigItem(9, 1, 4, ProfileHeaderType.TextPrompt),
                                SwiperConfigItem(10, 1, 1, ProfileHeaderType.Photo),
                                SwiperConfigItem(11, 1, 6, ProfileHeaderType.TikTok, null, listOf(BioField.Videos)),
                                SwiperConfigItem(12, 1, 5, ProfileHeaderType.UserProfileAttributes),
                                SwiperConfigItem(
                                    13,
                                    1,
                                    2,
                                    ProfileHeaderType.Bio,
                                    null,
                                    listOf(BioField.FaithStatement),
                                ),
                            ),
                    ),
                )
                // Layout 2 has eight items, ids 0 to 7, each with layoutId 2; none passes a fifth
                // or sixth argument, so those take SwiperConfigItem's defaults.
                add(
                    SwiperConfig(
                        layoutId = 2,
                        configItems =
                            listOf(
                                SwiperConfigItem(0, 2, 0, ProfileHeaderType.ProfileHeader),
                                SwiperConfigItem(1, 2, 1, ProfileHeaderType.PhotoCarousel),
                                SwiperConfigItem(2, 2, 10, ProfileHeaderType.DordaRia),
                                SwiperConfigItem(3, 2, 4, ProfileHeaderType.TextPrompt),
                                SwiperConfigItem(4, 2, 9, ProfileHeaderType.Essay),
                                SwiperConfigItem(5, 2, 5, ProfileHeaderType.UserProfileAttributes),
                                SwiperConfigItem(6, 2, 4, ProfileHeaderType.TextPrompt),
                                SwiperConfigItem(7, 2, 4, ProfileHeaderType.TextPrompt),
                            ),
                    ),
                )
            }
        }

        /**
         * Reads the settings anew on each call, and distance counts as shown when either flag is
         * set: isDistanceEnabled false with isDistanceForced true still yields the list that
         * includes Distance.
         */
        fun defaultItem(): SwiperConfigItem {
            val showDistance =
                ConfigManager.getInstance().config.appBehavior.isDistanceEnabled ||
                    ConfigManager.getInstance().config.appBehavior.isDistanceForced
            return if (!showDistance) {
                SwiperConfigItem(
                    id = 1,
                    layoutId = 1,
                    order = 2,
                    type = ProfileHeaderType.Bio,
                    null,
                    visibleFields = listOf(BioField.Denomination, BioField.Occupation, BioField.Education, BioField.Essay, BioField.Gender),
                )
            } else {
                // Same as the branch above, except that BioField.Distance sits second, right after
                // Denomination.
                SwiperConfigItem(
                    id = 1,
                    layoutId = 1,
                    order = 2,
                    type = ProfileHeaderType.Bio,
                    null,
                    visibleFields =
                        listOf(
                            BioField.Denomination,
                            BioField.Distance,
                            BioField.Occupation,
                            BioField.Education,
                            BioField.Essay,
                            BioField.Gender,
                        ),
                )
            }
        }
    }
}
