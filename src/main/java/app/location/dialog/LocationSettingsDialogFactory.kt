/*
 * Builds, shows and returns a location dialog laid out from LocationDialogBinding, with its cancel
 * and settings buttons wired to the caller's callbacks. Each button runs its callback first, the
 * cancel one only if given, and then dismisses the dialog.
 */
package app.location.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.elvodex.databinding.LocationDialogBinding

object LocationSettingsDialogFactory {
    fun createDialog(
        context: Context,
        onSettingsClicked: () -> Unit,
        onCancelClicked: (() -> Unit)? = null,
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        // Back-press and outside-touch cancelling are both turned off, so the two buttons are the
        // only way to close the dialog.
        builder.setCancelable(false)
        val binding = LocationDialogBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // The window background is set transparent after show, so the inflated layout supplies the
        // visible background; the safe call skips this if there is no window.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.locationCancelButton.setOnClickListener {
            handleCancelClick(onCancelClicked, dialog)
        }
        binding.locationSettingsButton.setOnClickListener {
            handleSettingsClick(onSettingsClicked, dialog)
        }
        return dialog
    }

    private fun handleCancelClick(
        onCancelClicked: (() -> Unit)?,
        dialog: AlertDialog,
    ) {
        onCancelClicked?.invoke()
        dialog.dismiss()
    }

    private fun handleSettingsClick(
        onSettingsClicked: () -> Unit,
        dialog: AlertDialog,
    ) {
        onSettingsClicked()
        dialog.dismiss()
    }
}
