package com.aa.swipe.rive.ui

import androidx.annotation.RawRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.rive.runtime.kotlin.core.FileAssetLoader
import com.aa.swipe.ui.compose.theme.AppTheme

/**
 * Supplies the assets (fonts, images) of the Rive scenes the app shows.
 */
class RiveAssetLoader(val fileAssetLoader: FileAssetLoader)

/**
 * Drives one Rive scene: its number inputs and text runs, and the callback its buttons report to
 * (by name, with their data).
 */
class RiveController(private val callback: (String, Map<String, Any>) -> Unit) {
    internal val numberInputs = mutableStateMapOf<String, Float>()
    internal val textRuns = mutableStateMapOf<String, String>()

    fun setNumberInput(name: String, value: Float) {
        numberInputs[name] = value
    }

    fun setTextRun(runName: String, text: String, path: String) {
        textRuns[runName] = text
    }

    /** Reports a tap on the scene's button [name]. */
    fun fireButton(name: String, data: Map<String, Any> = emptyMap()) = callback(name, data)
}

/**
 * A Rive scene ready to draw: its file, the asset loader for it, and the controller set up once.
 */
class RiveSceneState(
    @RawRes val rawRes: Int,
    val assetLoader: RiveAssetLoader,
    val onSetup: (RiveController) -> Unit,
)

@Composable
fun rememberRiveController(callback: (String, Map<String, Any>) -> Unit): RiveController {
    val latest = rememberUpdatedState(callback)
    return remember { RiveController { name, data -> latest.value(name, data) } }
}

/**
 * Remembers the scene of [rawRes]; [onSetup] runs once with the controller it is drawn with.
 */
@Composable
fun rememberRiveSceneState(
    @RawRes rawRes: Int,
    assetLoader: RiveAssetLoader,
    onSetup: (RiveController) -> Unit = {},
): RiveSceneState = remember(rawRes, assetLoader) { RiveSceneState(rawRes, assetLoader, onSetup) }

/**
 * Draws a Rive scene. No Rive renderer runs here (see the Rive runtime stand-in): the scene's text
 * runs are shown as text, and a text run whose name marks a button is a tappable button reporting
 * to the controller.
 */
@Composable
fun RiveAnimation(
    state: RiveSceneState,
    modifier: Modifier = Modifier,
    controller: RiveController,
) {
    remember(state, controller) { state.onSetup(controller) }
    Column(
        modifier = modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        controller.textRuns.forEach { (name, text) ->
            val isButton = BUTTON_RUNS.any { name.contains(it, ignoreCase = true) }
            Text(
                text = text,
                textAlign = TextAlign.Center,
                color = if (isButton) AppTheme.colors.brand else AppTheme.colors.textPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (isButton) Modifier.clickable { controller.fireButton(name) }.padding(8.dp) else Modifier),
            )
        }
    }
}

private val BUTTON_RUNS = listOf("button", "again", "no_thanks", "superboost")

/**
 * Loads no asset itself, so the assets packed inside the Rive file are used.
 */
class InBandAssetLoader : FileAssetLoader() {
    override fun loadContents(asset: app.rive.runtime.kotlin.core.FileAsset, inBandBytes: ByteArray): Boolean = false
}
