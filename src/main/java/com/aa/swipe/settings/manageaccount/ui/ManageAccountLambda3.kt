/*
 * Stateless singleton that, unless skipped, passes the global_cancel string at theme body size to
 * w0_2.b, taking its colour from z1_2 rather than AppTheme and adding an i_2 value.
 */
package com.aa.swipe.settings.manageaccount.ui

import I.v0_2
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import g1.g_2
import jd.z1_2
import app.res.labels.w0_2
import n0.l_2
import n0.v_2
import w1.i_2

object ManageAccountLambda3 : Function3<v0_2, l_2, Int, Unit> {
    /**
     * p3 = 0x10 masks to 16 and skips when p2.i() is true; p3 = 0x01 gives 1 and proceeds.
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
        if (v_2.P()) {
            v_2.Y(
                -2041889815, p3, -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$ManageAccountScreenKt.lambda-3.<anonymous> (ManageAccountScreen.kt:301)",
            )
        }
        val text = g_2.b(R.string.global_cancel, p2, 6)
        val fontSize = AppTheme.textSizes(p2, 6).bodySize()
        // Colour is read by z1_2.a_2.a.a(p2, z1_2.a_2.b).b(), and i_2.h(i_2.b.a()) fills the tenth
        // argument.
        w0_2.b(
            text, null, z1_2.a_2.a.a(p2, z1_2.a_2.b).b(), fontSize, null, null, null, 0L, null,
            i_2.h(i_2.b.a()), 0L, 0, false, 0, 0, null, null, p2, 0, 0, 130546,
        )
        if (v_2.P()) {
            v_2.X()
        }
    }
}
