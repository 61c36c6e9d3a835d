package ads.swipeable

import androidx.databinding.ViewDataBinding
import com.aa.swipe.swiper.viewmodel.SwiperViewModel

/** The date-mode card as a prompt of the swipe stack, bound to the swiper's view model. */
class DateModePromptView(binding: ViewDataBinding) : PromptBinding<SwiperViewModel>(binding)
