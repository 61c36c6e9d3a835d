/*
 * Starts directly in Loaded with fixed resources: title, subtitle, image and three house rules, so
 * Loading is never emitted here. ContinueTapped, the only action handled, becomes a Continue
 * command; any other action is ignored.
 */
package com.aa.swipe.welcome.vm

import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.welcome.model.WelcomeAction
import com.aa.swipe.welcome.model.WelcomeCommand
import com.aa.swipe.welcome.model.WelcomeRule
import com.aa.swipe.welcome.model.WelcomeState

/**
 * The welcome step of onboarding: shows the house rules, then continues.
 */
class WelcomeViewModel : MviViewModel<WelcomeState>(
    WelcomeState.Loaded(
        title = R.string.welcome_title,
        subTitle = R.string.welcome_subtitle,
        imageResourceId = R.drawable.welcome_image,
        rules = listOf(
            WelcomeRule(R.string.welcome_rule_be_yourself_title, R.string.welcome_rule_be_yourself_body),
            WelcomeRule(R.string.welcome_rule_stay_safe_title, R.string.welcome_rule_stay_safe_body),
            WelcomeRule(R.string.welcome_rule_be_kind_title, R.string.welcome_rule_be_kind_body),
        ),
    ),
) {
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            // WelcomeFragment turns this command into the creation model's LoadNextStep action.
            WelcomeAction.ContinueTapped -> dispatchCommand(WelcomeCommand.Continue)
        }
    }
}
