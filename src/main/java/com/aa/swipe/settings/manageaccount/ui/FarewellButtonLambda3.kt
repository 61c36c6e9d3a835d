/*
 * Draws a button label built like DeleteSuccessButtonLambda3, passing AppTheme's action style and
 * onActionPrimary colour to w0_2.b. It differs only in the g_2.b argument 2131952273 and the v_2.Y
 * number. invoke hands its scope, composer and flags to content.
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
object FarewellButtonLambda3 : Function3<v0_2, l_2, Int, Unit> {

    fun content(buttonScope: v0_2, composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.M()
            return
        }
        if (v_2.P()) {
            v_2.Y(
                -1982558087,
                changed,
                -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$FarewellScreenKt.lambda-3.<anonymous> (FarewellScreen.kt:190)",
            )
        }
        val text = g_2.b(2131952273, composer, 6)
        val theme = AppTheme
        val action = theme.typography(composer, 6).action()
        val fontWeight = E_2.b.f()
        // The colour is onActionPrimary while the style is the action typography, and both come
        // from AppTheme.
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
        // This matches the v_2.Y call above; both depend on v_2.P(), so they stay balanced.
        if (v_2.P()) {
            v_2.X()
        }
    }

    override fun invoke(buttonScope: v0_2, composer: l_2, changed: Int) {
        content(buttonScope, composer, changed)
    }
}
