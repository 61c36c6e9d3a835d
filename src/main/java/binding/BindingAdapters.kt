package binding

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject

/**
 * Plain binding adapters (reached through the data-binding component): an animation from a raw resource and a
 * card's visibility.
 */
class BindingAdapters @Inject constructor() {

    /** Loads the Lottie animation [res] into [view] and plays it; 0 leaves the view as it is. */
    fun setAnimationRes(view: LottieAnimationView, res: Int) {
        if (res == 0) return
        view.setAnimation(res)
        view.playAnimation()
    }

    /** Shows [view] when [visible], else takes it out of the layout. */
    fun setCardVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
