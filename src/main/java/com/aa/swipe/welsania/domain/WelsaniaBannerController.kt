/*
 * Declares the contract for a banner and dialog flow: callers check shouldShow, observe nullable
 * MoreSitesBanners state, build optional DialogFragments with a dismiss callback, and suspend
 * until dismissal or a dialog result.
 */
package com.aa.swipe.welsania.domain

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.welsania.model.MoreSitesBanners
import kotlinx.coroutines.flow.StateFlow

interface WelsaniaBannerController {
    fun shouldShow(): Boolean

    fun observeState(): StateFlow<MoreSitesBanners?>
    fun signalUserChange()
    fun disable()
    fun reset()

    fun createBanner(
        context: Context,
        onDismiss: () -> Unit,
    ): DialogFragment?

    fun createDialog(
        context: Context,
        onDismiss: () -> Unit,
    ): DialogFragment?

    suspend fun awaitDismissal()
    suspend fun awaitDialogResult(): StateFlow<Unit?>
}
