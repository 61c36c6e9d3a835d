/*
 * Stateless singleton that, unless skipped, passes the global_no_network_connection string at
 * theme title size with E_2.b.b() weight to w0_2.b; ManageAccountLambda6 makes the same call.
 */
package com.aa.swipe.settings.manageaccount.ui

import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import g1.g_2
import app.res.labels.w0_2
import n0.l_2
import n0.v_2
import p1.E_2

object ManageAccountLambda13 : Function2<l_2, Int, Unit> {
    /**
     * p2 = 1 masks with 3 to 1, not 2, so the body runs regardless of p1.i().
     */
    override fun invoke(p1: l_2, p2: Int) {
        // Nothing changed: skip this group
        if ((p2 and 3) == 2 && p1.i()) {
            p1.M()
            return
        }
        if (v_2.P()) {
            v_2.Y(
                -1376621292, p2, -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$ManageAccountScreenKt.lambda-13.<anonymous> (ManageAccountScreen.kt:514)",
            )
        }
        val text = g_2.b(R.string.global_no_network_connection, p1, 6)
        val fontWeight = E_2.b.b()
        // The colour argument gets 0L instead of a theme colour.
        w0_2.b(
            text, null, 0L, AppTheme.textSizes(p1, 6).titleSize(), null, fontWeight, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, p1, 196608, 0, 131030,
        )
        if (v_2.P()) {
            v_2.X()
        }
    }
}
