package com.aa.swipe.swiper.viewmodel

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.swiper.model.tiktok.TikTokVideosAction
import com.aa.swipe.swiper.model.tiktok.TikTokVideosCommand
import com.aa.swipe.swiper.model.tiktok.TikTokVideosState

/**
 * The TikTok row of a profile card. The videos come with the profile (User.tikTokVideos); a fetch
 * marks them loaded so the card shows them.
 */
class TikTokVideosViewModel : MviViewModel<TikTokVideosState>(TikTokVideosState.Default) {
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is TikTokVideosAction.FetchTikTokVideos -> {
                action.user.tikTokVideosLoading = false
                dispatchCommand(TikTokVideosCommand.VideosLoaded(action.user))
            }
        }
    }
}
