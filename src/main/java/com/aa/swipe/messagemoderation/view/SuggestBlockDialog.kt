package com.aa.swipe.messagemoderation.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.aa.swipe.R

/**
 * After a reported or moderated conversation: suggests blocking the other user. The answer goes to
 * the host as the fragment result [REQUEST_KEY] with [RESULT_BLOCK] true (block) or false (not now);
 * the host does the blocking.
 */
class SuggestBlockDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val name = arguments?.getString(ARG_USER_NAME).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.block_user_dialog_title, name).trim())
            .setMessage(getString(R.string.block_user_dialog_message, name).trim())
            .setPositiveButton(R.string.block) { _, _ -> answer(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> answer(false) }
            .create()
    }

    private fun answer(block: Boolean) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_BLOCK to block))
    }

    companion object {
        const val TAG = "SuggestBlockDialog"
        const val REQUEST_KEY = "SuggestBlockDialog.result"
        const val RESULT_BLOCK = "block"
        private const val ARG_USER_NAME = "userName"

        fun show(fragmentManager: FragmentManager, userName: String? = null) {
            SuggestBlockDialog().apply {
                arguments = bundleOf(ARG_USER_NAME to userName)
            }.show(fragmentManager, TAG)
        }
    }
}
