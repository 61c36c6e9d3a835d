/*
 * Holds one geographic point as a latitude and longitude pair of doubles.
 */
package com.aa.swipe.welsania.network.dtos

data class LocationDto(
    val latitude: Double,
    val longitude: Double,
)
