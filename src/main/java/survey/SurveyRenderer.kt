/*
 * Contract for showing a survey contest: implementations build its view, and default methods
 * decide transparency and tint the system bars to match the contest background. The default
 * applyStatusBarAppearance leaves transparent backgrounds alone, and revertStatusBarAppearance
 * restores the activity's bars regardless of the contest.
 */
package survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.R
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.interstitial.SurveyInterstitialViewModel
import com.aa.swipe.model.SurveyContest
import com.elvodex.util.ColorUtils
import com.elvodex.util.parseColorHex

interface SurveyRenderer {
    fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        surveyLifecycleOwner: LifecycleOwner,
        surveyViewModel: SurveyInterstitialViewModel
    ): View

    // A 9-character "#AARRGGBB" color whose alpha is not FF counts as transparent.
    fun isTransparent(surveyContest: SurveyContest): Boolean {
        // A missing colour counts as opaque.
        val backgroundColor = surveyContest.backgroundColor ?: return false
        // Example: "#80FFFFFF" has alpha 80 and is transparent, "#FFFFFFFF" is not, and the
        // 7-character "#FFFFFF" is never transparent.
        return backgroundColor.length == 9 &&
            !((backgroundColor[1] == 'F' || backgroundColor[1] == 'f') &&
                (backgroundColor[2] == 'F' || backgroundColor[2] == 'f'))
    }

    fun applyStatusBarAppearance(baseActivity: BaseSwipeActivity, surveyContest: SurveyContest) {
        // System bars under transparent backgrounds keep their current appearance.
        if (!isTransparent(surveyContest)) {
            val backgroundColor = surveyContest.backgroundColor?.parseColorHex() ?: baseActivity.getColor(R.color.surveyFullDialogPrimary)
            val darkTextColor = ColorUtils.isDarkColor(backgroundColor)
            baseActivity.setSystemBarAppearance(!darkTextColor, !darkTextColor)
        }
    }

    fun revertStatusBarAppearance(baseActivity: BaseSwipeActivity, surveyContest: SurveyContest) {
        baseActivity.revertSystemBarAppearance()
    }
}
