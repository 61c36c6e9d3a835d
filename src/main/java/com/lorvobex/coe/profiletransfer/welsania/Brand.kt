package com.lorvobex.coe.profiletransfer.welsania

/**
 * The app brand the engine presents to the profile-transfer service.
 */
enum class Brand {
    BLK,
    CHISPA,
    UPWARD,
    YUZU,
}
