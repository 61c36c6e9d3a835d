package com.aa.swipe.network.domains.interactions.model

import Mn.h_2
import Mn.k_2
import Mn.q_2
import Mn.t_2
import Nn.c_2
import types.InteractionIntent
import java.lang.reflect.Constructor

/**
 * Reads and writes NotesResult. None of the ten keys is required, and keys outside options are
 * ignored without touching the mask.
 */
class NotesResultJsonAdapter(moshi: t_2) : h_2<NotesResult>() {
    /**
     * Position in this list is the case index in fromJson, the mask bit and the constructor
     * parameter order, so keep all three aligned. The key sentInteractionIntent differs in casing
     * from the property sentInterActionIntent.
     */
    private val options: k_2.b_2 =
        k_2.b_2.a(
            "id",
            "content",
            "totalUnactivatedCount",
            "canRedeem",
            "freeUnActivatedCount",
            "purchasedUnActivatedCount",
            "canPurchase",
            "hasPurchased",
            "sentInteractionIntent",
            "causedMutualMatch",
        )

    /**
     * One adapter is shared by id and the three count fields.
     */
    private val nullableIntAdapter: h_2<Int?> = moshi.f(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java, emptySet(), "content")

    /**
     * One adapter is shared by the four Boolean fields.
     */
    private val nullableBooleanAdapter: h_2<Boolean?> = moshi.f(Boolean::class.javaObjectType, emptySet(), "canRedeem")

    private val nullableInteractionIntentAdapter: h_2<InteractionIntent?> =
        moshi.f(
            InteractionIntent::class.java,
            emptySet(),
            "sentInterActionIntent",
        )

    /**
     * Filled on the first object that lacks a key. Two threads may both look it up, and either
     * result can be kept because both name the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NotesResult>? = null

    override fun fromJson(reader: k_2): NotesResult {
        var result: NotesResult?
        reader.d()

        // One bit per parameter; a cleared bit marks a value read from the JSON
        var mask = -1

        var id: Int? = null
        var content: String? = null
        var totalUnactivatedCount: Int? = null
        var canRedeem: Boolean? = null
        var freeUnActivatedCount: Int? = null
        var purchasedUnActivatedCount: Int? = null
        var canPurchase: Boolean? = null
        var hasPurchased: Boolean? = null
        var sentInterActionIntent: InteractionIntent? = null
        var causedMutualMatch: Boolean? = null
        while (reader.s()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.Z()
                    reader.d0()
                    continue
                }

                0 -> {
                    // Case n clears bit n even when the value read is null, so an explicit null
                    // still wins over the default. A repeated key keeps its last value.
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                    continue
                }

                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                    continue
                }

                2 -> {
                    totalUnactivatedCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                    continue
                }

                3 -> {
                    canRedeem = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                    continue
                }

                4 -> {
                    freeUnActivatedCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                    continue
                }

                5 -> {
                    purchasedUnActivatedCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                    continue
                }

                6 -> {
                    canPurchase = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                    continue
                }

                7 -> {
                    hasPurchased = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                    continue
                }

                8 -> {
                    sentInterActionIntent = nullableInteractionIntentAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                    continue
                }

                9 -> {
                    causedMutualMatch = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                    continue
                }

                else -> continue
            }
        }
        reader.q()
        // Clearing bits 0 to 9 of -1 gives 0xFFFFFC00, which is -1024. Only then has every
        // parameter been supplied.
        if (mask == -1024) {
            result =
                NotesResult(
                    id,
                    content,
                    totalUnactivatedCount,
                    canRedeem,
                    freeUnActivatedCount,
                    purchasedUnActivatedCount,
                    canPurchase,
                    hasPurchased,
                    sentInterActionIntent,
                    causedMutualMatch,
                )
        } else {
            // Some values are missing: use the synthetic constructor that fills in defaults
            var localConstructor = constructorRef
            if (localConstructor == null) {
                val clazz = NotesResult::class.java
                // Types must follow the parameter order, boxed because they are nullable, then Int
                // for the mask and c_2.c. A mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                val parameterTypes =
                    arrayOf(
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        InteractionIntent::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        c_2.c,
                    )
                localConstructor = clazz.getDeclaredConstructor(*parameterTypes)
                constructorRef = localConstructor
            }

            // For example, with only id and canRedeem read, the mask is -1 & ~1 & ~8 = -10. Its
            // set bits make the other eight parameters take their null defaults.
            result =
                localConstructor.newInstance(
                    id,
                    content,
                    totalUnactivatedCount,
                    canRedeem,
                    freeUnActivatedCount,
                    purchasedUnActivatedCount,
                    canPurchase,
                    hasPurchased,
                    sentInterActionIntent,
                    causedMutualMatch,
                    mask,
                    null,
                )
        }
        return result
    }

    override fun toJson(
        writer: q_2,
        value_: NotesResult?,
    ) {
        // A null value throws rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.w("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.w("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.w("totalUnactivatedCount")
        nullableIntAdapter.toJson(writer, value_.totalUnactivatedCount)
        writer.w("canRedeem")
        nullableBooleanAdapter.toJson(writer, value_.canRedeem)
        writer.w("freeUnActivatedCount")
        nullableIntAdapter.toJson(writer, value_.freeUnActivatedCount)
        writer.w("purchasedUnActivatedCount")
        nullableIntAdapter.toJson(writer, value_.purchasedUnActivatedCount)
        writer.w("canPurchase")
        nullableBooleanAdapter.toJson(writer, value_.canPurchase)
        writer.w("hasPurchased")
        nullableBooleanAdapter.toJson(writer, value_.hasPurchased)
        // The key written is sentInteractionIntent, matching options, not the property's spelling.
        writer.w("sentInteractionIntent")
        nullableInteractionIntentAdapter.toJson(writer, value_.sentInterActionIntent)
        writer.w("causedMutualMatch")
        nullableBooleanAdapter.toJson(writer, value_.causedMutualMatch)
        writer.r()
    }

    /**
     * A capacity of 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append("NotesResult").append(')').toString()
}
