/*
 * Compose preview that renders ChallengeCompleteLayout with a fixed LikePlus reward and superlike
 * wording. Its three callbacks are empty, so button taps have no effect. The class is private, so
 * only code in this file can reach it.
 */
package com.aa.swipe.challenges.challengecomplete.view

import androidx.compose.runtime.Composable
import com.aa.swipe.network.domains.streaks.model.Reward
import rewards.RewardType

private class ChallengeCompleteSuperlikePreview {

    @Composable
    fun Content() {
        // The sample reward uses type LikePlus with the number 56.
        val reward = Reward("", "", RewardType.LikePlus, 56);
        ChallengeCompleteLayout(
            title = "Challenge Complete!",
            subtitle = "You've earned a Superlike!",
            reward = reward,
            ctaTxt = "Apply Boost",
            ctaAlternateTxt = "Got It",
            onCtaClicked = { onApplyBoostClick() },
            onCtaAlternateClicked = { onGotItClick() },
            onMaybeLaterClicked = { onDismissClick() }
        )
    }

    /**
     * These empty handlers exist only to satisfy the layout's callback parameters.
     */
    private fun onApplyBoostClick() {}
    private fun onGotItClick() {}
    private fun onDismissClick() {}

}
