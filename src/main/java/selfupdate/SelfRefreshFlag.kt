package selfupdate

/**
 * Whether the signed-in member's own profile must be fetched again the next time the swiper
 * resumes; the swiper clears it when it does so.
 */
class SelfRefreshFlag private constructor() {

    @Volatile
    var isSelfUpdateNeeded: Boolean = false

    companion object {
        private val instance = SelfRefreshFlag()

        @JvmStatic
        fun getInstance(): SelfRefreshFlag = instance
    }
}
