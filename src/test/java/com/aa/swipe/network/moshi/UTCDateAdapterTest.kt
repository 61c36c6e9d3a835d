/*
 * Parses one timestamp with a UTCDateAdapter whose logger discards everything, checking how the
 * fraction and the offset are handled.
 */
package com.aa.swipe.network.moshi

import app.logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant

class UTCDateAdapterTest {
    private val adapter = UTCDateAdapter(object : Logger {
        override fun log(tag: CharSequence, message: CharSequence) = Unit
        override fun logError(tag: CharSequence, error: Throwable, message: CharSequence) = Unit
    })

    @Test
    fun aSevenDigitFractionWithAColonOffsetKeepsItsMilliseconds() {
        // 03:04 at +01:00 is 02:04 UTC, and of the seven fraction digits 1234567 only 123
        // milliseconds are kept.
        assertEquals(Instant.parse("2024-01-02T02:04:05.123Z"), adapter.fromJson("2024-01-02T03:04:05.1234567+01:00")!!.toInstant())
    }
}
