/*
 * Fetches push history items for the current user by passing the provider's user id to the DAO.
 */
package app.repository

import app.pushhistory.PushHistoryDao
import app.pushhistory.PushHistoryItem
import com.aa.swipe.network.id.UserIdProvider

class UserItemRepository(
    private val dao: PushHistoryDao,
    private val userIdProvider: UserIdProvider,
) {

    /**
     * The user id is read again on each call, so a changed id applies from the next call.
     */
    suspend fun getItemsForUser(): List<PushHistoryItem> {
        return dao.getHistoryForUser(userIdProvider.getUserId())
    }
}
