/*
 * Draws a button label: content combines the g_2.b text, the AppTheme action style, the E_2.b.f()
 * weight and the onActionPrimary colour in one w0_2.b call. invoke passes its three arguments
 * straight to content.
 */
package com.aa.swipe.settings.manageaccount.ui

import I.v0_2
import com.aa.swipe.ui.compose.theme.AppTheme
import g1.g_2
import app.res.labels.w0_2
import n0.l_2
import n0.v_2
import p1.E_2

@Suppress("ReturnCount", "LocalVariableName", "FunctionName")
object DeleteSuccessButtonLambda3 : Function3<v0_2, l_2, Int, Unit> {

    fun content(buttonScope: v0_2, composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.M()
            return
        }
        if (v_2.P()) {
            v_2.Y(
                -845283867,
                changed,
                -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$DeleteSucessScreenKt.lambda-3.<anonymous> (DeleteSucessScreen.kt:138)",
            )
        }
        val text = g_2.b(2131952278, composer, 6)
        val theme = AppTheme
        val action = theme.typography(composer, 6).action()
        val fontWeight = E_2.b.f()
        // The arguments are positional. AppTheme is read twice, once for typography and once for
        // colours, and both reads pass the same trailing 6.
        w0_2.b(
            text,
            null,
            theme.colors(composer, 6).onActionPrimary(),
            action,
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

    override fun invoke(buttonScope: v0_2, composer: l_2, changed: Int) {
        content(buttonScope, composer, changed)
    }
}
