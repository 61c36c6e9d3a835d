package com.aa.swipe.network.domains.profile.model

/** The member's subscription as the profile carries it (a part of the profile answer, [profile.Profile]); nothing reads its fields. */
class SubscriptionStatus
