package com.aa.swipe.user

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.aa.swipe.R
import java.util.Locale

/**
 * Tells the member a boost is running and how long it has left (minutes:seconds at the time the
 * dialog opens). Shown by the swiper when the boost button is tapped during a boost and the
 * animated boost sheet is off.
 */
class BoostActiveDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val seconds = (arguments?.getLong(ARG_REMAINING_MS) ?: 0L).coerceAtLeast(0L) / 1000L
        val remaining = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.account_boost)
            .setMessage(remaining)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        const val TAG = "BoostActiveDialogFragment"
        private const val ARG_REMAINING_MS = "remainingMs"

        @JvmStatic
        fun newInstance(remainingMs: Long) = BoostActiveDialogFragment().apply {
            arguments = bundleOf(ARG_REMAINING_MS to remainingMs)
        }
    }
}
