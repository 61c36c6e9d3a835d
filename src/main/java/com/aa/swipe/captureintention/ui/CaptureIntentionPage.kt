/*
 * Renders the onboarding page that asks for the user's intention by collecting the view model's
 * state and showing or hiding parts of the page from its flags. The logo and subhead animate in
 * and out with their visibility flags, and the logo flag also sets the spacing under the title.
 * The centered flag picks one alignment for both the subhead and title containers, and the
 * subhead's text alignment matches it.
 */
package com.aa.swipe.captureintention.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.aa.swipe.R
import com.aa.swipe.captureintention.viewmodel.CaptureIntentionViewModel
import com.aa.swipe.onboarding.ui.compose.OnboardingText
import com.aa.swipe.onboarding.ui.compose.OnboardingTitle

@Composable
fun CaptureIntentionPage(
    viewModel: CaptureIntentionViewModel,
    gravity: Int,
    centered: Boolean,
) {
    // Collecting as state recomposes the page on each emission, so every visibility flag below
    // reflects the latest state.
    val state by viewModel.state.collectAsState()

    // Each Box below wraps its text's height, so switching between these alignments only moves the
    // text sideways.
    val horizontalAlignment = if (centered) Alignment.Center else Alignment.CenterStart
    // Keeps wrapped subhead lines aligned the same way as their container.
    val textAlign = if (centered) TextAlign.Center else TextAlign.Start

    // There is no bottom padding here; the gap under the title comes from the title's own padding.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(id = R.dimen.onboarding_question_horizontal_padding),
                    top = dimensionResource(id = R.dimen.onboarding_top_padding),
                    end = dimensionResource(id = R.dimen.onboarding_question_horizontal_padding),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The logo is centered by its own modifier even though the column starts its children at
        // the left edge.
        AnimatedVisibility(
            visible = state.logoVisibility,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        ) {
            with(AnimatedVisibilityContent) { renderContent() }
        }

        // While hidden, the subhead and its vertical padding take no space, so the title moves up.
        AnimatedVisibility(
            visible = state.headerVisibility,
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = horizontalAlignment) {
                OnboardingText(
                    text = stringResource(R.string.create_profile_intention_subhead),
                    modifier =
                        Modifier.padding(
                            vertical =
                            dimensionResource(id = R.dimen.onboarding_question_horizontal_padding),
                        ),
                    textAlign = textAlign,
                )
            }
        }

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = horizontalAlignment) {
            OnboardingTitle(
                text = stringResource(R.string.create_profile_intention_title),
                modifier = Modifier.padding(
                    bottom = if (state.logoVisibility) {
                        // The title's bottom gap follows the logo flag only, not the subhead flag.
                        dimensionResource(R.dimen.onboarding_inner_bottom_padding)
                    } else {
                        dimensionResource(R.dimen.onboarding_bottom_padding)
                    },
                ),
            )
        }

        // The radio group gets the same state snapshot as the page, plus its intention for the first selection.
        CaptureIntentionRadioGroup(viewModel, state, state.intentionId)
    }
}
