package com.aa.swipe.network.domains.profile.model

/** A photo on the profile (a part of the profile answer, [profile.Profile]): its id and address. */
class ProfilePhoto(
    val id: String? = null,
    val url: String? = null,
)
