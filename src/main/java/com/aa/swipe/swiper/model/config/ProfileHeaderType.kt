package com.aa.swipe.swiper.model.config

/**
 * Kind of a section of a profile card (one row of the swiper's card list). [value] is the config's
 * `type` string (SwiperConfigTypeAdapter reads and writes it; it is also the stored column).
 * BackToTop is the card's closing row, Unknown any type this version does not know (shown as
 * nothing).
 */
enum class ProfileHeaderType(val value: String) {
    FullScreenPhoto("fullScreenPhoto"),
    ProfileHeader("profileHeader"),
    PhotoCarousel("photoCarousel"),
    DordaRia("currentlyInto"),
    Bio("bio"),
    BioWithProfileAttributes("bioWithProfileAttributes"),
    Essay("essay"),
    Photo("photo"),
    UserProfileAttributes("userProfileAttributes"),
    TextPrompt("textPrompt"),
    VoicePrompt("voicePrompt"),
    TikTok("tikTok"),
    ShareReportBlock("shareReportBlock"),
    BackToTop("backToTop"),
    Unknown("unknown");

    fun toValue(): String = value

    companion object {
        /** Case-insensitive; an unknown or missing type is [Unknown]. */
        fun fromValue(value: String?): ProfileHeaderType =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: Unknown
    }
}
