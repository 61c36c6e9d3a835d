package com.aa.swipe.consent.db

import com.aa.swipe.consent.repo.ConsentResult

/** The member's last consent check (table ConsentResults). */
interface ConsentResultDao {
    suspend fun getByUserId(userId: String): ConsentResult?

    suspend fun upsert(result: ConsentResult)

    suspend fun deleteAll()
}
