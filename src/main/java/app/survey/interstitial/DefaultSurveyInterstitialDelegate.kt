/*
 * Renders the default survey card by inflating its layout through data binding and handing the
 * survey view model, image loader and lifecycle owner to the binding. Transparency and status-bar
 * handling use the SurveyRenderer defaults unchanged. When the view is inflated for a container
 * and the current contest is not transparent, a window-insets listener pushes the card's top
 * margin below the system bars plus fixed spacing.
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
import com.elvodex.databinding.SurveyDefaultCardBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.interstitial.SurveyInterstitialViewModel
import com.aa.swipe.model.SurveyContest
import survey.SurveyRenderer

class DefaultSurveyInterstitialDelegate(
    private val surveyImageLoader: ImageLoader2
) : SurveyRenderer {
    override fun isTransparent(contest: SurveyContest): Boolean =
        super.isTransparent(contest)

    override fun applyStatusBarAppearance(
        baseActivity: BaseSwipeActivity,
        surveyContest: SurveyContest
    ) {
        super.applyStatusBarAppearance(baseActivity, surveyContest)
    }

    override fun revertStatusBarAppearance(
        baseActivity: BaseSwipeActivity,
        surveyContest: SurveyContest
    ) {
        super.revertStatusBarAppearance(baseActivity, surveyContest)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        surveyLifecycleOwner: LifecycleOwner,
        surveyViewModel: SurveyInterstitialViewModel
    ): View {
        // attachToParent is false, so the caller adds the returned root to the container, which
        // here only supplies layout params.
        val binding = DataBindingUtil.inflate<SurveyDefaultCardBinding>(
            inflater,
            R.layout.survey_default_card,
            container,
            false
        ).apply {
            viewModel = surveyViewModel
            imageLoader = surveyImageLoader
            lifecycleOwner = surveyLifecycleOwner
        }

        // The state is read once, so a contest that arrives or changes later does not decide
        // whether the inset listener is installed.
        val surveyContest = surveyViewModel.state.value.surveyContest
        if (container != null && surveyContest != null && !isTransparent(surveyContest)) {
            // The listener runs on every inset dispatch and recomputes the top margin from scratch
            // instead of adding to it; for example a 24px status bar and 48px spacing give a 72px
            // top margin.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                val defaultCardLayoutParams = binding.defaultSurveyCard.layoutParams

                // Push the card below the system bars.
                (defaultCardLayoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        systemBars.top + container.resources.getDimensionPixelOffset(R.dimen.default_spacing_xxxl),
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                }

                // The insets are returned unconsumed, so child views still receive them.
                windowInsets
            }
            // Both branches return the same root; they differ only in whether the inset listener
            // was installed.
            return binding.root
        } else {
            return binding.root
        }
    }
}
