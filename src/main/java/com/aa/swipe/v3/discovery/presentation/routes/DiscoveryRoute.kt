package com.aa.swipe.v3.discovery.presentation.routes

import kotlinx.serialization.Serializable
import navigation.Route

/**
 * The discovery graph route.
 */
@Serializable
data object DiscoveryRoute : Route
