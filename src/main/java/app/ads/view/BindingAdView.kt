/*
 * Adapts a generated AdBinding to AdView by forwarding each member to the binding's views and to
 * its viewModel property.
 */
package app.ads.view

import android.view.View
import com.aa.swipe.ads.AdBindingData
import com.aa.swipe.ads.AdContainer
import com.elvodex.databinding.AdBinding
import com.google.android.gms.ads.nativead.AdChoicesView

class BindingAdView(private val binding: AdBinding) : AdView {
    override val adContainer: AdContainer
        get() = binding.adContainer
    override val adChoicesView: AdChoicesView
        get() = binding.adChoicesView

    /**
     * The listener is dropped, so this ad reacts only through the touch listener set on the ad
     * button.
     */
    override fun setAdClickListener(listener: View.OnClickListener) {
        /* nop */
    }

    override fun bindViewModel(viewModel: AdBindingData?) {
        binding.viewModel = viewModel
    }

    override val viewModel: AdBindingData?
        get() = binding.viewModel

    override fun setTouchListener(listener: View.OnTouchListener) {
        binding.adButton.setOnTouchListener(listener)
    }

    override val root: View
        get() = binding.root
}
