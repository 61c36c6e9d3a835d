/*
 * Drives the manage-account flow from one remembered step value. The when block draws the survey,
 * the farewell page or the main column, and two dialogs are drawn on top afterwards. Clicks first
 * call the caller's callbacks and then change the step here, so the callers only log, submit,
 * pause or delete. Moving between steps stays inside this composable. The pause confirmation has
 * its own boolean and is not a step, so it can open over the main column without changing which
 * branch draws.
 */
package com.aa.swipe.settings.manageaccount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.network.domains.profile.model.accountdeletionsurvey.AccountDeletionSurveyConfigResponse
import com.aa.swipe.ui.compose.theme.AppTheme
import manageaccount.ManageAccountStep
import visibility.ProfileVisibility

/**
 * Manage account: pause the profile (hidden from everyone; unpause shows it again) or delete the
 * account. With the deletion survey on, deleting goes through the survey, then the farewell page,
 * whose confirmation deletes; without it, a confirmation dialog (over the main page) deletes.
 */
@Composable
fun ManageAccountScreen(
    userVisibility: ProfileVisibility,
    surveyConfig: AccountDeletionSurveyConfigResponse?,
    surveyLoading: Boolean,
    isProfileDeletionSurveyEnabled: Boolean,
    onNeverMindClick: () -> Unit,
    logPauseAysClick: () -> Unit,
    onPauseClicked: () -> Unit,
    onDeleteClick: () -> Unit,
    logPauseCtaWantBreak: () -> Unit,
    finishScreen: () -> Unit,
    logDeleteAccountBreakPrompt: () -> Unit,
    deleteAccountFromClick: () -> Unit,
    onSurveySubmit: (List<ProfileSurveyDeletionSelection>) -> Unit,
    unPauseProfileFromManageAccount: () -> Unit,
) {
    // remember keeps the step across recompositions only. It is not saved state, so a recreated
    // activity starts again at Main.
    var step by remember { mutableStateOf<ManageAccountStep>(ManageAccountStep.Main) }
    var showPauseConfirmation by remember { mutableStateOf(false) }

    // Binding step to current lets the branches read Survey's and Farewell's properties through a
    // smart cast. Both survey exits submit the selections before moving on, and only
    // onNavigateToFarewell passes the last question id along. Back from the farewell page creates
    // a new Survey() rather than restoring the one left.
    when (val current = step) {
        is ManageAccountStep.Survey -> AccountDeletionSurvey(
            response = surveyConfig,
            isLoading = surveyLoading,
            onBackPressed = { step = ManageAccountStep.Main },
            onSurveyCompleted = { selections ->
                onSurveySubmit(selections)
                step = ManageAccountStep.Farewell()
            },
            onNavigateToFarewell = { lastQuestionId, selections ->
                onSurveySubmit(selections)
                step = ManageAccountStep.Farewell(lastQuestionId = lastQuestionId)
            },
            initialQuestionId = current.currentQuestionId,
            initialSelections = current.selections,
        )

        is ManageAccountStep.Farewell -> FarewellScreen(
            onDeleteAccountConfirmed = deleteAccountFromClick,
            onBackPressed = { step = ManageAccountStep.Survey() },
            onCancelPressed = {
                onNeverMindClick()
                finishScreen()
            },
            subtitleResId = current.subtitleResId,
            reasonId = current.lastQuestionId,
        )

        // DeleteConfirmation keeps this column drawn under the confirmation dialog, which is shown
        // by the check further down.
        ManageAccountStep.Main, ManageAccountStep.DeleteConfirmation -> Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.manage_account_title),
                fontWeight = FontWeight.Bold,
                color = AppTheme.colors.primaryText,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Only Hidden counts as paused. Any other visibility shows the pause message and the
            // pause button.
            val paused = userVisibility == ProfileVisibility.Hidden
            Text(
                text = stringResource(if (paused) R.string.manage_account_paused_message else R.string.manage_account_pause_message),
                textAlign = TextAlign.Center,
                color = AppTheme.colors.primaryText,
            )
            Spacer(modifier = Modifier.height(16.dp))
            if (paused) {
                Button(
                    onClick = unPauseProfileFromManageAccount,
                    modifier = Modifier.fillMaxWidth().testTag("unpause"),
                ) { Text(stringResource(R.string.manage_account_unpause)) }
            } else {
                // Pausing needs confirmation. This only logs and raises the dialog, and
                // onPauseClicked runs later from the dialog's OK.
                Button(
                    onClick = {
                        logPauseCtaWantBreak()
                        showPauseConfirmation = true
                    },
                    modifier = Modifier.fillMaxWidth().testTag("pause"),
                ) { Text(stringResource(R.string.manage_account_pause)) }
            }
            Spacer(modifier = Modifier.height(32.dp))
            // onDeleteClick runs in both cases, and the flag picks the next step. For example,
            // enabled goes to Survey(), and disabled goes to DeleteConfirmation, which keeps this
            // column and adds the dialog.
            TextButton(
                onClick = {
                    onDeleteClick()
                    step = if (isProfileDeletionSurveyEnabled) ManageAccountStep.Survey() else ManageAccountStep.DeleteConfirmation
                },
                modifier = Modifier.fillMaxWidth().testTag("delete"),
            ) { Text(stringResource(R.string.delete_my_account)) }
            // Cancel reports "never mind" and then finishes, the same pair the farewell page's
            // cancel runs.
            TextButton(
                onClick = {
                    onNeverMindClick()
                    finishScreen()
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.global_cancel)) }
        }
    }

    // Drawn after the when block, so it overlays whatever step shows. OK clears the flag first,
    // then logs, then pauses.
    if (showPauseConfirmation) {
        AlertDialog(
            onDismissRequest = { showPauseConfirmation = false },
            text = { Text(stringResource(R.string.manage_account_pause_message)) },
            confirmButton = {
                TextButton(onClick = {
                    showPauseConfirmation = false
                    logPauseAysClick()
                    onPauseClicked()
                }) { Text(stringResource(R.string.global_ok)) }
            },
            dismissButton = {
                TextButton(onClick = { showPauseConfirmation = false }) { Text(stringResource(R.string.global_cancel)) }
            },
        )
    }

    // Confirming resets the step to Main before calling deleteAccountFromClick. Dismissing or
    // cancelling returns to Main without deleting.
    if (step == ManageAccountStep.DeleteConfirmation) {
        AlertDialog(
            onDismissRequest = { step = ManageAccountStep.Main },
            text = { Text(stringResource(R.string.manage_account_delete_message)) },
            confirmButton = {
                TextButton(onClick = {
                    step = ManageAccountStep.Main
                    deleteAccountFromClick()
                }) { Text(stringResource(R.string.delete_account)) }
            },
            dismissButton = {
                TextButton(onClick = { step = ManageAccountStep.Main }) { Text(stringResource(R.string.global_cancel)) }
            },
        )
    }
}
