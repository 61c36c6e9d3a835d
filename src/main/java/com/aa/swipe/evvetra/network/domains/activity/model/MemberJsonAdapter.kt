/*
 * Converts Member to and from JSON by mapping ten keys by index into locals, then constructing
 * Member once the object closes. The three strings and the distance are optional and stay null
 * when absent or null. Age and the five flags are required: an explicit null throws unexpectedNull
 * inside the loop, and a missing key throws missingProperty at construction. Child adapters are
 * fetched once per instance, and one boolean adapter is shared by all five flags. toJson writes
 * all ten keys in the same order as the options table.
 */
package com.aa.swipe.evvetra.network.domains.activity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberJsonAdapter(moshi: Moshi) : JsonAdapter<Member>() {
    /**
     * Positions in this list fix the branch numbers in fromJson: 0–2 are the strings, 3 is age, 4
     * is distanceInMiles and 5–9 are the booleans. Reordering the list without renumbering the
     * branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "userId", "photoUrl", "age",
            "distanceInMiles", "isOnline", "isSuperLikeReceived", "canSendUserLike", "canSendSuperLike","canSendMessage")

    /**
     * This single nullable string adapter is reused for name, userId and photoUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "age")

    /**
     * javaObjectType gives the boxed Double, so distanceInMiles can hold null, unlike the
     * primitive int used for age.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "distanceInMiles")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOnline")

    /**
     * Every local starts as null, so after the loop a null means the key never appeared; the
     * constructor call below then checks the required ones.
     */
    override fun fromJson(reader: JsonReader): Member {
        var name: String? = null
        var userId: String? = null
        var photoUrl: String? = null
        var age: Int? = null
        var distanceInMiles: Double? = null
        var isOnline: Boolean? = null
        var isSuperLikeReceived: Boolean? = null
        var canSendUserLike: Boolean? = null
        var canSendSuperLike: Boolean? = null
        var canSendMessage: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> photoUrl = nullableStringAdapter.fromJson(reader)
                3 -> {
                    age = intAdapter.fromJson(reader)
                    // An explicit "age": null throws here, naming the field, before any later keys
                    // are read.
                    if (age == null) {
                        throw Util.unexpectedNull("age", "age", reader)
                    }
                }
                // There is no null check because distanceInMiles is optional; it stays null for a
                // JSON null or a missing key.
                4 -> distanceInMiles =
                    nullableDoubleAdapter.fromJson(reader)
                5 -> {
                    isOnline =
                        booleanAdapter.fromJson(reader)
                    if (isOnline == null) {
                        throw Util.unexpectedNull("isOnline", "isOnline", reader)
                    }
                }
                6 -> {
                    isSuperLikeReceived =booleanAdapter.fromJson(reader)
                    if(isSuperLikeReceived == null){
                        throw Util.unexpectedNull("isSuperLikeReceived", "isSuperLikeReceived", reader)
                    }
                }
                7 -> {
                    canSendUserLike =booleanAdapter.fromJson(reader)
                    if(canSendUserLike == null){
                        throw Util.unexpectedNull("canSendUserLike", "canSendUserLike", reader)
                    }
                }
                8 -> {
                    canSendSuperLike =booleanAdapter.fromJson(reader)
                    if(canSendSuperLike == null){
                        throw Util.unexpectedNull("canSendSuperLike", "canSendSuperLike", reader)
                    }
                }
                9 -> {

                    canSendMessage =booleanAdapter.fromJson(reader)
                    if(canSendMessage == null){
                        throw Util.unexpectedNull("canSendMessage", "canSendMessage", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so they never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order. For example, an object holding only "age": 30 and
        // "isOnline": true fails at isSuperLikeReceived, the first required flag still null.
        return Member(
            name = name,
            userId = userId,
            photoUrl = photoUrl,
            age = age  ?: throw Util.missingProperty("age", "age", reader),
            distanceInMiles = distanceInMiles,
            isOnline = isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
            isSuperLikeReceived = isSuperLikeReceived ?: throw Util.missingProperty("isSuperLikeReceived", "isSuperLikeReceived", reader),
            canSendUserLike = canSendUserLike ?: throw Util.missingProperty("canSendUserLike", "canSendUserLike", reader),
            canSendSuperLike = canSendSuperLike ?: throw Util.missingProperty("canSendSuperLike", "canSendSuperLike", reader),
            canSendMessage = canSendMessage ?: throw Util.missingProperty("canSendMessage", "canSendMessage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Member?) {
        // Writing a null Member is rejected here instead of emitting a JSON null; the nullSafe
        // wrapper is what handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("age")
        intAdapter.toJson(writer, value.age)
        writer.name("distanceInMiles")
        nullableDoubleAdapter.toJson(writer, value.distanceInMiles)
        writer.name("isOnline")
        booleanAdapter.toJson(writer, value.isOnline)

        writer.name("isSuperLikeReceived")
        booleanAdapter.toJson(writer, value.isSuperLikeReceived)

        writer.name("canSendUserLike")
        booleanAdapter.toJson(writer, value.canSendUserLike)

        writer.name("canSendSuperLike")
        booleanAdapter.toJson(writer, value.canSendSuperLike)

        writer.name("canSendMessage")
        booleanAdapter.toJson(writer, value.canSendMessage)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Member)"
    }
}
