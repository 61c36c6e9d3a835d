package app.swipe.items

import Un.b_2
import app.di.swiper.AdsProvider
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.core.configuration.AppBehaviorAccessor

/**
 * showGamepad defaults to isGamepadShown, which always returns true, so User and CSI always show
 * it.
 */
sealed class SwipeType private constructor(
    val name: String,
    private val value: Int,
    val swipeable: Boolean,
    val extraRightSwipeFunction: Boolean,
    val showGamepad: () -> Boolean = { isGamepadShown() },
) {
    data object User : SwipeType("User", 0, true, false)

    // Shows the gamepad only when the ad gamepad flag is on and the ad config is inactive. The
    // first call creates the entry point.
    data object Ad : SwipeType("Ad", 1, true, true, {
        AppBehaviorAccessor.appBehavior.isAdGamepadEnabled() && !entryPoint.adConfig.isActive()
    })

    data object Prompt : SwipeType("Prompt", 2, false, false, { false })

    data object CSI : SwipeType("CSI", 3, true, false)

    data object SwlyAlc : SwipeType("SwlyAlc", 4, false, false, { false })

    data object PowerBoost : SwipeType("PowerBoost", 5, false, false, { false })

    data object GenderFilter : SwipeType("GenderFilter", 6, false, false, { false })

    companion object {
        private fun isGamepadShown(): Boolean = true

        private val entryPointLazy: Lazy<AdsProvider> =
            lazy { createEntryPoint() }
        private val entryPoint: AdsProvider get() = entryPointLazy.value

        private fun createEntryPoint(): AdsProvider = b_2.a(SwipeApplication.getInstance(), AdsProvider::class.java)
    }
}
