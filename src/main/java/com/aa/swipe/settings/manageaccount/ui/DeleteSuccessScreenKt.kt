/*
 * Shows a full-screen confirmation once account deletion is scheduled: a title, subscription
 * cancellation instructions for subscribers only, a notice that includes the app name, and one
 * button. The two flags only choose which text appears, and the screen keeps no state of its own.
 * System back is swallowed, so the screen is left only through the caller's onGotIt callback.
 */
package com.aa.swipe.settings.manageaccount.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.compose.BackHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.SwipeThemeV2

/**
 * The opt-in is required because TopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteSuccessScreen(
    isIAB: Boolean,
    isSubscriberUser: Boolean,
    onGotIt: () -> Unit,
) {
    // The app name is read once per composition and used as the format argument for both the
    // non-IAB cancellation instructions and the restrict-account notice.
    val appName = LocalContext.current.getString(R.string.app_name)

    SwipeThemeV2 {
        // An enabled handler with an empty body consumes back presses without doing anything, so
        // the user cannot pop back to the previous screen. Tapping the button is the only exit.
        BackHandler(enabled = true) { }
        
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background)
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With an empty title and navigation icon, the bar only reserves top space in the
            // background colour and shows no back arrow. This matches the blocked back press.
            TopAppBar(
                title = {},
                navigationIcon = {},
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.colors.background)
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_2xlarge)))

            Text(
                text = stringResource(id = R.string.deletion_scheduled),
                color = AppTheme.colors.title,
                fontSize = AppTheme.typography.title,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_large),
                        vertical = 0.dp
                    )
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_large)))

            // isIAB matters only for subscribers. For example, with isSubscriberUser false and
            // isIAB true, no instructions are drawn, but the spacers above and below still render,
            // so the title and notice are separated by two size_large gaps.
            if (isSubscriberUser) {
                Text(
                    text = if (isIAB) {
                        // The in-app billing variant takes no format argument.
                        stringResource(id = R.string.iab_operating_system_cancellation_instructions)
                    } else {
                        // The non-IAB variant is formatted with the app name read at the top of
                        // the function.
                        stringResource(
                            id = R.string.stripe_operating_system_cancellation_instructions,
                            appName
                        )
                    },
                    fontSize = AppTheme.typography.body,
                    lineHeight = 22.sp,
                    color = AppTheme.colors.subtitle,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.margin_large),
                            vertical = 0.dp
                        )
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_large)))

            Text(
                text = stringResource(id = R.string.restrict_account_on_placeholder, appName),
                color = AppTheme.colors.subtitle,
                fontSize = AppTheme.typography.body,
                lineHeight = 22.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_large),
                        vertical = 0.dp
                    )
            )

            // Inside the Column, a weighted spacer takes all remaining height, which pushes the
            // button toward the bottom however much text is shown above it.
            Spacer(modifier = Modifier.weight(1f))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                // The gradient is painted by the modifier behind a transparent container, so it
                // stays visible. Both the background and the button shape use the same 30dp
                // radius, so the ripple and the gradient share one outline.
                Button(
                    onClick = onGotIt,
                    modifier = Modifier
                        .background(AppTheme.swipeColors.backgroundBrandGradient, RoundedCornerShape(30.dp))
                        .fillMaxWidth()
                        .height(60.dp),
                    shape = RoundedCornerShape(30.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
                ) {
                    Text(text = stringResource(id = R.string.got_it))
                }
            }

            // This spacer keeps the button a fixed distance above the bottom edge of the screen.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_3xlarge)))
        }
    }
}
