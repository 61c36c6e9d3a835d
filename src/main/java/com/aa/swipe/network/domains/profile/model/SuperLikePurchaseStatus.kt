package com.aa.swipe.network.domains.profile.model

/** Whether the member bought super likes (a part of the profile answer, [profile.Profile]); nothing reads its fields. */
class SuperLikePurchaseStatus
