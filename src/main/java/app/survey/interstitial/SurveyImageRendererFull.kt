package app.survey.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.R
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.interstitial.SurveyInterstitialViewModel
import com.elvodex.databinding.SurveyInterstitialBindingBase
import survey.SurveyRenderer

/**
 * Shows a survey contest of the full template as a full screen: its image, header, subtext, call
 * to action and negative button (layout fragment_survey_interstitial).
 */
class SurveyImageRendererFull(
    private val surveyImageLoader: ImageLoader2
) : SurveyRenderer {
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        surveyLifecycleOwner: LifecycleOwner,
        surveyViewModel: SurveyInterstitialViewModel
    ): View =
        DataBindingUtil.inflate<SurveyInterstitialBindingBase>(inflater, R.layout.fragment_survey_interstitial, container, false).apply {
            viewModel = surveyViewModel
            imageLoader = surveyImageLoader
            setLifecycleOwner(surveyLifecycleOwner)
        }.root
}
