package survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.interstitial.SurveyInterstitialViewModel
import com.aa.swipe.swiper.viewmodel.SwiperViewModel

/** Makes the card that shows a survey contest inside the swiper deck. */
interface SurveyImageDisplay {
    /** The card's root view, not attached to [container]; null when there is nothing to show. */
    fun create(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        surveyLifecycleOwner: LifecycleOwner,
        surveyViewModel: SurveyInterstitialViewModel,
        swiperViewModel: SwiperViewModel,
    ): View?
}
