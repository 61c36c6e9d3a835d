package com.aa.swipe.network.domains.profile.model

/** A photo on the profile (a part of the profile answer, [profile.Profile]); nothing reads its fields. */
class ProfilePhoto
