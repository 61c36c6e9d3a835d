/*
 * Converts between Instant and JSON strings for Moshi. Reading parses a date-only ISO string as
 * midnight in the device's default zone, and writing emits the instant's full ISO-8601 form.
 */
package com.aa.swipe.welsania.network.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.moshi.adapter.JsonAdapter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class TransferDecisionFactorsResponseAdapter : JsonAdapter<Instant> {
    @FromJson
    fun fromJson(string: String): Instant =
        LocalDate
            .parse(string)
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()

    @ToJson
    fun toJson(instant: Instant): String = instant.toString()
}
