package com.elvodex.alcbomb.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.view.doOnAttach
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.swiper.view.ratecardtimer.GarteToTimer
import com.aa.swipe.swlyalc.swiperinterstitial.model.SwlyALCInterstitialAction
import com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel
import java.util.Date

/**
 * The likes à-la-carte countdown pill in the swiper's contextual menu: it counts down to the end
 * date SwiperFragment passes, and a tap reports OnTimerClicked(PILL) to the interstitial's view
 * model. stopTimer clears it.
 */
class AlcBombView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val endAt = mutableLongStateOf(0L)
    private var viewModel: SwlyAlcInterstitialViewModel? = null

    /** marginStart is the menu position SwiperFragment picks; it is set once the view is in the menu. */
    fun start(endDate: Date, viewModel: SwlyAlcInterstitialViewModel, lifecycleOwner: LifecycleOwner, marginStart: Int) {
        this.viewModel = viewModel
        setViewCompositionStrategy(
            androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
        endAt.longValue = endDate.time
        doOnAttach {
            updateLayoutParams<ViewGroup.MarginLayoutParams> { this.marginStart = marginStart }
        }
    }

    fun stopTimer() {
        endAt.longValue = 0L
    }

    @Composable
    override fun Content() {
        if (endAt.longValue > 0L) {
            GarteToTimer(
                endAtTimer = endAt.longValue,
                onTap = {
                    viewModel?.dispatchAction(SwlyALCInterstitialAction.OnTimerClicked(AlcBombActivity.TimerStyle.PILL))
                },
                onFinish = { stopTimer() },
            )
        }
    }
}
