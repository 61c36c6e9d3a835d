package app.profile.model

import com.aa.swipe.model.Gender

/**
 * Only name may be null. height is a non-null Float.
 */
interface BasicProfile {
    val name: String?
    val height: Float
    val gender: Gender
}
