/*
 * Stateless singleton that, unless skipped, passes the global_something_went_wrong string at theme
 * body size to w0_2.b; ManageAccountLambda7 makes the same call.
 */
package com.aa.swipe.settings.manageaccount.ui

import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import g1.g_2
import app.res.labels.w0_2
import n0.l_2
import n0.v_2
import z1.w_2

object ManageAccountLambda14 : Function2<l_2, Int, Unit> {
    /**
     * Returns early only when p2 masked with 3 is 2 and p1.i() is true.
     */
    override fun invoke(p1: l_2, p2: Int) {
        // Nothing changed: skip this group
        if ((p2 and 3) == 2 && p1.i()) {
            p1.M()
            return
        }
        // Tracing through v_2.Y and v_2.X happens only when v_2.P() is true.
        if (v_2.P()) {
            v_2.Y(
                -158341675, p2, -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$ManageAccountScreenKt.lambda-14.<anonymous> (ManageAccountScreen.kt:521)",
            )
        }
        // Weight is null here, and w_2.h(22) is passed as the eleventh argument.
        w0_2.b(
            g_2.b(R.string.global_something_went_wrong, p1, 6), null, 0L, AppTheme.textSizes(p1, 6).bodySize(), null,
            null, null, 0L, null, null, w_2.h(22), 0, false, 0, 0, null, null, p1, 0, 6, 130038,
        )
        if (v_2.P()) {
            v_2.X()
        }
    }
}
