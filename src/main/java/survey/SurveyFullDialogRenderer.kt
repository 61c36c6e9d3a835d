/*
 * Renders a survey as a full-screen dialog. createView inflates a data-bound layout wired to the
 * survey view model, image loader and lifecycle owner, stores the binding, and installs an insets
 * listener. On each inset change, the listener pushes the image below the status bar and lifts the
 * negative button above the navigation bar or keyboard. The status-bar colouring here overrides
 * the interface default and skips its transparency check.
 */
package survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.R
import com.aa.swipe.core.BaseSwipeActivity
import com.elvodex.databinding.PortalsFullDialogBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.interstitial.SurveyInterstitialViewModel
import com.aa.swipe.model.SurveyContest
import com.elvodex.util.ColorUtils
import com.elvodex.util.parseColorHex

class SurveyFullDialogRenderer(
    private val surveyImageLoader: ImageLoader2
) : SurveyRenderer {
    /**
     * Set only in createView, so applySurveyInsets must not run before createView or the lateinit
     * read throws.
     */
    lateinit var portalsFullDialogBinding: PortalsFullDialogBinding
    /**
     * Applies to any contest colour, translucent ones included, falling back to the dialog primary
     * colour when none is set.
     */
    override fun applyStatusBarAppearance(baseActivity: BaseSwipeActivity, surveyContest: SurveyContest) {
        val primaryColor = surveyContest.backgroundColor?.parseColorHex() ?: baseActivity.getColor(R.color.surveyFullDialogPrimary)
        val darkTextColor = ColorUtils.isDarkColor(primaryColor)
        // The isDarkColor result is negated and passed as both flags.
        baseActivity.setSystemBarAppearance(!darkTextColor, !darkTextColor)
    }

    override fun revertStatusBarAppearance(baseActivity: BaseSwipeActivity, surveyContest: SurveyContest) {
        baseActivity.revertSystemBarAppearance()
    }

    companion object {
        fun applySurveyInsets(
            renderer: SurveyFullDialogRenderer,
            container: ViewGroup,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // The top margin uses only the status-bar inset.
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Combining the IME and navigation-bar types takes the larger bottom inset, so an open
            // keyboard raises the button above it.
            val systemBarBottomInsets = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
            (renderer.portalsFullDialogBinding.surveyFullImage.layoutParams as? MarginLayoutParams)?.let {
                // Example: a 24px status bar plus 16dp at density 2 (32px) gives a 56px top
                // margin.
                it.setMargins(
                    it.leftMargin,
                    container.resources.getDimensionPixelOffset(R.dimen.swipeUi16dp) + systemBarInsets.top,
                    it.rightMargin,
                    it.bottomMargin
                )
            }
            (renderer.portalsFullDialogBinding.surveyNegativeBtn.layoutParams as? MarginLayoutParams)?.let {
                it.setMargins(
                    it.leftMargin,
                    it.topMargin,
                    it.rightMargin,
                    container.resources.getDimensionPixelOffset(R.dimen.swipeUi6dp) + systemBarBottomInsets.bottom
                )
            }
            // Returns the insets unconsumed, so child views still receive them.
            return insets
        }
    }

    /**
     * Keeps the interface's alpha-based transparency rule unchanged.
     */
    override fun isTransparent(contest: SurveyContest) = super.isTransparent(contest)

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        surveyLifecycleOwner: LifecycleOwner,
        surveyViewModel: SurveyInterstitialViewModel
    ): View {
        // Inflated with attachToRoot false; the caller attaches the returned root.
        portalsFullDialogBinding = DataBindingUtil.inflate<PortalsFullDialogBinding>(inflater, R.layout.portals_full_dialog, container, false).apply {
            setViewModel(surveyViewModel)
            setImageLoader(surveyImageLoader)
            setLifecycleOwner(surveyLifecycleOwner)
        }
        // The listener reads dimensions from the container's resources, so with no container the
        // margins stay as laid out.
        if (container != null) {
            ViewCompat.setOnApplyWindowInsetsListener(portalsFullDialogBinding.root) { v: View, insets: WindowInsetsCompat ->
                applySurveyInsets(this, container, v, insets)
            }
        }
        return portalsFullDialogBinding.root
    }
}
