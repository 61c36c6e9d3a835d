/*
 * Builds a heading as a composable body: content takes text from g_2.b, the theme's h1Small style
 * and the E_2.b.f() weight, and passes them with a colour from the z1_2 chain to w0_2.b. invoke
 * only forwards to content.
 */
package com.aa.swipe.settings.manageaccount.ui

import com.aa.swipe.ui.compose.theme.AppTheme
import g1.g_2
import jd.z1_2
import app.res.labels.w0_2
import n0.l_2
import n0.v_2
import p1.E_2

@Suppress("LocalVariableName", "FunctionName")
object AccountDeletionSurveyLambda1 : Function2<l_2, Int, Unit> {

    fun content(composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 3) == 2 && composer.i()) {
            composer.M()
            return
        }
        if (v_2.P()) {
            v_2.Y(
                271830679,
                changed,
                -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$AccountDeletionSurveyKt.lambda-1.<anonymous> (AccountDeletionSurvey.kt:132)",
            )
        }
        val text = g_2.b(2131952731, composer, 6)
        val h1Small = AppTheme.typography(composer, 6).h1Small()
        val fontWeight = E_2.b.f()
        w0_2.b(
            text,
            null,
            z1_2.a_2.a.a(composer, z1_2.a_2.b).b(),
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
        // This closes the pair opened under the same v_2.P() check above, so Y and X run together
        // or not at all; the early return leaves before either of them.
        if (v_2.P()) {
            v_2.X()
        }
    }

    override fun invoke(composer: l_2, changed: Int) {
        content(composer, changed)
    }
}
