package com.aa.swipe.network.domains.profile.model

/** The member's phone for calls with matches (a part of the profile answer, [profile.Profile]); nothing reads its fields. */
class MatchPhone
