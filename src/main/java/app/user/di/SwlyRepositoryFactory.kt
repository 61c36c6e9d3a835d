/*
 * Builds a UserItemRepository from the push-history DAO and user ID provider, so callers need not
 * construct it themselves.
 */
package app.user.di

import app.pushhistory.PushHistoryDao
import app.repository.UserItemRepository
import com.aa.swipe.network.id.UserIdProvider

object SwlyRepositoryFactory {

    fun createRepository(
        dao: PushHistoryDao,
        userIdProvider: UserIdProvider
    ): UserItemRepository {
        return UserItemRepository(dao, userIdProvider)
    }
}
