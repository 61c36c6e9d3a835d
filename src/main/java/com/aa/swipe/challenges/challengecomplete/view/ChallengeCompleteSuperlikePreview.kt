package com.aa.swipe.challenges.challengecomplete.view

import androidx.compose.runtime.Composable
import com.aa.swipe.network.domains.streaks.model.Reward
import rewards.RewardType

private class ChallengeCompleteSuperlikePreview {

    @Composable
    fun Content() {
        // Fixed sample reward for the preview; it differs from the boost preview only in reward
        // type and number.
        val reward = Reward("", "", RewardType.LikePlus, 56);
        refreshChallengeCompleteLayout(
            challengeCompleteLabel = "Challenge Complete!",
            subHeader = "You've earned a Superlike!",
            reward = reward,
            applyLabel = "Apply Boost",
            alternativeLabel = "Got It",
            onApply = { onApplyBoostClick() },
            onAlternative = { onGotItClick() },
            onDismiss = { onDismissClick() }
        )
    }

    /**
     * Handlers are empty, so taps in the preview have no effect.
     */
    private fun onApplyBoostClick() {}
    private fun onGotItClick() {}
    private fun onDismissClick() {}

}
