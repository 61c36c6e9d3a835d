/*
 * Shows FarewellScreen with three callbacks that do nothing. For each callback, content keeps the
 * value read from the composer or makes a new { Unit } lambda. It then passes all three, in order,
 * to FarewellScreen along with 2131953841. Each callback sits between its own composer.V call,
 * which takes a distinct number, and a composer.P call, and the pairs run one after another in a
 * fixed order.
 */
package com.aa.swipe.settings.manageaccount.ui

import n0.l_2
import n0.v_2

@Suppress("LocalVariableName", "FunctionName", "UNCHECKED_CAST")
object FarewellScreenLambda5 : Function2<l_2, Int, Unit> {

    fun content(composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 3) == 2 && composer.i()) {
            composer.M()
            return
        }
        if (v_2.P()) {
            v_2.Y(
                -261386264,
                changed,
                -1,
                "com.aa.swipe.settings.manageaccount.ui.ComposableSingletons\$FarewellScreenKt.lambda-5.<anonymous> (FarewellScreen.kt:236)",
            )
        }
        // Each no-op callback is created once and kept in the composition.
        composer.V(1762789884)
        var goBackValue = composer.D()
        val composerCompanion = l_2.a
        // This is an identity check against l_2.a.a(). On a match, a new lambda is made and handed
        // to composer.u; otherwise the value from composer.D() is kept as it is.
        if (goBackValue === composerCompanion.a()) {
            goBackValue = { Unit }
            composer.u(goBackValue)
        }
        // This unchecked cast is why UNCHECKED_CAST is suppressed; in this group, only a { Unit }
        // lambda is ever passed to composer.u.
        val onGoBackClick = goBackValue as () -> Unit
        composer.P()
        composer.V(1762790908)
        var dontLeaveValue = composer.D()
        if (dontLeaveValue === composerCompanion.a()) {
            dontLeaveValue = { Unit }
            composer.u(dontLeaveValue)
        }
        val onDontLeaveClick = dontLeaveValue as () -> Unit
        composer.P()
        composer.V(1762794748)
        var finishValue = composer.D()
        if (finishValue === composerCompanion.a()) {
            finishValue = { Unit }
            composer.u(finishValue)
        }
        val onFinishClick = finishValue as () -> Unit
        composer.P()
        // The callbacks go in the order they were created: go-back, don't-leave, then finish.
        FarewellScreen(
            onGoBackClick,
            onDontLeaveClick,
            onFinishClick,
            2131953841,
            null,
            composer,
            28086,
            0,
        )
        if (v_2.P()) {
            v_2.X()
        }
    }

    override fun invoke(composer: l_2, changed: Int) {
        content(composer, changed)
    }
}
