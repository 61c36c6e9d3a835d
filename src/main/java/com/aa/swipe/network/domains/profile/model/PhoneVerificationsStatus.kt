package com.aa.swipe.network.domains.profile.model

/** Where the member's phone verification stands (a part of the profile answer, [profile.Profile]); nothing reads its fields. */
class PhoneVerificationsStatus
