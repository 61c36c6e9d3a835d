package ads.swipeable

import com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel
import com.elvodex.databinding.RateLimitCardBinding

/** The rate-limit card (view_rate_limit_card2) as a prompt of the swipe stack. */
class RateLimitPromptView(binding: RateLimitCardBinding) : PromptBinding<RateLimitCardViewModel>(binding)
