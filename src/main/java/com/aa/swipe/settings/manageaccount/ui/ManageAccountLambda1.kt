/*
 * Stateless singleton that, unless skipped, passes the global_loading string, theme title size,
 * accent text colour and E_2.b.f() weight to w0_2.b, reading each through p1. ManageAccountLambda8
 * repeats this call, so edits here do not reach it.
 */
package com.aa.swipe.settings.manageaccount.ui

import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import g1.g_2
import app.res.labels.w0_2
import n0.l_2
import n0.v_2
import p1.E_2

object ManageAccountLambda1 : Function2<l_2, Int, Unit> {
    /**
     * Returns early when the low two bits of p2 equal 2 (e.g. p2 = 6) and p1.i() is true.
     */
    override fun invoke(p1: l_2, p2: Int) {
        // Nothing changed: skip this group
        if ((p2 and 3) == 2 && p1.i()) {
            p1.M()
            return
        }
        // v_2.Y here and v_2.X at the end share the v_2.P() test, so they stay paired.
        if (v_2.P()) {
            v_2.Y(
                -1029427247, p2, -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$ManageAccountScreenKt.lambda-1.<anonymous> (ManageAccountScreen.kt:193)",
            )
        }
        val text = g_2.b(R.string.global_loading, p1, 6)
        val fontSize = AppTheme.textSizes(p1, 6).titleSize()
        val fontWeight = E_2.b.f()
        w0_2.b(
            text, null, AppTheme.colors(p1, 6).accentTextColor(), fontSize, null, fontWeight, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, p1, 196608, 0, 131026,
        )
        if (v_2.P()) {
            v_2.X()
        }
    }
}
