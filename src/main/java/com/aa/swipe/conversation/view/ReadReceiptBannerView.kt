/*
 * Hosts the Compose read-receipt banner inside a View layout. The layout binding writes username,
 * and Content reads it, so the banner recomposes with the new name. Taps reach the listener only
 * once setListener has been called.
 */
package com.aa.swipe.conversation.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

/**
 * The chat's read-receipt upsell banner (layout view). A tap on it reaches [Listener.onBannerTapped].
 */
class ReadReceiptBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onBannerTapped()
        fun onDismiss()
    }

    val username = mutableStateOf("")
    /**
     * Null until setListener runs; a tap before then does nothing.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    @Composable
    override fun Content() {
        // The Box wraps the banner, so the clickable area is exactly the banner's size.
        Box(modifier = Modifier.clickable { listener?.onBannerTapped() }) {
            ReadReceiptBanner(username.value)
        }
    }
}
