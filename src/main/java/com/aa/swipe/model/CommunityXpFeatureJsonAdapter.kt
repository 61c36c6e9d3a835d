/*
 * Reads and writes CommunityXpFeature as a JSON object with two string fields,
 * communityExperienceName and communityExperienceId, and a Boolean isPreLaunch. The two strings
 * share one String adapter, and the flag uses a Boolean adapter; both come from the Moshi instance
 * at construction. Parsing fills three nullable locals as keys arrive in any order, then requires
 * all three before building the object. Serializing writes them in the declared order.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityXpFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityXpFeature>() {
    /**
     * Order matters: indices 0 and 1 are the string keys and 2 is the flag, matching the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("communityExperienceName",
            "communityExperienceId", "isPreLaunch")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "communityExperienceName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isPreLaunch")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CommunityXpFeature").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CommunityXpFeature {
        var communityExperienceName: String? = null
        var communityExperienceId: String? = null
        var isPreLaunch: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. The loop only records values, and no field is required
            // until the object has been fully read.
            when (reader.selectName(options)) {
                0 -> {
                    communityExperienceName = stringAdapter.fromJson(reader)
                    if (communityExperienceName == null) {
                        throw Util.unexpectedNull("communityExperienceName",
                                "communityExperienceName", reader)
                    }
                }
                1 -> {
                    communityExperienceId = stringAdapter.fromJson(reader)
                    if (communityExperienceId == null) {
                        throw Util.unexpectedNull("communityExperienceId",
                                "communityExperienceId", reader)
                    }
                }
                2 -> {
                    isPreLaunch = booleanAdapter.fromJson(reader)
                    if (isPreLaunch == null) {
                        throw Util.unexpectedNull("isPreLaunch", "isPreLaunch", reader)
                    }
                }
                -1 -> {
                    // Unrecognized keys are consumed here, so they neither fail the parse nor
                    // appear again when the object is written back.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so an object lacking both strings reports
        // communityExperienceName first.
        return CommunityXpFeature(
                communityExperienceName ?: throw Util.missingProperty("communityExperienceName",
                        "communityExperienceName", reader),
                communityExperienceId ?: throw Util.missingProperty("communityExperienceId",
                        "communityExperienceId", reader),
                isPreLaunch ?: throw Util.missingProperty("isPreLaunch", "isPreLaunch", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityXpFeature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written every time, whatever the input JSON contained or skipped.
        writer.beginObject()
        with(writer) {
            name("communityExperienceName")
            stringAdapter.toJson(this, value_.communityExperienceName)
            name("communityExperienceId")
            stringAdapter.toJson(this, value_.communityExperienceId)
            name("isPreLaunch")
            booleanAdapter.toJson(this, value_.isPreLaunch)
            endObject()
        }
    }
}
