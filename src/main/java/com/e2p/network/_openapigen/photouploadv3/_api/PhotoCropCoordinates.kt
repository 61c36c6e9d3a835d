package com.e2p.network._openapigen.photouploadv3._api

import kotlinx.serialization.Serializable

/**
 * Coordinates of the cropped area
 */
@Serializable
data class PhotoCropCoordinates(
    /**
     * X coordinate
     */
    val x: Int,
    /**
     * Y coordinate
     */
    val y: Int,
    /**
     * Height of the cropped area
     */
    val height: Int,
    /**
     * Width of the cropped area
     */
    val width: Int,
)
