/*
 * Hosts an ad inside an upsell card. On init, the ad container and the AdChoices view move from
 * the root layout into the card's slots, and the AdView getters read them back from there. Bound
 * ad text is copied into the card. Taps on the card's CTA or on the root become synthetic down/up
 * touch events for the supplied listener.
 */
package app.ads.view

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.aa.swipe.ads.AdBindingData
import com.aa.swipe.ads.AdContainer
import com.aa.swipe.ads.view.AdUpsellCardView
import com.elvodex.databinding.UpsellAdBinding
import com.google.android.gms.ads.nativead.AdChoicesView

class UpsellAdView(private val binding: UpsellAdBinding) : AdView {
    /** The layout's upsell card (the binding types it as a plain view). */
    private val upsellCard: AdUpsellCardView
        get() = binding.adUpsellCard as AdUpsellCardView

    init {
        // Move the ad views out of the root layout and into the upsell card.
        val adContainer = binding.adContainer as AdContainer
        val adChoicesView = binding.adChoicesView
        val container = binding.root as ViewGroup
        // Each view is detached from the root first, so it has no parent when the card hosts it.
        container.removeView(adContainer)
        container.removeView(adChoicesView)
        upsellCard.adContainer.value = adContainer
        upsellCard.adChoices.value = adChoicesView
    }

    override val adContainer: AdContainer
        get() = upsellCard.adContainer.value ?: throw IllegalStateException("AdContainer cannot be null.")
    override val adChoicesView: AdChoicesView
        get() = upsellCard.adChoices.value ?: throw IllegalStateException("AdChoicesView cannot be null.")

    override fun setAdClickListener(listener: View.OnClickListener) {
        // The card's callback has no view to pass, so the listener receives null.
        upsellCard.onRemoveAds.value = { listener.onClick(null) }
    }

    override fun bindViewModel(viewModel: AdBindingData?) {
        // Null data leaves the card's current text untouched.
        if (viewModel == null) return
        val content = viewModel.content.value
        bindAdContent(
            title = content.headline ?: "",
            subtitle = content.subtitle,
            callToAction = content.callToAction,
            showAdIcon = true,
        )
    }

    /**
     * This is always null, because only the text is copied into the card and the data itself is
     * not kept.
     */
    override val viewModel: AdBindingData?
    get() = null

    override fun setTouchListener(listener: View.OnTouchListener) {
        // Replays a down/up touch pair on the listener to simulate a tap.
        val onCta = {
            val time = System.currentTimeMillis()
            sendTouchEvent(time, MotionEvent.ACTION_DOWN, listener)
            sendTouchEvent(time, MotionEvent.ACTION_UP, listener)
        }
        upsellCard.onCta.value = { onCta() }
        binding.root.setOnClickListener { onCta() }
    }

    override val root: View
        get() = binding.root

    fun sendTouchEvent(downTime: Long, action: Int, listener: View.OnTouchListener) {
        // The down and up events share one downTime, so they form a single gesture at coordinates
        // 0,0.
        val event = MotionEvent.obtain(downTime, System.currentTimeMillis(), action, 0f, 0f, 0)
        listener.onTouch(null, event)
        // The event is recycled as soon as onTouch returns, so the listener must not keep a
        // reference to it.
        event.recycle()
    }

    fun bindAdContent(
        title: String,
        subtitle: String?,
        callToAction: String?,
        showAdIcon: Boolean,
    ) {
        upsellCard.headline.value = title
        upsellCard.sponsored.value = subtitle ?: ""
        upsellCard.ctaTitle.value = callToAction ?: ""
    }
}
