package com.lorvobex.coe.profiletransfer.welsania

import android.app.Application
import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * The profile-transfer engine: once enabled with a [Config], it collects the access token and the
 * decision factors from the host, decides which partner offers (a transfer modal, a "more sites"
 * banner) the user gets, and builds their dialogs.
 */
interface Engine {
    fun isEnabled(): Boolean
    fun enable(config: Config, application: Application)
    fun enableSensitiveFactors()
    fun disable()
    fun signalUserChange()

    fun transferModalAvailable(): TransferModalAvailability
    fun moreSitesAvailable(): TransferMoreSitesAvailability
    fun markMoreSitesDisplayed(state: MoreSitesState)

    fun transferDialogFragmentFor(context: Context, modal: TransferModal, onDismiss: () -> Unit): TransferModalResponse
    fun transferDialogFragmentFor(context: Context, state: MoreSitesState, onDismiss: () -> Unit): TransferModalResponse

    sealed class TransferModalResponse {
        data class Success(val modal: DialogFragment) : TransferModalResponse()
        data object Fail : TransferModalResponse()
    }
}
