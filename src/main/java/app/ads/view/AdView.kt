/*
 * Abstracts an ad layout: it exposes the ad container, the AdChoices view and the root, binds ad
 * data, and attaches click and touch listeners.
 */
package app.ads.view

import android.view.View
import com.aa.swipe.ads.AdBindingData
import com.aa.swipe.ads.AdContainer
import com.aa.swipe.cards.SwipeObserver
import com.google.android.gms.ads.nativead.AdChoicesView

interface AdView {
    val adContainer: AdContainer
    val adChoicesView: AdChoicesView
    fun setAdClickListener(listener: View.OnClickListener)

    fun bindViewModel(viewModel: AdBindingData?)
    /**
     * The default body does nothing, so an implementer may leave it out.
     */
    fun bindInteractor(interactor: SwipeObserver?) {
    }
    val viewModel: AdBindingData?
    fun setTouchListener(listener: View.OnTouchListener)
    val root: View
}
