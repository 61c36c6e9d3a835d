package com.aa.swipe.captureemail.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.aa.swipe.R
import com.aa.swipe.captureemail.model.CaptureEmailAction
import com.aa.swipe.captureemail.viewmodel.CaptureEmailViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel

/**
 * The marketing e-mail opt-in a new member answers once the address is saved
 * (CaptureEmailViewModel tracks the answer as the e-mail alert screen); either answer moves the
 * account creation on to its next step.
 */
object CaptureEmailDialog {

    fun create(
        context: Context,
        createUserViewModel: CreateUserViewModel,
        viewModel: CaptureEmailViewModel,
    ): AlertDialog.Builder =
        AlertDialog.Builder(context)
            .setTitle(R.string.capture_email_opt_in_title)
            .setMessage(R.string.capture_email_opt_in_message)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ -> answer(true, createUserViewModel, viewModel) }
            .setNegativeButton(R.string.no) { _, _ -> answer(false, createUserViewModel, viewModel) }

    private fun answer(
        hasConsent: Boolean,
        createUserViewModel: CreateUserViewModel,
        viewModel: CaptureEmailViewModel,
    ) {
        viewModel.dispatchAction(CaptureEmailAction.UpdateEmailConsent(hasConsent))
        createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
    }
}
