package com.lorvobex.coe.profiletransfer.welsania

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Looks up the adapter a generated JSON adapter delegates one property to (no qualifiers); the
 * property name is what Moshi names in its errors. [message] names the call in the null check.
 */
object MoshiAdapters {
    fun <T> adapter(moshi: Moshi, type: Type, propertyName: String, message: String): JsonAdapter<T> =
        checkNotNull(moshi.adapter<T>(type, emptySet(), propertyName)) { message }
}

/**
 * The same lookup for parameterized types (lists, maps).
 */
object MoshiGenericAdapters {
    fun <T> adapter(moshi: Moshi, type: Type, propertyName: String, message: String): JsonAdapter<T> =
        MoshiAdapters.adapter(moshi, type, propertyName, message)
}
