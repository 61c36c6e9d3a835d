/*
 * Serializable singleton route for the preferences screen, carrying no arguments.
 */
package com.aa.swipe.v3.preferences

import navigation.Route
import kotlinx.serialization.Serializable

@Serializable
data object PreferencesRoute : Route
