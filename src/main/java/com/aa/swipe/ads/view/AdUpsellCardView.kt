/*
 * Hosts a Compose ad upsell card inside the classic view hierarchy. Callers set the public
 * snapshot-state fields, and Content reads them inside SwipeThemeV2 and hands them to
 * AdUpsellCard, so a new value assigned after attachment recomposes the card without a rebind.
 */
package com.aa.swipe.ads.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.aa.swipe.ads.AdContainer
import com.aa.swipe.ui.compose.theme.SwipeThemeV2
import com.google.android.gms.ads.nativead.AdChoicesView

/**
 * Compose-backed view that renders an [AdUpsellCard] from its mutable state.
 */
class AdUpsellCardView : AbstractComposeView {
    /**
     * adContainer and adChoices go to AdUpsellCard as the state holders themselves, while the
     * other fields are read with .value in Content, so only those reads recompose this Content.
     */
    val adContainer = mutableStateOf<AdContainer?>(null)
    val adChoices = mutableStateOf<AdChoicesView?>(null)
    val sponsored = mutableStateOf("")
    val headline = mutableStateOf("")
    val ctaTitle = mutableStateOf("")
    val onCta = mutableStateOf<() -> Unit>({})
    val onRemoveAds = mutableStateOf<() -> Unit>({})

    public override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = true

    constructor(context: Context) : super(context, null, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    override fun getAccessibilityClassName(): String = AdUpsellCardView::class.java.name

    @Composable
    override fun Content() {
        // This is set on every composition, and the composition is disposed when the view leaves
        // the window or a pooling container releases it.
        setViewCompositionStrategy(
            ViewCompositionStrategy
                .DisposeOnDetachedFromWindowOrReleasedFromPool,
        )
        SwipeThemeV2 {
            // A blank ctaTitle, including the initial empty string, falls back to a string
            // resource.
            AdUpsellCard(
                adContainer = adContainer,
                adChoices = adChoices,
                sponsored = sponsored.value,
                headline = headline.value,
                ctaTitle =
                    ctaTitle.value.ifBlank { stringResource(2131953760) },
                onCta = onCta.value,
                onRemoveAds = onRemoveAds.value,
            )
        }
    }
}
