/*
 * Reads and writes WebsyncMessage, Location and RootsData through the app's Moshi instance and
 * their generated-style adapters. The cases cover keys that differ from the property names, absent
 * keys that stay null, absent keys that take defaults, and values that survive a write followed by
 * a read.
 */
package com.aa.swipe.model

import app.logging.Logger
import app.moshi.di.MoshiModule
import com.aa.swipe.data.response.WebsyncMessage
import org.junit.Assert.assertEquals
import org.junit.Test

/** The generated-style Moshi adapters read objects with every key or with some keys absent, through the app's Moshi. */
class GeneratedJsonAdaptersTest {
    /**
     * The Moshi instance comes from MoshiModule with only the UTC date adapter added; its logger
     * drops everything.
     */
    private val moshi = MoshiModule.provideMoshi(setOf(MoshiModule.provideUTCDateAdapter(object : Logger {
        override fun log(tag: CharSequence, message: CharSequence) = Unit
        override fun logError(tag: CharSequence, error: Throwable, message: CharSequence) = Unit
    })))

    @Test
    fun websyncMessageReadsItsIdUnderMessageIdWithAFlagMissing() {
        val adapter = moshi.adapter(WebsyncMessage::class.java)
        // The JSON uses the key MessageId and leaves out DateSent, which is expected to come back
        // as null.
        val message = adapter.fromJson("""{"MessageId":"m-7","MessageContent":"hi","IsRead":true}""")!!
        assertEquals(WebsyncMessage(messageId = "m-7", messageContent = "hi", dateSent = null, isRead = true), message)
        // Writing the message and reading it back must keep the id under the same key.
        assertEquals("m-7", adapter.fromJson(adapter.toJson(message))!!.messageId)
    }

    @Test
    fun locationWithoutLongitudeKeepsItNull() {
        // Longitude is absent from the input, so it must stay null rather than default to a
        // number.
        val location = LocationJsonAdapter(moshi).fromJson("""{"latitude":40.5}""")!!
        assertEquals(40.5, location.latitude!!, 0.0)
        assertEquals(null, location.longitude)
    }

    @Test
    fun locationKeepsItsAddressThroughWriteAndRead() {
        val adapter = LocationJsonAdapter(moshi)
        // The inner read turns the JSON into a Location, toJson writes it, and the outer read
        // parses that output, so the address fields must survive both directions.
        val location = adapter.fromJson(adapter.toJson(adapter.fromJson(
            """{"latitude":40.5,"city":"Austin","country":"US","stateProvince":"TX","zipCode":"78701"}""")))!!
        assertEquals(listOf("Austin", "US", "TX", "78701"),
            listOf(location.city, location.country, location.stateProvince, location.zipCode))
    }

    @Test
    fun rootsWithoutDrawableOrCanBeSelectedTakeTheirDefaults() {
        val roots = RootsDataJsonAdapter(moshi).fromJson("""{"rootsId":3,"canonicalName":"Mexico","selectedRoot":true}""")
        // drawable and canBeSelected are absent from the input; the expected value shows
        // canBeSelected defaulting to true.
        assertEquals(RootsData(rootsId = 3, canonicalName = "Mexico", selectedRoot = true, canBeSelected = true), roots)
    }
}
