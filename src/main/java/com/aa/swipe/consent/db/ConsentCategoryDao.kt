package com.aa.swipe.consent.db

import consent.ConsentCategory

/** The consent categories kept on the device (table ConsentCategories). */
interface ConsentCategoryDao {
    suspend fun getAll(): List<ConsentCategory>

    suspend fun getCategoryById(id: String): ConsentCategory?

    /** Inserts or replaces (by id). */
    suspend fun insertAll(categories: List<ConsentCategory>)

    suspend fun deleteAll()
}
