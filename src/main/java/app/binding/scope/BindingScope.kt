package app.binding.scope

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.aa.swipe.R
import com.aa.swipe.ui.countdowntextview.CountDownTextView
import com.aa.swipe.ui.countdowntextview.CountdownListener
import java.util.Date
import javax.inject.Inject

/**
 * Binding adapters of the onboarding screens (reached through the data-binding component): the onboarding
 * text updates (typeface and heading size behind the OnboardingTextUpdates flags) and the rate-limit countdown.
 */
class BindingScope @Inject constructor() {

    /**
     * With the onboarding font updates on ([fontUpdatesEnabled] or [textUpdatesEnabled]) the text takes the
     * onboarding typeface; with [fontSizeUpdatesEnabled] it takes the onboarding heading size.
     */
    fun applyOnboardingFont(
        view: TextView,
        fontUpdatesEnabled: Boolean,
        fontSizeUpdatesEnabled: Boolean,
        textUpdatesEnabled: Boolean
    ) {
        if (fontUpdatesEnabled || textUpdatesEnabled) {
            val font = ResourcesCompat.getFont(view.context, R.font.nunito_sans_regular) ?: Typeface.DEFAULT
            view.typeface = Typeface.create(font, Typeface.BOLD)
        }
        if (fontSizeUpdatesEnabled) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, ONBOARDING_HEADING_SP)
        }
    }

    /**
     * Counts [view] down to [end] with the texts of [listener], in the colour [colorRes]; a null [end] stops it.
     */
    fun bindCountdown(view: TextView, end: Date?, listener: CountdownListener?, unused: Any?, colorRes: Int) {
        if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        (view as? CountDownTextView)?.start(end, listener)
    }

    private companion object {
        const val ONBOARDING_HEADING_SP = 28f
    }
}
