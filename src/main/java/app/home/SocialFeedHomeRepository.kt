package app.home

import com.e2p.network._openapigen.evvetra._api.V1ApiActivityCountsApi
import java.net.HttpURLConnection

/**
 * [HomeRepository] over the social feed service's activity counts: the service answers a
 * suspended member with 403 Forbidden, and otherwise says whether unread activity is waiting.
 */
internal class SocialFeedHomeRepository(private val activityCountsApi: V1ApiActivityCountsApi) : HomeRepository {
    override suspend fun isUserBanned(): Boolean =
        activityCountsApi.getV1ApiActivityCounts().code() == HttpURLConnection.HTTP_FORBIDDEN

    override suspend fun hasUnreadActivity(): Boolean =
        activityCountsApi.getV1ApiActivityCounts().body()?.hasUnread == true
}
