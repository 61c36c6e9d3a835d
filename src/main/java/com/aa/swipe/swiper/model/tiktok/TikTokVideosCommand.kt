package com.aa.swipe.swiper.model.tiktok

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand

sealed class TikTokVideosCommand : MviCommand() {
    /** [user]'s videos are ready to show on the card. */
    class VideosLoaded(val user: User) : TikTokVideosCommand()
}
