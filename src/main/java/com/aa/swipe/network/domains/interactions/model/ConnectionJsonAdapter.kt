/*
 * Converts between JSON objects and Connection values using Moshi. Reading walks the object's
 * keys, matches each against options by position, decodes it with one of a few shared per-type
 * adapters, and records which defaulted constructor parameters appeared by clearing bits in two
 * Int masks. When no default is needed, the primary constructor is called directly. Otherwise the
 * masks are passed, through reflection, to the constructor that fills in defaults; that
 * constructor is looked up once and cached in constructorRef. Writing emits every property under
 * the same JSON names the reader accepts, so renamed keys such as lastInteractionDt round-trip.
 */
package com.aa.swipe.network.domains.interactions.model

import types.ConnectionType2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import status.OnlineStatus
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Every delegate adapter is resolved from the given Moshi when the instance is built, so one
 * adapter instance can serve any number of Connection reads and writes.
 */
class ConnectionJsonAdapter(moshi: Moshi) : JsonAdapter<Connection>() {
    /**
     * Starts null and is filled on the first fromJson call that needs defaults. Volatile lets
     * other threads see the cached constructor; two first calls racing may each look it up, and
     * the last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<Connection>? = null

    /**
     * The position of a name here is the index that selectName returns, the branch number in
     * fromJson, and the mask bit that branch clears (0 to 31 in mask0, 32 to 34 as bits 0 to 2 in
     * mask1). Inserting or reordering a name shifts all three, and it also breaks the match with
     * the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "userIdHash",
        "handle",
        "age",
        "primaryPhotoUri",
        "primaryPhotoThumbnailUri",
        "primaryPhotoUriType",
        "isUnread",
        "isMatchHidden",
        "isProfileHidden",
        "isYourTurn",
        "isLikePlusReceived",
        "isFromTopSpot",
        "isNoteReceived",
        "onlineStatus",
        "lastInteractionDt",
        "matchText",
        "matchTextType",
        "receivedMessageCount",
        "canSendMessage",
        "isMatchActive",
        "numDaysleftInActiveMatch",
        "isUserLikeSent",
        "canSendUserLike",
        "cannotSendUserLikeReason",
        "isLikePlusSent",
        "canSendLikePlus",
        "isSelfieVerified",
        "cannotSendSuperLikeReason",
        "mutualIntent",
        "interactionIntent",
        "trackingId",
        "reveal",
        "latestReceivedUserLikeReactionTypeId",
        "latestReceivedUserLikeContext",
    )

    /**
     * This one adapter is shared by every String? property, including handle, matchText and
     * trackingId. The "userId" argument only names the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId",
    )

    /**
     * Uses the boxed Integer type so JSON null decodes to null; shared by age, matchTextType,
     * receivedMessageCount and the other Int? properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "age",
    )

    /**
     * Uses the primitive int type for the non-null primaryPhotoUriType. fromJson still checks its
     * result for null at the call site.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "primaryPhotoUriType",
    )

    /**
     * Shared by all Boolean? flags, such as isUnread and isSelfieVerified.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isUnread",
    )

    private val nullableOnlineStatusAdapter: JsonAdapter<OnlineStatus?> = moshi.adapter(
        OnlineStatus::class.java,
        emptySet(),
        "onlineStatus",
    )

    /**
     * The Date adapter that the given Moshi resolves decides the wire format of lastInteractionDt
     * in both directions.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "latestInteractionDate",
    )

    /**
     * Uses the primitive boolean type for the two non-null flags, canSendMessage and
     * canSendUserLike.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "canSendMessage",
    )

    /**
     * Shared by mutualIntent and interactionIntent, which have the same type.
     */
    private val nullableConnectionType2Adapter: JsonAdapter<ConnectionType2?> = moshi.adapter(
        ConnectionType2::class.java,
        emptySet(),
        "mutualIntent",
    )

    private val nullableRevealAdapter: JsonAdapter<Reveal?> = moshi.adapter(
        Reveal::class.java,
        emptySet(),
        "reveal",
    )

    private val nullableLikeContextAdapter: JsonAdapter<LikeContext?> = moshi.adapter(
        LikeContext::class.java,
        emptySet(),
        "receivedLikeContext",
    )

    /**
     * Returns a fixed label naming the target type. The 32 only sets the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Connection").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object and consumes it whole. Each local
     * starts as null, so a missing key can be told apart from one that was present. The three
     * required values are checked only when the Connection is built.
     */
    override fun fromJson(reader: JsonReader): Connection {
        reader.beginObject()

        var userId: String? = null
        var userIdHash: String? = null
        var handle: String? = null
        var age: Int? = null
        var primaryPhotoUri: String? = null
        var primaryPhotoThumbnailUri: String? = null
        var primaryPhotoUriType: Int? = null
        var unread: Boolean? = null
        var matchHidden: Boolean? = null
        var profileHidden: Boolean? = null
        var yourTurn: Boolean? = null
        var likePlusReceived: Boolean? = null
        var fromTopSpot: Boolean? = null
        var noteReceived: Boolean? = null
        var onlineStatus: OnlineStatus? = null
        var latestInteractionDate: Date? = null
        var matchText: String? = null
        var matchTextType: Int? = null
        var receivedMessageCount: Int? = null
        var canSendMessage: Boolean? = null
        var matchActive: Boolean? = null
        var numDaysleftInActiveMatch: Int? = null
        var userLikeSent: Boolean? = null
        var canSendUserLike: Boolean? = null
        var cannotSendUserLikeReason: Int? = null
        var likePlusSent: Boolean? = null
        var canSendLikePlus: Boolean? = null
        var selfieVerified: Boolean? = null
        var cannotSendSuperLikeReason: Int? = null
        var mutualIntent: ConnectionType2? = null
        var interactionIntent: ConnectionType2? = null
        var trackingId: String? = null
        var reveal: Reveal? = null
        var receivedReactionTypeId: Int? = null
        var receivedLikeContext: LikeContext? = null

        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        // mask1 tracks only constructor parameters 32 to 34 (reveal, receivedReactionTypeId,
        // receivedLikeContext) in its low three bits. Its other 29 bits are never cleared.
        var mask1 = -1

        // Keys may come in any order. A duplicate key overwrites the earlier value, and clearing
        // its bit again has no further effect.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key that is not in options; both the name and its
                    // whole value, nested or not, are skipped, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, even when its value is JSON
                    // null. For example, "userId": null leaves userId null with bit 0 cleared, so
                    // the constructor receives null rather than the default.
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    userIdHash = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    handle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    age = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    primaryPhotoUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    primaryPhotoThumbnailUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                // This parameter has no default, so no mask bit is touched. An explicit null fails
                // here with unexpectedNull, while an absent key stays null and fails later with
                // missingProperty.
                6 -> {
                    primaryPhotoUriType = intAdapter.fromJson(reader)
                    if (primaryPhotoUriType == null) {
                        throw Util.unexpectedNull(
                            "primaryPhotoUriType",
                            "primaryPhotoUriType",
                            reader,
                        )
                    }
                }

                7 -> {
                    unread = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    matchHidden = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    profileHidden = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    yourTurn = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    likePlusReceived = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                // No bit is cleared for fromTopSpot. Bit 12 stays set for every input, which is
                // what the fast-path test below expects.
                12 -> fromTopSpot = nullableBooleanAdapter.fromJson(reader)
                13 -> {
                    noteReceived = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    onlineStatus = nullableOnlineStatusAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }

                // The JSON key lastInteractionDt fills latestInteractionDate. Like fromTopSpot, it
                // leaves its bit 15 set.
                15 -> latestInteractionDate = nullableDateAdapter.fromJson(reader)
                16 -> {
                    matchText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    matchTextType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }

                18 -> {
                    receivedMessageCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }

                19 -> {
                    canSendMessage = booleanAdapter.fromJson(reader)
                    // Same rule as primaryPhotoUriType: explicit null throws here, and absence is
                    // reported when the object is built.
                    if (canSendMessage == null) {
                        throw Util.unexpectedNull("canSendMessage", "canSendMessage", reader)
                    }
                }

                20 -> {
                    matchActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }

                21 -> {
                    numDaysleftInActiveMatch = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }

                22 -> {
                    userLikeSent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }

                23 -> {
                    canSendUserLike = booleanAdapter.fromJson(reader)
                    // canSendUserLike is the third required value. Its bit 23, like bits 6 and 19,
                    // is never cleared.
                    if (canSendUserLike == null) {
                        throw Util.unexpectedNull("canSendUserLike", "canSendUserLike", reader)
                    }
                }

                24 -> {
                    cannotSendUserLikeReason = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }

                25 -> {
                    likePlusSent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }

                26 -> {
                    canSendLikePlus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }

                27 -> {
                    selfieVerified = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }

                28 -> {
                    cannotSendSuperLikeReason = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }

                29 -> {
                    mutualIntent = nullableConnectionType2Adapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }

                30 -> {
                    interactionIntent = nullableConnectionType2Adapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }

                31 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is mask0's sign bit. 1 shl 31 is Int.MIN_VALUE, so clearing it makes
                    // mask0 non-negative.
                    mask0 = mask0 and (1 shl 31).inv()
                }

                // Index 32 does not fit in mask0, so tracking moves to mask1, bit 0.
                32 -> {
                    reveal = nullableRevealAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }

                33 -> {
                    receivedReactionTypeId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }

                34 -> {
                    receivedLikeContext = nullableLikeContextAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
            }
        }
        // Consumes the closing brace. After this the masks and locals are final.
        reader.endObject()

        // Every parameter with a default value was present, so the primary constructor can be used
        if (mask0 == 8949824 && mask1 == -8) {
            // 8949824 is 64 + 4096 + 32768 + 524288 + 8388608, which is exactly bits 6, 12, 15, 19
            // and 23 set. Those are the five parameters that never clear a bit, so this value
            // means all other 27 bits of mask0 were cleared. -8 means bits 0 to 2 of mask1 are
            // cleared. Together these mean no default is needed, and the plain constructor avoids
            // reflection. Required values can still be absent on this path and are rejected by
            // missingProperty.
            return Connection(
                userId = userId,
                userIdHash = userIdHash,
                handle = handle,
                age = age,
                primaryPhotoUri = primaryPhotoUri,
                primaryPhotoThumbnailUri = primaryPhotoThumbnailUri,
                primaryPhotoUriType = primaryPhotoUriType ?: throw Util.missingProperty(
                    "primaryPhotoUriType",
                    "primaryPhotoUriType",
                    reader,
                ),
                isUnread = unread,
                isMatchHidden = matchHidden,
                isProfileHidden = profileHidden,
                isYourTurn = yourTurn,
                isLikePlusReceived = likePlusReceived,
                isFromTopSpot = fromTopSpot,
                isNoteReceived = noteReceived,
                onlineStatus = onlineStatus,
                latestInteractionDate = latestInteractionDate,
                matchText = matchText,
                matchTextType = matchTextType,
                receivedMessageCount = receivedMessageCount,
                canSendMessage = canSendMessage ?: throw Util.missingProperty(
                    "canSendMessage",
                    "canSendMessage",
                    reader,
                ),
                isMatchActive = matchActive,
                numDaysleftInActiveMatch = numDaysleftInActiveMatch,
                isUserLikeSent = userLikeSent,
                canSendUserLike = canSendUserLike ?: throw Util.missingProperty(
                    "canSendUserLike",
                    "canSendUserLike",
                    reader,
                ),
                cannotSendUserLikeReason = cannotSendUserLikeReason,
                isLikePlusSent = likePlusSent,
                canSendLikePlus = canSendLikePlus,
                isSelfieVerified = selfieVerified,
                cannotSendSuperLikeReason = cannotSendSuperLikeReason,
                mutualIntent = mutualIntent,
                interactionIntent = interactionIntent,
                trackingId = trackingId,
                reveal = reveal,
                receivedReactionTypeId = receivedReactionTypeId,
                receivedLikeContext = receivedLikeContext,
            )
        }

        // Some defaults are needed: the synthetic constructor fills them in according to the masks
        val localConstructor: Constructor<Connection> = this.constructorRef
            ?: Connection::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                OnlineStatus::class.java,
                Date::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                ConnectionType2::class.java,
                ConnectionType2::class.java,
                String::class.java,
                Reveal::class.java,
                Int::class.javaObjectType,
                LikeContext::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Arguments are evaluated before the call, so a missing required value throws
        // missingProperty before any reflection happens. The 35 values are followed by mask0,
        // mask1 and null in the marker slot. Every set bit tells the constructor to use that
        // parameter's default and ignore the value passed. For example, JSON holding only the
        // three required keys leaves both masks at -1, so every defaulted parameter takes its
        // default. Exceptions raised inside the constructor arrive wrapped by reflection.
        return localConstructor.newInstance(
            userId,
            userIdHash,
            handle,
            age,
            primaryPhotoUri,
            primaryPhotoThumbnailUri,
            primaryPhotoUriType ?: throw Util.missingProperty(
                "primaryPhotoUriType",
                "primaryPhotoUriType",
                reader,
            ),
            unread,
            matchHidden,
            profileHidden,
            yourTurn,
            likePlusReceived,
            fromTopSpot,
            noteReceived,
            onlineStatus,
            latestInteractionDate,
            matchText,
            matchTextType,
            receivedMessageCount,
            canSendMessage ?: throw Util.missingProperty(
                "canSendMessage",
                "canSendMessage",
                reader,
            ),
            matchActive,
            numDaysleftInActiveMatch,
            userLikeSent,
            canSendUserLike ?: throw Util.missingProperty(
                "canSendUserLike",
                "canSendUserLike",
                reader,
            ),
            cannotSendUserLikeReason,
            likePlusSent,
            canSendLikePlus,
            selfieVerified,
            cannotSendSuperLikeReason,
            mutualIntent,
            interactionIntent,
            trackingId,
            reveal,
            receivedReactionTypeId,
            receivedLikeContext,
            mask0,
            mask1,
            null,
        )
    }

    /**
     * A null Connection is rejected rather than written as JSON null; callers that need null must
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Connection?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Properties are written in the same order as options. Whether null-valued properties
        // appear depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("userIdHash")
        nullableStringAdapter.toJson(writer, value.userIdHash)
        writer.name("handle")
        nullableStringAdapter.toJson(writer, value.handle)
        writer.name("age")
        nullableIntAdapter.toJson(writer, value.age)
        writer.name("primaryPhotoUri")
        nullableStringAdapter.toJson(writer, value.primaryPhotoUri)
        writer.name("primaryPhotoThumbnailUri")
        nullableStringAdapter.toJson(writer, value.primaryPhotoThumbnailUri)
        writer.name("primaryPhotoUriType")
        // primaryPhotoUriType, canSendMessage and canSendUserLike are non-null properties, so the
        // primitive adapters always receive a value.
        intAdapter.toJson(writer, value.primaryPhotoUriType)

        writer.name("isUnread")
        nullableBooleanAdapter.toJson(writer, value.isUnread)
        writer.name("isMatchHidden")
        nullableBooleanAdapter.toJson(writer, value.isMatchHidden)
        writer.name("isProfileHidden")
        nullableBooleanAdapter.toJson(writer, value.isProfileHidden)
        writer.name("isYourTurn")
        nullableBooleanAdapter.toJson(writer, value.isYourTurn)
        writer.name("isLikePlusReceived")
        nullableBooleanAdapter.toJson(writer, value.isLikePlusReceived)
        writer.name("isFromTopSpot")
        nullableBooleanAdapter.toJson(writer, value.isFromTopSpot)
        writer.name("isNoteReceived")
        nullableBooleanAdapter.toJson(writer, value.isNoteReceived)
        writer.name("onlineStatus")
        nullableOnlineStatusAdapter.toJson(writer, value.onlineStatus)
        // The key differs from the property name and must stay identical to the options entry, or
        // a written value would be skipped as unknown when read back.
        writer.name("lastInteractionDt")
        nullableDateAdapter.toJson(writer, value.latestInteractionDate)
        writer.name("matchText")
        nullableStringAdapter.toJson(writer, value.matchText)
        writer.name("matchTextType")
        nullableIntAdapter.toJson(writer, value.matchTextType)
        writer.name("receivedMessageCount")
        nullableIntAdapter.toJson(writer, value.receivedMessageCount)
        writer.name("canSendMessage")
        booleanAdapter.toJson(writer, value.canSendMessage)
        writer.name("isMatchActive")
        nullableBooleanAdapter.toJson(writer, value.isMatchActive)
        writer.name("numDaysleftInActiveMatch")
        nullableIntAdapter.toJson(writer, value.numDaysleftInActiveMatch)
        writer.name("isUserLikeSent")
        nullableBooleanAdapter.toJson(writer, value.isUserLikeSent)
        writer.name("canSendUserLike")
        booleanAdapter.toJson(writer, value.canSendUserLike)
        writer.name("cannotSendUserLikeReason")
        nullableIntAdapter.toJson(writer, value.cannotSendUserLikeReason)
        writer.name("isLikePlusSent")
        nullableBooleanAdapter.toJson(writer, value.isLikePlusSent)
        writer.name("canSendLikePlus")
        nullableBooleanAdapter.toJson(writer, value.canSendLikePlus)
        writer.name("isSelfieVerified")
        nullableBooleanAdapter.toJson(writer, value.isSelfieVerified)
        writer.name("cannotSendSuperLikeReason")
        nullableIntAdapter.toJson(writer, value.cannotSendSuperLikeReason)

        writer.name("mutualIntent")
        nullableConnectionType2Adapter.toJson(writer, value.mutualIntent)
        writer.name("interactionIntent")
        nullableConnectionType2Adapter.toJson(writer, value.interactionIntent)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value.trackingId)
        writer.name("reveal")
        nullableRevealAdapter.toJson(writer, value.reveal)
        // These two keys are also renamed relative to their properties (receivedReactionTypeId and
        // receivedLikeContext) and must match options entries 33 and 34.
        writer.name("latestReceivedUserLikeReactionTypeId")
        nullableIntAdapter.toJson(writer, value.receivedReactionTypeId)
        writer.name("latestReceivedUserLikeContext")
        nullableLikeContextAdapter.toJson(writer, value.receivedLikeContext)

        // Closes the object opened above. Each beginObject needs a matching endObject for the
        // writer to stay balanced.
        writer.endObject()
    }
}
