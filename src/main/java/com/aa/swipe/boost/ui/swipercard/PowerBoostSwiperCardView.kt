package com.aa.swipe.boost.ui.swipercard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.aa.swipe.R
import powerboost.PowerBoostCardModel

/**
 * The power boost deck card (layout power_boost_swiper_card_layout): SwiperPager sets the model and
 * the two actions, PowerBoostSwiperCardPresenter starts and stops the animation. Nothing shows
 * until a model is set.
 */
class PowerBoostSwiperCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    val model = mutableStateOf<PowerBoostCardModel?>(null)
    val onActivate = mutableStateOf<() -> Unit>({})
    val onDismiss = mutableStateOf<() -> Unit>({})
    val playAnimation = mutableStateOf(false)

    @Composable
    override fun Content() {
        val cardModel = model.value ?: return
        // With two or more boosts the button starts them; with fewer it offers boosts for sale.
        PowerBoostSwiperCard(
            playAnimation = playAnimation.value,
            titleResId = R.string.get_boosted,
            bodyResId = R.string.rc_boost_subtitle,
            activateButtonResId = if (cardModel == PowerBoostCardModel.ManyBoost) R.string.start_boost else R.string.buy_swipe_boost,
            onActivate = onActivate.value,
            onDismiss = onDismiss.value,
        )
    }
}
