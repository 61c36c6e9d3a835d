/*
 * Reads and writes the performance flag of FirebaseSettings inside the per-app object that
 * AppIdBaseAdapter unwraps, under the key firebasePerfEnabled. Reading reads only that key, as a
 * boolean, and skips everything else. If the key is absent, the flag stays null rather than false.
 */
package com.aa.swipe.network.domains.infrastructure.moshi

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.config.FirebaseSettings

class FirebasePerfAdapter(
    appId: String,
) : AppIdBaseAdapter<FirebaseSettings>(appId = appId) {

    private val firebaseNames: JsonReader.Options by lazy {
        JsonReader.Options.of(KEY_PERFORMANCE)
    }

    /**
     * The base adapter calls this when the input string is null or has no entry for this app.
     */
    override fun createDefault() = FirebaseSettings()

    override fun readValue(reader: JsonReader): FirebaseSettings {
        var performance: Boolean? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(firebaseNames)) {
                    // A repeated key overwrites the earlier one, so the last firebasePerfEnabled
                    // in the object wins.
                    0 -> performance = nextBoolean()
                    else -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        return FirebaseSettings(
            performanceEnabled = performance,
        )
    }

    override fun writeValue(
        writer: JsonWriter,
        value: FirebaseSettings?,
    ) {
        // The flag is written as a JSON boolean, e.g. true, and left out entirely when it is null.
        value?.performanceEnabled?.let { enabled ->
            writer.name(KEY_PERFORMANCE).value(enabled)
        }
    }

    companion object {
        private const val KEY_PERFORMANCE = "firebasePerfEnabled"
    }
}
