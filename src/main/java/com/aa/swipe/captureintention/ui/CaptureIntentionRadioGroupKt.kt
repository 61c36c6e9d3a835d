/*
 * Builds the intention choice screen: a column of bordered radio rows built from
 * state.intentOptions, then a continue button and a logo that animates in with the sensitive-data
 * disclosure. The chosen option lives in a remembered int that drives the checked look, and each
 * tap also sends the value to the view model as a RadioButtonSelected action. The continue button
 * only dispatches ContinueTapped, and its enabled flag comes from state. The intentType argument
 * only seeds the first selection. IntentRadioButton draws one row and hands the same click
 * callback to both the row and its radio icon.
 */
package com.aa.swipe.captureintention.ui

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aa.swipe.R
import com.aa.swipe.captureintention.model.CaptureIntentionAction
import com.aa.swipe.captureintention.model.CaptureIntentionState
import com.aa.swipe.captureintention.viewmodel.CaptureIntentionViewModel
import com.aa.swipe.onboarding.ui.compose.PrimaryButton
import com.aa.swipe.onboarding.ui.compose.RadioIcon
import com.aa.swipe.ui.compose.theme.AppTheme
import intention.IntentionType

@Composable
@SuppressLint("StateFlowValueCalledInComposition")
internal fun CaptureIntentionRadioGroup(viewModel: CaptureIntentionViewModel, state: CaptureIntentionState, intentType: Int) {
    // Since remember has no key, intentType is read only on first composition, so a later
    // intentType does not reset the choice. For example, intentType equal to Social.number starts
    // with Social selected, while any value other than Social or SocialAndDating gives 0, so no
    // row shows as checked unless an option's value is 0.
    var selectedValue by remember {
        mutableIntStateOf(
            when (intentType) {
                IntentionType.Social.number -> IntentionType.Social.number
                IntentionType.SocialAndDating.number -> IntentionType.SocialAndDating.number
                else -> 0
            },
        )
    }
    // SpaceBetween pins the button group to the bottom and leaves the option list at the top.
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // The weight of 1 lets the options take all height the button group does not use.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // A row shows as checked only when its value equals selectedValue, so at most one row
            // is checked unless two options share a value.
            state.intentOptions.forEach { intentRadioButton ->
                val selectedState = selectedValue == intentRadioButton.value
                // The click first updates local state, which recomposes the rows with the new
                // check, then passes the same value to the view model.
                IntentRadioButton(
                    isSelectedRadioButton = selectedState,
                    onClick = {
                        selectedValue = intentRadioButton.value
                        viewModel.dispatchAction(CaptureIntentionAction.RadioButtonSelected.from(intentRadioButton.value))
                    },
                    title = stringResource(id = intentRadioButton.titleRes),
                    subTitle = stringResource(id = intentRadioButton.subtitleRes),
                )
                // A 2dp gap follows every option, including the last one, before the trailing
                // spacer.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height_2dp)))
            }
            // The gap below the options depends on whether the disclosure and the logo are shown.
            Spacer(modifier = Modifier.height(if (state.showSensitiveDataDisclosure && !state.logoVisibility) dimensionResource(id = R.dimen.spacer_height_12dp) else if (state.showSensitiveDataDisclosure && state.logoVisibility) dimensionResource(id = R.dimen.margin_16dp) else dimensionResource(id = R.dimen.spacer_height_0dp)))
        }
        // Its 15dp bottom padding keeps the button and logo off the screen edge.
        Column(
            modifier = Modifier
                .padding(bottom = 15.dp)
                .fillMaxWidth(),
        ) {
            PrimaryButton(
                text = stringResource(id = R.string.capture_intention_bottom_layer_button),
                onClick = { viewModel.dispatchAction(CaptureIntentionAction.ContinueTapped) },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.continueEnabled,
            )
            // Visibility follows only showSensitiveDataDisclosure; the 15dp top padding separates
            // the logo from the button.
            AnimatedVisibility(
                visible = state.showSensitiveDataDisclosure,
                modifier = Modifier
                    .padding(0.dp, 15.dp, 0.dp, 0.dp)
                    .align(
                        Alignment.CenterHorizontally,
                    ),
            ) {
                // This draws the same logo at the same size as AnimatedVisibilityContent, but
                // inline.
                Image(
                    painter = painterResource(id = R.drawable.app_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(178.dp, 61.dp),
                )
            }
        }
    }
}

/**
 * Draws one selectable row with a bold title, a secondary subtitle and a radio icon at the end; it
 * keeps no state, so the caller decides what counts as checked.
 */
@Composable
internal fun IntentRadioButton(
    isSelectedRadioButton: Boolean,
    onClick: () -> Unit,
    title: String,
    subTitle: String,
) {
    // Since clickable comes before border and padding, the tap target covers the whole row,
    // padding included, and the 16dp padding sits inside the rounded border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .border(1.dp, colorResource(id = R.color.cta_stroke_color), RoundedCornerShape(16.dp))
            .padding(dimensionResource(id = R.dimen.margin_16dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1 lets the texts take the free width, which keeps the radio icon at the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.radio_button_text_padding_horizontal),
                        vertical = dimensionResource(id = R.dimen.radio_button_text_padding_vertical),
                    ),
                text = title,
                style = TextStyle(
                    fontSize = AppTheme.fontSizes.heading,
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.fontFamilies.primary,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            // The fixed 21sp line height keeps the spacing of multi-line subtitles steady at any
            // body font size.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.radio_button_text_padding_horizontal),
                        vertical = dimensionResource(id = R.dimen.radio_button_text_padding_vertical),
                    ),
                text = subTitle,
                style = TextStyle(
                    fontSize = AppTheme.fontSizes.body,
                    color = AppTheme.colors.textSecondary,
                    lineHeight = 21.sp,
                    fontFamily = AppTheme.fontFamilies.primary,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
        // The icon gets the row's onClick too, so tapping the icon or the row selects the same
        // option.
        RadioIcon(
            isSelectedRadioButton,
            onClick,
            R.drawable.radio_button_checked,
            R.drawable.radio_button_unchecked,
        )
    }
}
