package com.aa.swipe.tiktok.model.auth

import android.graphics.drawable.Drawable
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState

/**
 * The TikTok connect row of the profile editor.
 */
sealed class TikTokAuthState : MviState() {
    data object TikTokUnavailable : TikTokAuthState()

    data object Loading : TikTokAuthState()

    data class TikTokAuthLoaded(
        val title: String,
        val subtitle: String,
        val buttonText: String,
        val buttonIcon: Drawable?,
    ) : TikTokAuthState()
}

sealed class TikTokAuthAction : MviAction() {
    data object ButtonTapped : TikTokAuthAction()

    data class TikTokAuthFinished(val authCode: String?, val errorCode: Int?) : TikTokAuthAction()

    data object RevokeTikTokAccess : TikTokAuthAction()
}

sealed class TikTokAuthCommand : MviCommand() {
    data object LaunchTikTokAuthFlow : TikTokAuthCommand()

    data object ShowDisconnectTikTokDialog : TikTokAuthCommand()
}
