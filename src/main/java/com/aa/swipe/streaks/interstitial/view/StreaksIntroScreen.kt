/*
 * Chooses a page by whether a reward was passed, and reports the reward to the view model from a
 * keyed effect. The reward page mixes two sources: its title, subtitle and button texts come from
 * the Reward, while its image and whether decline shows come from the view model's collected
 * state. Both of those follow whatever showReward sets there. Taps are dispatched back as actions.
 */
package com.aa.swipe.streaks.interstitial.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aa.swipe.R
import com.aa.swipe.network.domains.streaks.model.Reward
import com.aa.swipe.streaks.interstitial.model.StreaksInterstitialAction
import com.aa.swipe.streaks.interstitial.viewmodel.StreaksInterstitialViewModel
import com.aa.swipe.ui.compose.theme.SwipeThemeV2

/**
 * The streaks interstitial: with no [usersReward] the daily intro page, else the earned reward with
 * its accept button (and a decline button for the rewards that offer one). The view model is told
 * which one is shown once.
 */
@Composable
fun StreaksIntroScreen(viewModel: StreaksInterstitialViewModel, usersReward: Reward?) {
    // Keyed on usersReward: runs after the first composition, and again only when a different
    // value, null included, is passed.
    LaunchedEffect(usersReward) { viewModel.showReward(usersReward) }
    if (usersReward == null) {
        StreaksIntroInterstitialPage(viewModel)
    } else {
        // Only the reward page is wrapped in SwipeThemeV2; the intro page takes the surrounding
        // theme.
        SwipeThemeV2 { StreaksRewardContent(viewModel, usersReward) }
    }
}

@Composable
private fun StreaksRewardContent(viewModel: StreaksInterstitialViewModel, reward: Reward) {
    // Collected here, so the page recomposes when the view model updates the image or the decline
    // flag.
    val state by viewModel.state.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 35.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = state.rewardImageResId),
            contentDescription = null,
            modifier = Modifier.size(120.dp).padding(bottom = 24.dp),
        )
        Text(reward.title, fontSize = 28.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(reward.subtitle, modifier = Modifier.padding(vertical = 16.dp), fontSize = 16.sp, textAlign = TextAlign.Center)
        Button(
            onClick = { viewModel.dispatchAction(StreaksInterstitialAction.AcceptTapped) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The reward's own text when set, else the got_it string; the decline label falls back
            // to no_thanks the same way.
            Text(reward.acceptCtaText ?: stringResource(R.string.got_it))
        }
        // Compared with true, so a null flag hides the button just as false does.
        if (state.declineButtonVisibility == true) {
            TextButton(onClick = { viewModel.dispatchAction(StreaksInterstitialAction.DeclineTapped) }) {
                Text(reward.declineCtaText ?: stringResource(R.string.no_thanks))
            }
        }
    }
}
