package app.home

/** What the social-feed tab needs of the social feed service before the tab is opened. */
interface HomeRepository {
    /** True when the social feed service has suspended the signed-in member. */
    suspend fun isUserBanned(): Boolean

    /** True when the member's social feed holds activity not yet seen. */
    suspend fun hasUnreadActivity(): Boolean
}
