/*
 * Converts ABTestItem values to and from a JSON object with the keys testId, testName and
 * cohortName. It uses an Int adapter and a single String adapter, taken from the Moshi instance
 * and shared by both text fields. Reading stores each field in a nullable local and builds the
 * item only after the whole object is consumed, so every key must appear with a non-null value.
 * Writing emits all three keys in a fixed order.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ABTestItemJsonAdapter(moshi: Moshi) : JsonAdapter<ABTestItem>() {
    /**
     * A key's position in this list is the index selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options = JsonReader.Options.of("testId",
            "testName", "cohortName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "testId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "testName")

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("ABTestItem").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ABTestItem {
        var testId: Int? = null
        var testName: String? = null
        var cohortName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values. A repeated known
            // key overwrites the value read before it.
            when (reader.selectName(options)) {
                0 -> {
                    testId = intAdapter.fromJson(reader)
                    if (testId == null) {
                        throw Util.unexpectedNull("testId", "testId", reader)
                    }
                }
                1 -> {
                    testName = stringAdapter.fromJson(reader)
                    if (testName == null) {
                        throw Util.unexpectedNull("testName", "testName", reader)
                    }
                }
                2 -> {
                    cohortName = stringAdapter.fromJson(reader)
                    if (cohortName == null) {
                        throw Util.unexpectedNull("cohortName", "cohortName", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null and fails here with missingProperty.
        // An explicit JSON null is different: it already failed inside the loop with
        // unexpectedNull.
        return ABTestItem(
                testId ?: throw Util.missingProperty("testId", "testId", reader),
                testName ?: throw Util.missingProperty("testName", "testName", reader),
                cohortName ?: throw Util.missingProperty("cohortName", "cohortName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ABTestItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("testId")
            intAdapter.toJson(this, value_.testId)
            name("testName")
            stringAdapter.toJson(this, value_.testName)
            name("cohortName")
            stringAdapter.toJson(this, value_.cohortName)
            endObject()
        }
    }
}
