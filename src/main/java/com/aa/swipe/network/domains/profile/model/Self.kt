package com.aa.swipe.network.domains.profile.model

import java.io.Serializable

/** The member's own part of a [UserSummary]; nothing reads its fields. Serializable as UserSummary is. */
class Self : Serializable
