package surveydisplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.interstitial.SurveyInterstitialViewModel
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.elvodex.databinding.SurveyInterstitialBaseBinding
import survey.SurveyImageDisplay

/**
 * The swiper's survey card (layout survey_full_swiper_image): the contest's image and call to
 * action; a tap on either likes the card through the swiper view model.
 */
class SurveyImageDisplayImpl(
    private val surveyImageLoader: ImageLoader2
) : SurveyImageDisplay {
    override fun create(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        surveyLifecycleOwner: LifecycleOwner,
        surveyViewModel: SurveyInterstitialViewModel,
        swiperViewModel: SwiperViewModel,
    ): View =
        SurveyInterstitialBaseBinding.inflate(inflater, container, false).apply {
            imageLoader = surveyImageLoader
            setSurveyViewModel(surveyViewModel)
            setSwiperViewModel(swiperViewModel)
            setLifecycleOwner(surveyLifecycleOwner)
        }.root
}
