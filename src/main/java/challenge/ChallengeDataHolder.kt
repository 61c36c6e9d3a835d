package challenge

import com.aa.swipe.network.domains.streaks.model.Challenge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide holder of the member's current challenge, as the last challenge call answered it;
 * the challenge screens read it back.
 */
@Singleton
class ChallengeDataHolder @Inject constructor() {

    private val _challenge = MutableStateFlow<Challenge?>(null)
    val challenge: StateFlow<Challenge?> = _challenge.asStateFlow()

    fun setChallenge(challenge: Challenge?) {
        _challenge.value = challenge
    }
}
