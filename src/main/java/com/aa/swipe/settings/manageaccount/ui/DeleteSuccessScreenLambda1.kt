/*
 * Draws a heading with the same g_2.b argument as the other h1Small headings, coloured with
 * AppTheme's onSurface. invoke forwards to content.
 */
package com.aa.swipe.settings.manageaccount.ui

import com.aa.swipe.ui.compose.theme.AppTheme
import g1.g_2
import app.res.labels.w0_2
import n0.l_2
import n0.v_2
import p1.E_2

@Suppress("LocalVariableName", "FunctionName")
object DeleteSuccessScreenLambda1 : Function2<l_2, Int, Unit> {

    fun content(composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 3) == 2 && composer.i()) {
            composer.M()
            return
        }
        if (v_2.P()) {
            v_2.Y(
                -639389290,
                changed,
                -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$DeleteSucessScreenKt.lambda-1.<anonymous> (DeleteSucessScreen.kt:59)",
            )
        }
        val text = g_2.b(2131952731, composer, 6)
        val theme = AppTheme
        val h1Small = theme.typography(composer, 6).h1Small()
        val fontWeight = E_2.b.f()
        // Everything goes in one positional call, so the trailing 196608, 0 and 131026 must stay
        // aligned with w0_2.b's parameter order.
        w0_2.b(text, null, theme.colors(composer, 6).onSurface(), h1Small, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026)
        if (v_2.P()) {
            v_2.X()
        }
    }

    override fun invoke(composer: l_2, changed: Int) {
        content(composer, changed)
    }
}
