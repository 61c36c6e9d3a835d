package com.aa.swipe.welsania.domain

import Ko.O_2
import Ko.f_2
import android.content.Context
import androidx.fragment.app.o_2
import app.welsania.model.MoreSitesBanners

/**
 * Both create methods may return null, so callers must handle the case where nothing is created.
 */
interface WelsaniaBannerController {
    val shouldShow: Boolean

    fun observeState(): O_2<MoreSitesBanners?>
    fun signalUserChange()
    fun disable()
    fun reset()

    fun createBanner(
        context: Context,
        onDismiss: () -> Unit,
    ): o_2?

    fun createDialog(
        context: Context,
        onDismiss: () -> Unit,
    ): o_2?

    suspend fun awaitDismissal()
    suspend fun awaitDialogResult(): f_2<Unit>
}
