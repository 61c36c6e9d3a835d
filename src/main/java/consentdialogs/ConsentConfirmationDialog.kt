/*
 * Builds an AlertDialog but does not show it, so the caller must show the returned Dialog. The
 * positive button dismisses the dialog before handing the ConsentViewModel to applyChanges, and
 * the negative button only dismisses it.
 */
package consentdialogs

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.aa.swipe.R
import com.aa.swipe.consent.dialog.viewmodel.ConsentChangesConfirmationDialogViewModel
import com.aa.swipe.consent.main.viewmodel.ConsentViewModel

/**
 * Leaving the consent screens with unsaved changes: "leave" discards the changes kept on the
 * device and closes (ConsentChangesConfirmationDialogViewModel.applyChanges); "cancel" stays.
 */
object ConsentConfirmationDialog {
    /**
     * JvmStatic lets Java callers use ConsentConfirmationDialog.create directly, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun create(
        activity: Activity,
        dialogViewModel: ConsentChangesConfirmationDialogViewModel,
        consentViewModel: ConsentViewModel,
    ): Dialog =
        AlertDialog.Builder(activity)
            .setTitle(R.string.consent_discard_title)
            .setMessage(R.string.consent_discard_message)
            .setPositiveButton(R.string.consent_discard_leave) { dialog, _ ->
                dialog.dismiss()
                dialogViewModel.applyChanges(consentViewModel)
            }
            .setNegativeButton(R.string.global_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
}
