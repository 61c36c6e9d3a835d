package com.aa.swipe.boost.ui.selection

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import com.aa.swipe.ui.compose.theme.AppTheme
import app.res.labels.I_2
import n0.l_2
import n0.v_2
import z1.h_2

/**
 * Singleton lambda with no captured state, so one instance serves every composition of the close
 * icon.
 */
object BoostSelectionIconLambda : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.i() is true, nothing is drawn.
        if ((changed and 0x0003) == 0x0002 && composer.i()) {
            composer.M()
            return
        }
        if (v_2.P()) {
            v_2.Y(
                1322158174,
                changed,
                -1,
                "com.aa.swipe.boost.ui.selection.ComposableSingletons\$BoostSelectionPageKt.lambda-1.<anonymous> (BoostSelectionPage.kt:182)",
            )
        }
        val painter: M0.d_2 = g1.d_2.c(
            2131231305,
            composer,
            0x0006,
        )
        val tint: Long = AppTheme.colors(composer, 0x0006).iconTint()
        I_2.a(
            painter,
            "Close button for the drawer",
            SizeKt.o(
                Modifier.c,
                h_2.v(24.0f),
            ),
            tint,
            composer,
            0x01b0,
            0,
        )
        if (v_2.P()) {
            v_2.X()
        }
    }
}
