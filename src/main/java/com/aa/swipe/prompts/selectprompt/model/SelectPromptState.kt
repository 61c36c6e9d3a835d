package com.aa.swipe.prompts.selectprompt.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.profile.model.setting.SelectPrompt

/**
 * The prompt list screen: the spinner while the prompts load, then the list (or an error).
 */
sealed class SelectPromptState(
    val loadingSpinnerVisibility: Int,
    val selectPromptVisibility: Int,
) : MviState() {
    object Loading : SelectPromptState(View.VISIBLE, View.GONE)

    class SelectPromptLoaded(val promptsItems: List<SelectPrompt>) : SelectPromptState(View.GONE, View.VISIBLE)

    object SelectPromptError : SelectPromptState(View.GONE, View.GONE)
}
