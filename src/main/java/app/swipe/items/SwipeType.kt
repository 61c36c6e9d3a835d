/*
 * Lists the kinds of card in the swipe deck as singleton subclasses. Each one fixes a name, an int
 * value, whether it can be swiped, whether right swipes have an extra function, and a lambda that
 * decides if the gamepad shows. User and CSI use the default lambda, which returns true. Ad checks
 * app behavior and ad config through a Hilt entry point, and the other types return false.
 */
package app.swipe.items

import dagger.hilt.android.EntryPointAccessors
import app.di.swiper.AdsProvider
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.core.configuration.AppBehaviorAccessor

sealed class SwipeType private constructor(
    val name: String,
    private val value: Int,
    val swipeable: Boolean,
    val extraRightSwipeFunction: Boolean,
    val showGamepad: () -> Boolean = { isGamepadShown() },
) {
    data object User : SwipeType("User", 0, true, false)

    // Shows the gamepad only when the app shows it on ads and upsell ads are off. The
    // first call creates the entry point.
    data object Ad : SwipeType("Ad", 1, true, true, {
        AppBehaviorAccessor.appBehavior.showGamepadOnAds && !entryPoint.getAdConfig().isEnabled()
    })

    data object Prompt : SwipeType("Prompt", 2, false, false, { false })

    data object CSI : SwipeType("CSI", 3, true, false)

    data object SwlyAlc : SwipeType("SwlyAlc", 4, false, false, { false })

    data object PowerBoost : SwipeType("PowerBoost", 5, false, false, { false })

    data object GenderFilter : SwipeType("GenderFilter", 6, false, false, { false })

    companion object {
        private fun isGamepadShown(): Boolean = true

        // Kotlin's lazy is synchronized by default, so the application lookup runs once, on Ad's
        // first gamepad check.
        private val entryPointLazy: Lazy<AdsProvider> =
            lazy { createEntryPoint() }
        private val entryPoint: AdsProvider get() = entryPointLazy.value

        private fun createEntryPoint(): AdsProvider = EntryPointAccessors.fromApplication(SwipeApplication.getInstance(), AdsProvider::class.java)
    }
}
