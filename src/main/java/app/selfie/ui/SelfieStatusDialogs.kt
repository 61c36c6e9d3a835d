/*
 * Builds an AlertDialog whose content is the data-bound dialog_selfie_status layout, bound to the
 * given view model, and styles its window. It returns the dialog without showing it, so the caller
 * shows it and, because cancelling is disabled, must also dismiss it in code.
 */
package app.selfie.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.DialogSelfieStatusBinding
import com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel

object SelfieStatusDialogs {
    fun createSelfieStatusDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        selfieVerificationStatusViewModel: SelfieVerificationStatusViewModel,
    ): AlertDialog {
        var builder = AlertDialog.Builder(context)
        // The layout is inflated with no parent and without attaching, because setView hands the
        // root view to the dialog.
        val dialogSelfieStatusBinding = DataBindingUtil.inflate<DialogSelfieStatusBinding>(layoutInflater, R.layout.dialog_selfie_status, null, false)
        dialogSelfieStatusBinding.setViewModel(selfieVerificationStatusViewModel)
        builder = builder.setView(dialogSelfieStatusBinding.root)
        var dialog = builder.create()
        // Both this call and the next are needed: one blocks the back press and the other blocks
        // touches outside the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The drawable replaces the window's default background, and the call is skipped if the
        // window is null.
        dialog.window?.setBackgroundDrawable(context.getDrawable(R.drawable.dialog_selfie_status_background))
        return dialog
    }
}
