/*
 * Renders the full-image survey layout through data binding and adjusts it to the system bars.
 * applyStatusBarAppearance picks light or dark bar styling from the contest's background color,
 * falling back to grey, and revertStatusBarAppearance hands restoration back to the activity. When
 * inflated for a container, a window-insets listener places the image below the top system bars
 * and lifts the negative button above the navigation bar.
 */
package app.survey.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.R
import com.aa.swipe.core.BaseSwipeActivity
import com.elvodex.databinding.SurveyBindingBase
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.interstitial.SurveyInterstitialViewModel
import com.aa.swipe.model.SurveyContest
import com.elvodex.util.ColorUtils
import com.elvodex.util.parseColorHex
import survey.SurveyRenderer

class FullImageSurveyInterstitialDelegate(
    private val surveyImageLoader: ImageLoader2
) : SurveyRenderer {
    override fun isTransparent(contest: SurveyContest): Boolean =
        super.isTransparent(contest)

    override fun applyStatusBarAppearance(
        baseActivity: BaseSwipeActivity,
        surveyContest: SurveyContest
    ) {
        // Grey is used when the contest has no background color and also when parseColorHex
        // returns null for it.
        val backgroundColor = surveyContest.backgroundColor
            ?.parseColorHex()
            ?: baseActivity.getColor(R.color.grey)
        val isDarkBackground = ColorUtils.isDarkColor(backgroundColor)
        // The negated darkness flag goes to both parameters, so a dark background passes false,
        // false and a light one passes true, true.
        baseActivity.setSystemBarAppearance(!isDarkBackground, !isDarkBackground)
    }

    override fun revertStatusBarAppearance(
        baseActivity: BaseSwipeActivity,
        surveyContest: SurveyContest
    ) {
        // The contest is ignored here; the activity itself restores its system bar appearance.
        baseActivity.revertSystemBarAppearance()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        surveyLifecycleOwner: LifecycleOwner,
        surveyViewModel: SurveyInterstitialViewModel
    ): View {
        val binding = DataBindingUtil.inflate<SurveyBindingBase>(
            inflater,
            R.layout.layout_full_image_survey_interstitial,
            container,
            false
        ).apply {
            viewModel = surveyViewModel
            imageLoader = surveyImageLoader
            // The lifecycle owner is set through the setter method rather than property syntax,
            // unlike the default delegate.
            setLifecycleOwner(surveyLifecycleOwner)
        }

        // Unlike the default delegate, the listener is installed without checking the contest or
        // its transparency.
        if (container != null) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The top margin uses all system bars, while the button's bottom margin uses only
                // the navigation bar.
                val navigationBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

                (binding.surveyFullImage.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        systemBars.top + container.resources.getDimensionPixelOffset(R.dimen.default_spacing_xxxxl),
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                }

                (binding.surveyNegativeBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        container.resources.getDimensionPixelOffset(R.dimen.ds_brandon_spacing_xl) + navigationBars.bottom
                    )
                }

                // The insets are returned unconsumed, so child views still receive them.
                windowInsets
            }
        }

        // Without a container no inset listener is installed and the layout keeps its XML margins.
        return binding.root
    }
}
