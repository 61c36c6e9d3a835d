/*
 * Renders the priority-likes bottom drawer, a rounded sheet with a close button, a logo, a title
 * and a single unlock pill, and forwards taps to the view model. PriorityLikesDrawer is the entry
 * point: it builds two remembered callbacks that dispatch UnlockTierTapped or CloseTapped, then
 * passes the view model and command handler to MviView. PriorityLikesDrawerContent is stateless
 * and takes only those two callbacks, so it can be shown without a view model.
 */
package com.aa.swipe.prioritylikes.view

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.prioritylikes.viewmodel.PriorityLikesDrawerAction
import com.aa.swipe.prioritylikes.viewmodel.PriorityLikesDrawerViewModel
import com.aa.swipe.ui.compose.theme.AppTheme

@Composable
fun PriorityLikesDrawer(
    viewModel: PriorityLikesDrawerViewModel,
    commandHandler: (MviCommand) -> Unit
) {
    // Keyed on viewModel, so the same lambda is reused across recompositions, and a new view model
    // gets a new lambda instead of one that still dispatches to the old instance.
    val onUnlock = remember(viewModel) {
        { viewModel.dispatchAction(PriorityLikesDrawerAction.UnlockTierTapped) }
    }

    val onClose = remember(viewModel) {
        { viewModel.dispatchAction(PriorityLikesDrawerAction.CloseTapped) }
    }

    // The content lambda ignores the value MviView passes it, so this layout never changes with
    // view-model state; commandHandler is handed through as onCommand.
    MviView(
        viewModel = viewModel,
        onCommand = commandHandler
    ) { _ ->
        PriorityLikesDrawerContent(
            onUnlock = onUnlock,
            onClose = onClose,
        )
    }
}

@Composable
internal fun PriorityLikesDrawerContent(
    onUnlock: () -> Unit,
    onClose: () -> Unit,
) {
    // Background comes before navigationBarsPadding, so the sheet colour also fills the
    // navigation-bar inset while the children sit above it.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = AppTheme.colors.background,
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn in the Box's top-end corner, separate from the centred Column; the padding comes
        // before clickable, so the 30dp margin is not part of the tap target.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 30.dp, end = 30.dp)
                .clickable(onClick = onClose),
            painter = painterResource(id = R.drawable.small_white_close_x),
            contentDescription = "Priority Likes close button.",
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A Spacer with only top padding takes up exactly that height, here 30dp above the
            // logo.
            Spacer(modifier = Modifier.padding(top = 30.dp))
            Image(
                painter = painterResource(id = R.drawable.logo_filled_standard),
                contentDescription = "Priority Likes icon.",
            )
            Spacer(modifier = Modifier.padding(top = 20.dp))
            // Turning off font padding keeps the text's height to its line metrics, so the gaps
            // above and below match the spacer values.
            val titleStyle = TextStyle(
                color = AppTheme.colors.primaryText,
                fontSize = AppTheme.typography.body,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.fonts.regular,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            )
            Text(
                modifier = Modifier.padding(horizontal = 28.dp),
                text = stringResource(id = R.string.priority_likes_drawer_skip_the_queue),
                style = titleStyle,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.padding(top = 20.dp))
            // Padding comes before background and clickable, so the pill is inset 47dp on each
            // side and only the pill itself reacts to taps.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 47.dp)
                    .background(
                        color = AppTheme.colors.surface,
                        shape = RoundedCornerShape(30.dp)
                    )
                    .clickable(onClick = onUnlock),
                contentAlignment = Alignment.TopStart
            ) {
                val ctaStyle = TextStyle(
                    color = AppTheme.colors.secondaryText,
                    fontSize = AppTheme.typography.body,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.fonts.regular,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                )
                // Limited to one line: text that is too long ends in an ellipsis instead of making
                // the pill taller.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 18.dp),
                    text = stringResource(id = R.string.priority_likes_drawer_unlock_to_boost),
                    style = ctaStyle,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Leaves 40dp of sheet below the pill, above the navigation-bar inset.
            Spacer(modifier = Modifier.padding(top = 40.dp))
        }
    }
}
