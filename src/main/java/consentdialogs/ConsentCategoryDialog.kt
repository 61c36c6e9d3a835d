package consentdialogs

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.aa.swipe.R

/**
 * Asks before a consent is granted (a category, a partner, "allow new trackers", "allow all" or the
 * do-not-sell switch). Only the confirm button calls [onConfirm]; cancelling leaves the switch off.
 */
object ConsentCategoryDialog {
    @JvmStatic
    fun create(activity: Activity, onConfirm: () -> Unit): Dialog =
        AlertDialog.Builder(activity)
            .setTitle(R.string.consent_confirm_title)
            .setMessage(R.string.consent_confirm_message)
            .setPositiveButton(R.string.dialog_button_yes) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .setNegativeButton(R.string.dialog_button_no) { dialog, _ -> dialog.dismiss() }
            .create()
}
