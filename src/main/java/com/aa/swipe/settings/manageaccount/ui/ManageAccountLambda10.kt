/*
 * Stateless singleton that, unless skipped, passes the global_cancel string with theme body size,
 * button text colour and E_2.b.f() weight to w0_2.b.
 */
package com.aa.swipe.settings.manageaccount.ui

import I.v0_2
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import g1.g_2
import app.res.labels.w0_2
import n0.l_2
import n0.v_2
import p1.E_2

object ManageAccountLambda10 : Function3<v0_2, l_2, Int, Unit> {
    /**
     * Mask 0x11 tests bits 0 and 4 of p3: p3 = 16 with p2.i() true skips, while p3 = 17 or 0
     * proceeds.
     */
    override fun invoke(
        p1: v0_2,
        p2: l_2,
        p3: Int,
    ) {
        // Nothing changed: skip this group
        if ((p3 and 0x11) == 16 && p2.i()) {
            p2.M()
            return
        }
        // v_2.Y here and v_2.X at the end run only when v_2.P() is true.
        if (v_2.P()) {
            v_2.Y(
                -840134697, p3, -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$ManageAccountScreenKt.lambda-10.<anonymous> (ManageAccountScreen.kt:470)",
            )
        }
        val text = g_2.b(R.string.global_cancel, p2, 6)
        val fontSize = AppTheme.textSizes(p2, 6).bodySize()
        val fontWeight = E_2.b.f()
        w0_2.b(
            text, null, AppTheme.colors(p2, 6).buttonTextColor(), fontSize, null, fontWeight, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, p2, 196608, 0, 131026,
        )
        if (v_2.P()) {
            v_2.X()
        }
    }
}
