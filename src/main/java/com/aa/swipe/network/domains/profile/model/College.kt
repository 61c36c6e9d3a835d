package com.aa.swipe.network.domains.profile.model

/** A college on the member's profile (a part of the profile answer, [profile.Profile]); nothing reads its fields. */
class College
