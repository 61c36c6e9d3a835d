/*
 * Renders a profile-incomplete card with an illustration, a title, a subtitle, a primary button
 * and a dismiss button that is shown only on request, and reports taps to a
 * ProfileQualityViewModel. ProfileIncompletePage builds two callbacks that dispatch the positive
 * and negative actions. It hands ProfileIncompleteContent a lambda that reads skippable from the
 * supplied state. That flag travels through ProfileIncompleteCardView into DismissButton's enabled
 * parameter. The card holds no state of its own: data comes down as parameters and taps go back up
 * as callbacks.
 */
package com.aa.swipe.profile.quality.ui

import A0.e_2
import H0.q0_2
import I.f_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.mvi.view.ProfileIncompleteContent
import com.aa.swipe.onboarding.ui.compose.PrimaryButton
import com.aa.swipe.profile.quality.model.ProfileQualityAction
import com.aa.swipe.profile.quality.vm.ProfileQualityViewModel
import designsystem.AppColors
import designsystem.AppTypography
import designsystem.ButtonStyle
import app.res.labels.h_2
import app.res.labels.j_2

/**
 * Secondary dismiss button of the card; nothing is rendered when [enabled] is false.
 */
@Composable
fun DismissButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    // Returning before any UI is emitted means no layout space is kept either, so the inner Column
    // then holds only the primary button's Box.
    if (!enabled) {
        return
    }

    // The label is the RowScope lambda ProfileIncompleteButtonLabel, which shows a single line of
    // the secondary button string.
    j_2.a(
        onClick = onClick,
        modifier = k_2.E(k_2.i(modifier, ButtonStyle.Dimensions.sizes.height)),
        colors = h_2.a.b(q0_2.b.e()),
        content = ProfileIncompleteButtonLabel,
    )
}

/**
 * Card with the illustration, title, subtitle, primary CTA and the optional dismiss button.
 */
@Composable
internal fun ProfileIncompleteCardView(
    onCtaClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    skippable: Boolean,
) {
    // The Spacers at the top and bottom both use weight(1f), so leftover height is split equally
    // and the content block sits vertically centred inside the bordered card.
    Column(
        modifier =
            k_2.f(Modifier)
                .border(1.dp, AppColors.Content.colors.primary, P.g_2.c(24.dp))
                .background(AppColors.surface.primary),
        verticalArrangement = f_2.a.i(),
        horizontalAlignment = e_2.a.g(),
    ) {
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(R.drawable.ic_illus_profile_safety),
            contentDescription = "Account Locked Icon Foreground",
            modifier = k_2.t(Modifier, 96.dp, 96.dp),
            contentScale = Y0.h_2.a.e(),
        )

        // The title is given top = 32.dp and the subtitle top = 16.dp, bottom = 32.dp, each with
        // 24dp horizontal padding, so the text block has gaps of 32, 16 and 32 dp.
        ProfileIncompleteTitle(
            modifier = i_2.r(Modifier, top = 32.dp).padding(horizontal = 24.dp),
        )

        ProfileIncompleteSubtitle(
            modifier = i_2.r(Modifier, top = 16.dp, bottom = 32.dp).padding(horizontal = 24.dp),
        )

        Column(
            verticalArrangement = f_2.a.i(),
            horizontalAlignment = e_2.a.g(),
        ) {
            // The 60dp horizontal padding narrows the primary button's area on both sides.
            Box(
                modifier = k_2.A(Modifier.padding(horizontal = 60.dp)),
                contentAlignment = e_2.a.o(),
            ) {
                PrimaryButton(
                    text = stringResource(R.string.profile_incomplete_button_primary),
                    onClick = onCtaClicked,
                )
            }

            // Feeding skippable into enabled decides whether the card offers a way to dismiss it.
            DismissButton(
                onClick = onDismissClicked,
                enabled = skippable,
            )
        }

        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Observes the view model's state and forwards the button taps as [ProfileQualityAction]s.
 */
@Composable
fun ProfileIncompletePage(viewmodel: ProfileQualityViewModel) {
    // The positive action goes with the primary CTA and the negative action with the dismiss
    // button.
    val onCtaClicked: () -> Unit = {
        viewmodel.dispatchAction(ProfileQualityAction.ProfileQualityPositiveTapped)
    }
    val onDismissClicked: () -> Unit = {
        viewmodel.dispatchAction(ProfileQualityAction.ProfileQualityNegativeTapped)
    }

    // skippable is read from state.value inside this lambda, so the dismiss button follows
    // whatever the view model's state currently reports.
    ProfileIncompleteContent(viewmodel = viewmodel) { state ->
        ProfileIncompleteCardView(
            onCtaClicked = onCtaClicked,
            onDismissClicked = onDismissClicked,
            skippable = state.value.skippable,
        )
    }
}

/**
 * PlatformTextStyle(false) turns off Android's extra font padding so the 32dp and 16dp gaps above
 * set the spacing; the subtitle and button label do the same.
 */
@Composable
fun ProfileIncompleteTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.profile_incomplete_title),
        modifier = k_2.h(modifier),
        textAlign = w1.i_2.b.a(),
        color = AppColors.Content.colors.primary,
        style = AppTypography.Styles.heading.medium.copy(platformStyle = PlatformTextStyle(false)),
    )
}

/**
 * Uses the same alignment and colour as the title but body.medium typography instead of
 * heading.medium.
 */
@Composable
fun ProfileIncompleteSubtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.profile_incomplete_subtitle),
        modifier = k_2.h(modifier),
        textAlign = w1.i_2.b.a(),
        color = AppColors.Content.colors.primary,
        style = AppTypography.Styles.body.medium.copy(platformStyle = PlatformTextStyle(false)),
    )
}
