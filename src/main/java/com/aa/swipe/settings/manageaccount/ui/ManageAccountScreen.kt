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
import visibility.ProfileVisibility

/** The page ManageAccountScreen shows. */
private enum class ManageAccountPage { Main, Survey, Farewell }

/**
 * Manage account: pause the profile (hidden from everyone; unpause shows it again) or delete the
 * account. With the deletion survey on, deleting goes through the survey, then the farewell page,
 * whose confirmation deletes; without it, a confirmation dialog deletes.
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
    onSurveySubmit: (List<AccountDeletionSurveySelection>) -> Unit,
    unPauseProfileFromManageAccount: () -> Unit,
) {
    var page by remember { mutableStateOf(ManageAccountPage.Main) }
    var showPauseConfirmation by remember { mutableStateOf(false) }
    var showDeleteConfirmation by remember { mutableStateOf(false) }
    var farewellReasonId by remember { mutableStateOf<Int?>(null) }

    when (page) {
        ManageAccountPage.Survey -> AccountDeletionSurvey(
            response = surveyConfig,
            isLoading = surveyLoading,
            onBackPressed = { page = ManageAccountPage.Main },
            onSurveyCompleted = { selections ->
                onSurveySubmit(selections)
                farewellReasonId = null
                page = ManageAccountPage.Farewell
            },
            onNavigateToFarewell = { reasonId, selections ->
                onSurveySubmit(selections)
                farewellReasonId = reasonId
                page = ManageAccountPage.Farewell
            },
        )

        ManageAccountPage.Farewell -> FarewellScreen(
            onDeleteAccountConfirmed = deleteAccountFromClick,
            onBackPressed = { page = ManageAccountPage.Survey },
            onCancelPressed = {
                onNeverMindClick()
                finishScreen()
            },
            reasonId = farewellReasonId,
        )

        ManageAccountPage.Main -> Column(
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
                Button(
                    onClick = {
                        logPauseCtaWantBreak()
                        showPauseConfirmation = true
                    },
                    modifier = Modifier.fillMaxWidth().testTag("pause"),
                ) { Text(stringResource(R.string.manage_account_pause)) }
            }
            Spacer(modifier = Modifier.height(32.dp))
            TextButton(
                onClick = {
                    onDeleteClick()
                    if (isProfileDeletionSurveyEnabled) page = ManageAccountPage.Survey else showDeleteConfirmation = true
                },
                modifier = Modifier.fillMaxWidth().testTag("delete"),
            ) { Text(stringResource(R.string.delete_my_account)) }
            TextButton(
                onClick = {
                    onNeverMindClick()
                    finishScreen()
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.global_cancel)) }
        }
    }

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

    if (showDeleteConfirmation) {
        AlertDialog(
            onDismissRequest = { showDeleteConfirmation = false },
            text = { Text(stringResource(R.string.manage_account_delete_message)) },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteConfirmation = false
                    deleteAccountFromClick()
                }) { Text(stringResource(R.string.delete_account)) }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteConfirmation = false }) { Text(stringResource(R.string.global_cancel)) }
            },
        )
    }
}
