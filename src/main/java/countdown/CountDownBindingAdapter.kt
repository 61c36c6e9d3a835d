package countdown

import androidx.core.content.ContextCompat
import com.aa.swipe.ui.countdowntextview.CountDownTextView
import com.aa.swipe.ui.countdowntextview.CountdownListener
import java.util.Date
import javax.inject.Inject

/**
 * Binding adapter (reached through the data-binding component) of the countdown texts of the spotlight and
 * rate-limit cards.
 */
class CountDownBindingAdapter @Inject constructor() {

    /** Counts [view] down to [end] with the texts of [listener] (a null [end] stops it), in [colorRes] when given. */
    fun setCountdown(view: CountDownTextView, end: Date?, listener: CountdownListener?, unused: Any?, colorRes: Int?) {
        if (colorRes != null && colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        view.start(end, listener)
    }
}
