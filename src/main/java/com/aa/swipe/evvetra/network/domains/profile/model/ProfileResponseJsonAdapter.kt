/*
 * Converts ProfileResponse to and from JSON objects by handing each field to a per-type adapter
 * obtained once from the Moshi instance. Reading collects fields into nullable locals in whatever
 * order the keys arrive, then builds the response after the closing brace, so presence checks
 * happen only at the end. Writing emits all nine names in a fixed order. The name table and the
 * branches in fromJson share index positions, so both must change together.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.util.Date

class ProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse>() {
    /**
     * Positions 0 to 8 in this list are the branch numbers that selectName returns in fromJson, so
     * reordering it without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("e2PUserId",
            "siteCode", "createdAt", "interests", "intents", "communities", "unviewedUpdatesCount",
            "unviewedWavesCount", "unviewedProfileViewsCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "e2PUserId")

    /**
     * One Int adapter serves siteCode and all three unviewed counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "siteCode")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")

    private val listOfProfileInterestAdapter: JsonAdapter<List<ProfileInterest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProfileInterest::class.java),
            emptySet(), "interests")

    private val listOfProfileIntentAdapter: JsonAdapter<List<ProfileIntent>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProfileIntent::class.java),
            emptySet(), "intents")

    private val listOfJoinedCommunityAdapter: JsonAdapter<List<JoinedCommunity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JoinedCommunity::class.java),
            emptySet(), "communities")

    override fun toString(): String {
        // Capacity 37 is the exact length of the text built: 21 for the prefix with its opening
        // parenthesis, 15 for the type name and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ProfileResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProfileResponse {
        // A null local marks a key not yet seen, and a later duplicate key overwrites the earlier
        // value.
        var e2PUserId: String? = null
        var siteCode: Int? = null
        var createdAt: Date? = null
        var interests: List<ProfileInterest>? = null
        var intents: List<ProfileIntent>? = null
        var communities: List<JoinedCommunity>? = null
        var unviewedUpdatesCount: Int? = null
        var unviewedWavesCount: Int? = null
        var unviewedProfileViewsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // e2PUserId is the only field that accepts an explicit JSON null.
                0 -> e2PUserId = nullableStringAdapter.fromJson(reader)
                // An explicit null for a required field fails here with unexpectedNull, which is
                // separate from the missing-key error raised after the loop.
                1 -> siteCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteCode",
                        "siteCode", reader)
                2 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                // The lists differ from the scalars: an explicit null still throws, but an absent
                // key is allowed and becomes an empty list below.
                3 -> interests = listOfProfileInterestAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("interests", "interests", reader)
                4 -> intents = listOfProfileIntentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intents",
                        "intents", reader)
                5 -> communities = listOfJoinedCommunityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("communities",
                        "communities", reader)
                6 -> unviewedUpdatesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unviewedUpdatesCount",
                        "unviewedUpdatesCount", reader)
                7 -> unviewedWavesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unviewedWavesCount",
                        "unviewedWavesCount", reader)
                8 -> unviewedProfileViewsCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unviewedProfileViewsCount",
                        "unviewedProfileViewsCount", reader)
            }
        }
        reader.endObject()
        // For example, input that has siteCode and createdAt but no unviewedWavesCount passes the
        // loop, then throws missingProperty for unviewedWavesCount while the result is built.
        return ProfileResponse(
            e2PUserId = e2PUserId,
            siteCode = siteCode ?: throw Util.missingProperty("siteCode", "siteCode", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            interests = interests ?: emptyList(),
            intents = intents ?: emptyList(),
            communities = communities ?: emptyList(),
            unviewedUpdatesCount = unviewedUpdatesCount ?: throw Util.missingProperty("unviewedUpdatesCount",
                    "unviewedUpdatesCount", reader),
            unviewedWavesCount = unviewedWavesCount ?: throw Util.missingProperty("unviewedWavesCount",
                    "unviewedWavesCount", reader),
            unviewedProfileViewsCount = unviewedProfileViewsCount ?: throw Util.missingProperty("unviewedProfileViewsCount",
                    "unviewedProfileViewsCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileResponse?) {
        // Null values are rejected, so callers that need null support must wrap this adapter with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is followed by its value through the same adapter used for reading, in the
        // declaration order of the fields.
        writer.name("e2PUserId")
        nullableStringAdapter.toJson(writer, value.e2PUserId)
        writer.name("siteCode")
        intAdapter.toJson(writer, value.siteCode)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value.createdAt)
        writer.name("interests")
        listOfProfileInterestAdapter.toJson(writer, value.interests)
        writer.name("intents")
        listOfProfileIntentAdapter.toJson(writer, value.intents)
        writer.name("communities")
        listOfJoinedCommunityAdapter.toJson(writer, value.communities)
        writer.name("unviewedUpdatesCount")
        intAdapter.toJson(writer, value.unviewedUpdatesCount)
        writer.name("unviewedWavesCount")
        intAdapter.toJson(writer, value.unviewedWavesCount)
        writer.name("unviewedProfileViewsCount")
        intAdapter.toJson(writer, value.unviewedProfileViewsCount)
        writer.endObject()
    }
}
