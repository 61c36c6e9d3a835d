package com.aa.swipe.swiper.view.ratecardtimer

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/** The discount rate card countdown in the swiper's contextual menu (SwiperFragment sets its end time and callbacks). */
class RateCardTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    val endAt = mutableLongStateOf(0L)
    val onTap = mutableStateOf<() -> Unit>({})
    val onFinish = mutableStateOf<() -> Unit>({})

    @Composable
    override fun Content() {
        GarteToTimer(endAtTimer = endAt.longValue, onTap = onTap.value, onFinish = onFinish.value)
    }
}
