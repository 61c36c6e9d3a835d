/*
 * The TikTok videos logic has one state, Default, carrying nothing.
 */
package com.aa.swipe.swiper.model.tiktok

import com.aa.swipe.mvi.vm.MviState

sealed class TikTokVideosState : MviState() {
    data object Default : TikTokVideosState()
}
