/*
 * Builds a full-screen dialog with a transparent background. It shows a message taken from the
 * fragment arguments and has two image buttons: one opens the argument URL through an ACTION_VIEW
 * intent and then dismisses the dialog, and the other only dismisses it.
 */
package com.app.swipe.main

import androidx.core.view.ViewCompat
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.aa.swipe.R

class UrlMessageDialog : DialogFragment() {

    private fun openUrl(view: View) {
        val url = arguments?.getString(EXTRA_URL)
        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // The dialog is dismissed only after the intent is started, so if startActivity throws,
        // the dialog stays open.
        startActivity(browserIntent)

        dismiss()
    }

    private fun closeDialog(view: View) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with a null parent because the dialog does not exist yet. The
        // root's layout params are therefore dropped, and setLayout below sizes the window
        // instead.
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_message, null)
        val messageTextView = ViewCompat.requireViewById<TextView>(view, R.id.dialogMessageTextView)
        messageTextView.text = arguments?.getString(EXTRA_MESSAGE)
        ViewCompat.requireViewById<View>(view, R.id.dialogUrlImageView).setOnClickListener(::openUrl)
        ViewCompat.requireViewById<View>(view, R.id.dialogCloseImageView).setOnClickListener(::closeDialog)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(view)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    companion object {
        /**
         * These keys are private, so only this class reads the argument Bundle with them.
         */
        private const val EXTRA_URL = "extraUrl"
        private const val EXTRA_MESSAGE = "extraMessage"
    }
}
