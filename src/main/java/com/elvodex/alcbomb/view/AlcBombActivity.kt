package com.elvodex.alcbomb.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.swiper.view.ratecardtimer.GarteToTimer
import com.aa.swipe.swlyalc.repository.SwlyAlcRepository
import kotlinx.coroutines.launch
import scope.ScopeManager
import javax.inject.Inject

/**
 * The likes à-la-carte countdown shown as a box (TimerStyle.BOX): it counts down to the
 * repository's timer end date and closes on a tap or when the time is up. TimerStyle tells the
 * interstitial's analytics which of the two timers (menu pill or box) was tapped.
 */
class AlcBombActivity : AppCompatActivity() {

    enum class TimerStyle { PILL, BOX }

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var repository: SwlyAlcRepository

    @Inject
    lateinit var scope: ScopeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var endAt by mutableLongStateOf(0L)
        setContent {
            if (endAt > 0L) GarteToTimer(endAtTimer = endAt, onTap = { finish() }, onFinish = { finish() })
        }
        scope.main.launch { endAt = repository.getTimerEndDate().time }
    }
}
