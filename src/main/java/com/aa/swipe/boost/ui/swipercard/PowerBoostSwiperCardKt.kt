package com.aa.swipe.boost.ui.swipercard

import I.A_2
import I.f_2
import I.q_2
import I.w_2
import I.z0_2
import I.z_2
import P.g_2
import Y0.D_2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import com.aa.swipe.ui.compose.GlowingButton
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.ButtonBackground
import app.res.labels.w0_2
import l1.O_2
import l1.g1_2
import n0.B1_2
import n0.H_2
import n0.l_2
import n0.m2
import n0.v_2
import p1.E_2
import p1.m_2
import painters.ResourcePainter
import w1.s_2
import z1.h_2

/**
 * Card that stacks a title, body, animated image, activate button and a fixed not-now link in a
 * column, re-running itself with the same arguments when its scope restarts.
 */
fun PowerBoostSwiperCard(
    playAnimation: Boolean,
    titleResId: Int,
    bodyResId: Int,
    activateButtonResId: Int,
    onActivate: () -> Unit,
    onDismiss: () -> Unit,
    composer: l_2?,
    changed: Int,
) {
    var dirty: Int = changed
    // composer must be non-null; `!!` throws otherwise.
    val restartComposer: l_2 = composer!!.h(-737995403)
    // Each parameter owns a bit pair in dirty: playAnimation 0x6, title 0x30, body 0x180, button
    // label 0xC00, onActivate 0x6000, onDismiss 0x30000. A pair the caller left at zero becomes
    // the upper value (4, 32, 256...) when the check returns true, otherwise the lower one (2, 16,
    // 128...).
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.a(playAnimation)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.c(titleResId)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.c(bodyResId)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.c(activateButtonResId)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.F(onActivate)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (restartComposer.F(onDismiss)) 131072 else 65536)
    }
    // 0x12493 keeps bit 0 plus the lower bit of every pair; 74898 (0x12492) means all six pairs
    // hold their lower value and bit 0 is clear.
    if ((dirty and 0x12493) == 74898 && restartComposer.i()) {
        restartComposer.M()
    } else {
        if (v_2.P()) {
            v_2.Y(
                -737995403,
                dirty,
                -1,
                "com.aa.swipe.boost.ui.swipercard.PowerBoostSwiperCard (PowerBoostSwiperCard.kt:44)",
            )
        }
        val companion = Modifier.c
        val cardModifier: Modifier = androidx.compose.ui.draw.b_2.b(
            E0.h_2.a(
                SizeKt.f(companion, 0.0f, 1, null),
                g_2.c(h_2.v(24.0f)),
            ),
            ResourcePainter.painter(2131230980, restartComposer, 6),
            false,
            null,
            null,
            0.0f,
            null,
            62,
            null,
        )

        // Column layout node
        val horizontalAlignment = A0.e_2.a.g()
        val measurePolicy: D_2 = w_2.a(f_2.a.i(), horizontalAlignment, restartComposer, 48)
        val compositeKeyHash: Int = n0.h_2.b(restartComposer, 0).hashCode()
        val localMap: H_2 = restartComposer.s()
        val materialized: Modifier = c_2.e(restartComposer, cardModifier)
        val node: a1.g_2.a_2 = a1.g_2.h0
        val nodeFactory: () -> a1.g_2 = node.a()
        if (restartComposer.l() == null) {
            n0.h_2.d()
        }
        restartComposer.J()
        if (restartComposer.f()) {
            restartComposer.L(nodeFactory)
        } else {
            restartComposer.t()
        }
        val updater: l_2 = m2.b(restartComposer)
        m2.e(updater, measurePolicy, node.c())
        m2.e(updater, localMap, node.e())
        val setCompositeKeyHash = node.b()
        // The key hash is written only when updater.f() is true or the stored value differs, so an
        // unchanged hash is not rewritten.
        if (updater.f() || updater.D() != compositeKeyHash) {
            updater.u(compositeKeyHash)
            updater.o(compositeKeyHash, setCompositeKeyHash)
        }
        m2.e(updater, materialized, node.d())
        val columnScope: A_2 = A_2.a

        z0_2.a(SizeKt.i(companion, h_2.v(48.0f)), restartComposer, 6)

        // Shifting right by 3 moves the title pair (bits 4-5) to bits 1-2; for example dirty 0x20
        // gives 0x4.
        val title: String = g1.g_2.b(titleResId, restartComposer, (dirty shr 3) and 0xe)
        // This one value sets both text paddings and the two spacers around the image, so changing
        // it moves all four.
        val standardSpacing = 16.0f
        val titleModifier: Modifier = SizeKt.h(
            PaddingKt.p(companion, h_2.v(standardSpacing), 0.0f, 2, null),
            0.0f,
            1,
            null,
        )
        val titleSize: Long = AppTheme.textSizes(restartComposer, 6).titleSize()
        val titleColor: Long = AppTheme.colors(restartComposer, 6).cardText()
        val fontWeights: E_2.a_2 = E_2.b
        val titleWeight: E_2 = fontWeights.c()
        val titleFamily: m_2 = AppTheme.fonts(restartComposer, 6).family()
        val titlePlatformStyle = O_2(false)
        val titleStyle = g1_2(
            titleColor, titleSize, titleWeight, null, null, titleFamily, null, 0L, null, null, null, 0L, null,
            null, null, 0, 0, 0L, null, titlePlatformStyle, null, 0, 0, null, 16252888, null,
        )
        val textAligns: w1.i_2.a_2 = w1.i_2.b
        w0_2.b(
            title, titleModifier, 0L, 0L, null, null, null, 0L, null, w1.i_2.h(textAligns.a()), 0L, 0, false, 0, 0,
            null, titleStyle, restartComposer, 48, 0, 65020,
        )

        z0_2.a(SizeKt.i(companion, h_2.v(12.0f)), restartComposer, 6)

        // Shifting right by 6 moves the body pair (bits 7-8) to bits 1-2; for example 0x100 gives
        // 0x4.
        val body: String = g1.g_2.b(bodyResId, restartComposer, (dirty shr 6) and 0xe)
        val bodyModifier: Modifier = SizeKt.h(
            PaddingKt.p(companion, h_2.v(standardSpacing), 0.0f, 2, null),
            0.0f,
            1,
            null,
        )
        val bodySize: Long = AppTheme.textSizes(restartComposer, 6).bodySize()
        val bodyColor: Long = AppTheme.colors(restartComposer, 6).cardText()
        val bodyWeight: E_2 = fontWeights.g()
        val bodyFamily: m_2 = AppTheme.fonts(restartComposer, 6).family()
        val bodyPlatformStyle = O_2(false)
        val bodyStyle = g1_2(
            bodyColor, bodySize, bodyWeight, null, null, bodyFamily, null, 0L, null, null, null, 0L, null,
            null, null, 0, 0, 0L, null, bodyPlatformStyle, null, 0, 0, null, 16252888, null,
        )
        w0_2.b(
            body, bodyModifier, 0L, 0L, null, null, null, 0L, null, w1.i_2.h(textAligns.a()), 0L, 0, false, 0, 0,
            null, bodyStyle, restartComposer, 48, 0, 65020,
        )

        z0_2.a(SizeKt.i(companion, h_2.v(standardSpacing)), restartComposer, 6)

        val imageModifier: Modifier = z_2.b(
            columnScope,
            SizeKt.h(companion, 0.0f, 1, null),
            1.0f,
            false,
            2,
            null,
        )
        // Shifting left by 3 moves playAnimation's pair (bits 1-2) to bits 4-5, which UpsellImage
        // reads with its 0x30 mask; for example 0x4 gives 0x20. The same shift moves onActivate's
        // pair (0x6000) to 0x30000 for the button call.
        val shiftedDirty: Int = dirty shl 3
        UpsellImage(
            imageModifier,
            playAnimation,
            restartComposer,
            shiftedDirty and 0x70,
            0,
        )

        z0_2.a(SizeKt.i(companion, h_2.v(standardSpacing)), restartComposer, 6)

        val activateButtonContent: (q_2, l_2, Int) -> Unit = { _, buttonComposer, buttonChanged ->
            if ((buttonChanged and 0x11) == 16 && buttonComposer.i()) {
                buttonComposer.M()
            } else {
                if (v_2.P()) {
                    v_2.Y(
                        -993842166,
                        buttonChanged,
                        -1,
                        "com.aa.swipe.boost.ui.swipercard.PowerBoostSwiperCard.<anonymous>.<anonymous> (PowerBoostSwiperCard.kt:111)",
                    )
                }
                val label: String = g1.g_2.b(activateButtonResId, buttonComposer, 0)
                val labelModifier: Modifier = SizeKt.h(Modifier.c, 0.0f, 1, null)
                val labelSize: Long = AppTheme.textSizes(buttonComposer, 6).buttonSize()
                val labelColor: Long = AppTheme.colors(buttonComposer, 6).buttonText()
                val labelWeight: E_2 = E_2.b.b()
                val labelFamily: m_2 = AppTheme.fonts(buttonComposer, 6).family()
                val labelPlatformStyle = O_2(false)
                val labelStyle = g1_2(
                    labelColor, labelSize, labelWeight, null, null, labelFamily, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, labelPlatformStyle, null, 0, 0, null, 16252888, null,
                )
                val labelAlign: Int = w1.i_2.b.a()
                val labelOverflow: Int = s_2.a.b()
                w0_2.b(
                    label, labelModifier, 0L, 0L, null, null, null, 0L, null, w1.i_2.h(labelAlign), 0L,
                    labelOverflow, false, 1, 0, null, labelStyle, buttonComposer, 48, 3120, 54780,
                )
                if (v_2.P()) {
                    v_2.X()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        GlowingButton(
            SizeKt.h(
                PaddingKt.p(companion, h_2.v(26.0f), 0.0f, 2, null),
                0.0f,
                1,
                null,
            ),
            ButtonBackground(AppTheme.colors(restartComposer, 6).buttonBackground()),
            null,
            null,
            0.0f,
            onActivate,
            v0.v_2.e(-993842166, true, activateButtonContent, restartComposer, 54) as (q_2, l_2, Int) -> Unit,
            restartComposer,
            (shiftedDirty and 0x70000) or 0x180006,
            28,
        )

        z0_2.a(SizeKt.i(companion, h_2.v(28.0f)), restartComposer, 6)

        // This label uses a fixed resource rather than a parameter, so its text is the same on
        // every card.
        val notNow: String = g1.g_2.b(2131951914, restartComposer, 6)
        // onDismiss is attached through this modifier on the text, not through a button.
        val notNowModifier: Modifier = androidx.compose.foundation.b_2.j(
            companion,
            false,
            null,
            null,
            null,
            onDismiss,
            15,
            null,
        )
        val notNowSize: Long = AppTheme.textSizes(restartComposer, 6).buttonSize()
        val notNowColor: Long = AppTheme.colors(restartComposer, 6).cardText()
        val notNowWeight: E_2 = fontWeights.b()
        val notNowFamily: m_2 = AppTheme.fonts(restartComposer, 6).family()
        val notNowPlatformStyle = O_2(false)
        val notNowStyle = g1_2(
            notNowColor, notNowSize, notNowWeight, null, null, notNowFamily, null, 0L, null, null, null, 0L, null,
            null, null, 0, 0, 0L, null, notNowPlatformStyle, null, 0, 0, null, 16252888, null,
        )
        val notNowAlign: Int = textAligns.a()
        val notNowOverflow: Int = s_2.a.b()
        w0_2.b(
            notNow, notNowModifier, 0L, 0L, null, null, null, 0L, null, w1.i_2.h(notNowAlign), 0L, notNowOverflow,
            false, 1, 0, null, notNowStyle, restartComposer, 0, 3120, 54780,
        )

        z0_2.a(SizeKt.i(companion, h_2.v(32.0f)), restartComposer, 6)
        restartComposer.w()
        if (v_2.P()) {
            v_2.X()
        }
    }
    // Restart with the same arguments when the scope is invalidated
    val endRestartGroup: B1_2? = restartComposer.m()
    if (endRestartGroup != null) {
        // The restart passes the caller's changed with bit 0 set, not dirty, so pairs the caller
        // left at zero are checked again.
        endRestartGroup.a { nextComposer: l_2, _: Int ->
            PowerBoostSwiperCard(
                playAnimation,
                titleResId,
                bodyResId,
                activateButtonResId,
                onActivate,
                onDismiss,
                nextComposer,
                n0.g1_2.a(changed or 1),
            )
        }
    }
}

/**
 * Box holding an animation from a fixed raw resource. changedFlags bit 0 marks modifier as omitted
 * and bit 1 marks playAnimation as omitted.
 */
fun UpsellImage(
    modifier: Modifier?,
    playAnimation: Boolean,
    composer: l_2?,
    changed: Int,
    changedFlags: Int,
) {
    var dirty: Int = changed
    // composer must be non-null; `!!` throws otherwise.
    val restartComposer: l_2 = composer!!.h(397169583)
    val modifierDefaulted: Int = changedFlags and 1
    var resolvedModifier: Modifier? = modifier
    // An omitted modifier gets pair value 6 and is replaced by Modifier.c below; a null modifier
    // passed without that flag is not replaced.
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (restartComposer.U(modifier)) 4 else 2) or changed
    }
    // Bit 1 only forces playAnimation's pair to 0x30 without calling restartComposer.a; the passed
    // value is still used because it has no substitute.
    if ((changedFlags and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.a(playAnimation)) 32 else 16)
    }
    // Mask 0x13 keeps bit 0 and the lower bit of both pairs; 18 (0x12) means both hold their lower
    // value and bit 0 is clear.
    if ((dirty and 0x13) == 18 && restartComposer.i()) {
        restartComposer.M()
    } else {
        if (modifierDefaulted != 0) {
            resolvedModifier = Modifier.c
        }
        if (v_2.P()) {
            v_2.Y(
                397169583,
                dirty,
                -1,
                "com.aa.swipe.boost.ui.swipercard.UpsellImage (PowerBoostSwiperCard.kt:157)",
            )
        }
        val composition: fc.k_2 = fc.q_2.r(
            fc.m_2.e_2.a(fc.m_2.e_2.b(2131886592)),
            null,
            null,
            null,
            null,
            null,
            restartComposer,
            6,
            62,
        )
        // playAnimation's pair stays in bits 4-5 because it is also the second argument here.
        val progressProvider: fc.h_2 = fc.a_2.c(
            composition.value,
            playAnimation,
            false,
            false,
            null,
            0.0f,
            Int.MAX_VALUE,
            null,
            false,
            false,
            restartComposer,
            (dirty and 0x70) or 0x180000,
            956,
        )

        // Box layout node
        val measurePolicy: D_2 = I.l_2.i(A0.e_2.a.e(), false)
        val compositeKeyHash: Int = n0.h_2.b(restartComposer, 0).hashCode()
        val localMap: H_2 = restartComposer.s()
        val materialized: Modifier = c_2.e(restartComposer, resolvedModifier)
        val node: a1.g_2.a_2 = a1.g_2.h0
        val nodeFactory: () -> a1.g_2 = node.a()
        if (restartComposer.l() == null) {
            n0.h_2.d()
        }
        restartComposer.J()
        if (restartComposer.f()) {
            restartComposer.L(nodeFactory)
        } else {
            restartComposer.t()
        }
        val updater: l_2 = m2.b(restartComposer)
        m2.e(updater, measurePolicy, node.c())
        m2.e(updater, localMap, node.e())
        val setCompositeKeyHash = node.b()
        if (updater.f() || updater.D() != compositeKeyHash) {
            updater.u(compositeKeyHash)
            updater.o(compositeKeyHash, setCompositeKeyHash)
        }
        m2.e(updater, materialized, node.d())

        // composition.value is nullable and is passed through unchanged when nothing is loaded.
        val loadedComposition: bc.i_2? = composition.value
        restartComposer.V(488051059)
        // Keyed on the provider's identity; progressProvider.value is read each time the lambda
        // runs, not captured once.
        val progressInvalid: Boolean = restartComposer.U(progressProvider)
        var progressCache: Any? = restartComposer.D()
        if (progressInvalid || progressCache === l_2.a.a()) {
            val created: () -> Float = {
                (progressProvider.value as Number).toFloat()
            }
            progressCache = created
            restartComposer.u(progressCache)
        }
        @Suppress("UNCHECKED_CAST")
        val progress: () -> Float = progressCache as () -> Float
        restartComposer.P()
        fc.e_2.a(
            loadedComposition,
            progress,
            null,
            false,
            false,
            false,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            false,
            null,
            null,
            false,
            restartComposer,
            0,
            0,
            131068,
        )
        restartComposer.w()
        if (v_2.P()) {
            v_2.X()
        }
    }
    // Restart with the same arguments when the scope is invalidated
    val endRestartGroup: B1_2? = restartComposer.m()
    if (endRestartGroup != null) {
        // The restart receives the already resolved modifier, and changedFlags still carries bit
        // 0, so an omitted modifier is replaced again.
        val restartModifier: Modifier? = resolvedModifier
        endRestartGroup.a { nextComposer: l_2, _: Int ->
            UpsellImage(
                restartModifier,
                playAnimation,
                nextComposer,
                n0.g1_2.a(changed or 1),
                changedFlags,
            )
        }
    }
}
