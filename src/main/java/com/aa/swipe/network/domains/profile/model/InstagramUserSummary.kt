package com.aa.swipe.network.domains.profile.model

/** The member's linked Instagram account (a part of the profile answer, [profile.Profile]); nothing reads its fields. */
class InstagramUserSummary
