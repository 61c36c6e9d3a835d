package com.aa.swipe.tiktok.model.auth

import android.graphics.drawable.Drawable
import android.view.View
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState

/**
 * The TikTok connect row of the profile editor. The profile editor's binding reads the texts, the
 * icon and the visibilities below: the row is hidden when TikTok is unavailable, the spinner shows
 * while loading and the content once loaded.
 */
sealed class TikTokAuthState : MviState() {
    val titleText: String? get() = (this as? TikTokAuthLoaded)?.title
    val descriptionText: String? get() = (this as? TikTokAuthLoaded)?.subtitle
    open val buttonText: String? get() = null
    val buttonDrawable: Drawable? get() = (this as? TikTokAuthLoaded)?.buttonIcon
    val loadingVisibility: Int get() = if (this is Loading) View.VISIBLE else View.GONE
    val integrationsVisibility: Int get() = if (this is TikTokUnavailable) View.GONE else View.VISIBLE
    val contentVisibility: Int get() = if (this is TikTokAuthLoaded) View.VISIBLE else View.GONE

    data object TikTokUnavailable : TikTokAuthState()

    data object Loading : TikTokAuthState()

    data class TikTokAuthLoaded(
        val title: String,
        val subtitle: String,
        override val buttonText: String,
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
