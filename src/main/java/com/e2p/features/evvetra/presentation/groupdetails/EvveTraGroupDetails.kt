package com.e2p.features.evvetra.presentation.groupdetails

import kotlinx.serialization.Serializable

/** The route of one group's (community's) details. */
@Serializable
data class EvveTraGroupDetails(val groupId: Int)
