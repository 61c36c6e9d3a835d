package com.aa.swipe.photo

/**
 * Where the photo picker takes photos from; [code] travels in the picker's intent, and a missing
 * code (0) reads as the device.
 */
enum class PhotoSource(val code: Int) {
    DEVICE(0),
    FACEBOOK(1),
}
