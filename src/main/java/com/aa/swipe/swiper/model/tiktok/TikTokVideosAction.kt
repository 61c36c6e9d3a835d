/*
 * Actions the TikTok videos logic accepts: fetch one user's videos.
 */
package com.aa.swipe.swiper.model.tiktok

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction

sealed class TikTokVideosAction : MviAction() {
    class FetchTikTokVideos(val user: User) : TikTokVideosAction()
}
