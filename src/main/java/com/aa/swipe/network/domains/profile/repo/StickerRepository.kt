package com.aa.swipe.network.domains.profile.repo

import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import com.aa.swipe.network.domains.profile.model.sticker.StickerResponse
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.network.retrofit.ApiResponse

/**
 * The member's profile stickers: the stickers to choose from, and the member's placed ones.
 */
class StickerRepository(private val profileService: ProfileService) {
    suspend fun fetchStickers(): ApiResponse<StickerResponse> = profileService.getStickers()

    /** Saves [stickers] as the member's stickers (only the ones with a position are sent). */
    suspend fun saveStickers(stickers: List<Sticker>): ApiResponse<Void> = profileService.updateStickers(stickers)

    /** Takes every sticker off the member's profile. */
    suspend fun removeSticker(): ApiResponse<Void> = profileService.updateStickers(emptyList())
}
