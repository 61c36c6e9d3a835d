/*
 * Stateless singleton that, unless skipped, passes the global_ok string in accent text colour with
 * E_2.b.f() weight to w0_2.b; ManageAccountLambda4 makes the identical call.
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

object ManageAccountLambda11 : Function3<v0_2, l_2, Int, Unit> {
    /**
     * p3 = 0x30 masks with 0x11 to 16, so it skips if p2.i() is true.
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
                2103399245, p3, -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$ManageAccountScreenKt.lambda-11.<anonymous> (ManageAccountScreen.kt:534)",
            )
        }
        // Font size is passed as 0L here rather than a theme size.
        w0_2.b(
            g_2.b(R.string.global_ok, p2, 6), null, AppTheme.colors(p2, 6).accentTextColor(), 0L, null,
            E_2.b.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 196608, 0, 131034,
        )
        if (v_2.P()) {
            v_2.X()
        }
    }
}
