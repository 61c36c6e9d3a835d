package com.aa.swipe.network.domains.profile.model

import java.io.Serializable

/** What the member seeks, as a [UserSummary] carries it; nothing reads its fields. Serializable as UserSummary is. */
class Seek : Serializable
