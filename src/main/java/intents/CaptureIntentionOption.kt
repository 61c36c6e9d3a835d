package intents

import androidx.annotation.StringRes

/**
 * One answer the intention step offers: the intention id it stands for ([value], an
 * IntentionType id) and the title and description shown on its radio button.
 */
data class CaptureIntentionOption(
    val value: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
)
