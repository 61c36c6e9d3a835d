package app.profile.model

import com.aa.swipe.model.Gender

/**
 * Only firstName may be null. heightCm is a non-null Float.
 */
interface BasicProfile {
    val firstName: String?
    val heightCm: Float
    val gender: Gender
}
