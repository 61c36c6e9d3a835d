/*
 * Draws a heading whose inputs match DeleteSuccessScreenLambda1: the same g_2.b argument, h1Small
 * style, onSurface colour and E_2.b.f() weight, all passed through w0_2.b. Only the v_2.Y number
 * and string differ. invoke forwards to content.
 */
package com.aa.swipe.settings.manageaccount.ui

import com.aa.swipe.ui.compose.theme.AppTheme
import g1.g_2
import app.res.labels.w0_2
import n0.l_2
import n0.v_2
import p1.E_2

@Suppress("LocalVariableName", "FunctionName")
object FarewellScreenLambda1 : Function2<l_2, Int, Unit> {

    fun content(composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 3) == 2 && composer.i()) {
            composer.M()
            return
        }
        if (v_2.P()) {
            v_2.Y(
                1514533105,
                changed,
                -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$FarewellScreenKt.lambda-1.<anonymous> (FarewellScreen.kt:90)",
            )
        }
        val text = g_2.b(2131952731, composer, 6)
        val theme = AppTheme
        val h1Small = theme.typography(composer, 6).h1Small()
        val fontWeight = E_2.b.f()
        // The arguments are positional, and the composer must stay just before the three trailing
        // integers.
        w0_2.b(
            text,
            null,
            theme.colors(composer, 6).onSurface(),
            h1Small,
            null,
            fontWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            196608,
            0,
            131026,
        )
        if (v_2.P()) {
            v_2.X()
        }
    }

    override fun invoke(composer: l_2, changed: Int) {
        content(composer, changed)
    }
}
