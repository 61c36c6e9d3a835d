/*
 * Converts PaymentMethod to and from a JSON object with Moshi. fromJson matches each key against a
 * fixed name table, reads its value with a per-type delegate adapter and records in a bitmask
 * which of the fifteen properties were seen. The mask then picks between the plain constructor and
 * Kotlin's defaults constructor, which is found by reflection once and cached. toJson writes all
 * fifteen keys in table order. The table order, the when-branch indices and the mask bit positions
 * must stay aligned.
 */
package com.aa.swipe.network.domains.billing.model

import paymenttypes.CardProviderType
import billing.PaymentMethodType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once, when this adapter is constructed, and are reused for every
 * read and write.
 */
class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {
    /**
     * The position in this list is what selectName returns, so it must match the when branches in
     * fromJson and the mask bit each branch clears. For example, "accountNumber" is index 10 and
     * clears bit 10. Names not in the list give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "description",
            "type",
            "isDefault",
            "isActive",
            "hasName",
            "firstName",
            "lastName",
            "postalCode",
            "bankIdentification",
            "accountNumber",
            "cardProviderType",
            "expirationMonth",
            "expirationYear",
            "paymentMethodTokenId",
        )

    /**
     * Shared by all seven String properties, not only id. The last argument only names a property
     * for lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * How enum constants map to JSON values is decided by whatever adapter Moshi supplies for
     * PaymentMethodType.
     */
    private val nullablePaymentMethodTypeAdapter: JsonAdapter<PaymentMethodType?> =
        moshi.adapter(
            PaymentMethodType::class.java,
            emptySet(),
            "type",
        )

    /**
     * javaObjectType requests the boxed java.lang.Boolean so a JSON null can be read, which the
     * primitive type could not hold. Shared by isDefault, isActive and hasName.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isDefault",
        )

    private val nullableCardProviderTypeAdapter: JsonAdapter<CardProviderType?> =
        moshi.adapter(
            CardProviderType::class.java,
            emptySet(),
            "cardProviderType",
        )

    /**
     * Boxed Integer for the same reason as the Boolean adapter. Shared by expirationMonth,
     * expirationYear and paymentMethodTokenId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "expirationMonth",
        )

    @Volatile
    private var constructorRef: Constructor<PaymentMethod>? = null

    /**
     * Expects the reader at the start of an object and throws on anything else, including a JSON
     * null, which needs nullSafe(). A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PaymentMethod {
        reader.beginObject()
        var id: String? = null
        var description: String? = null
        var type: PaymentMethodType? = null
        var isDefault: Boolean? = null
        var isActive: Boolean? = null
        var hasName: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        var postalCode: String? = null
        var bankIdentification: String? = null
        var accountNumber: String? = null
        var cardProviderType: CardProviderType? = null
        var expirationMonth: Int? = null
        var expirationYear: Int? = null
        var paymentMethodTokenId: Int? = null
        // A set bit marks a parameter that was not read and keeps its default.
        var mask0: Int = -1

        while (reader.hasNext()) {
            // selectName consumes the name when it is in the table; otherwise it returns -1 and
            // leaves the name for skipName.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 to mark id as supplied, even when the value read is null.
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    type = nullablePaymentMethodTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    hasName = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    bankIdentification = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    accountNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    cardProviderType = nullableCardProviderTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                12 -> {
                    expirationMonth = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }

                13 -> {
                    expirationYear = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    paymentMethodTokenId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }

                -1 -> {
                    // Unknown keys and their values, including nested objects or arrays, are
                    // discarded so that extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all fifteen keys clears bits 0–14 of -1, leaving 0xffff8000, so the plain
        // constructor is used. Example: a body with only id and type leaves mask0 = -1 & ~1 & ~4 =
        // 0xfffffffa, so the else branch runs.
        if (mask0 == 0xffff8000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PaymentMethod(
                id = id,
                description = description,
                type = type,
                isDefault = isDefault,
                isActive = isActive,
                hasName = hasName,
                firstName = firstName,
                lastName = lastName,
                postalCode = postalCode,
                bankIdentification = bankIdentification,
                accountNumber = accountNumber,
                cardProviderType = cardProviderType,
                expirationMonth = expirationMonth,
                expirationYear = expirationYear,
                paymentMethodTokenId = paymentMethodTokenId,
            )
        } else {
            // The parameter list is the fifteen property types, then a primitive int for the mask
            // and the constructor marker. It must change whenever a property is added, removed or
            // retyped, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<PaymentMethod> =
                this.constructorRef ?: PaymentMethod::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    PaymentMethodType::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CardProviderType::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with their
            // declared defaults. Every default here is null, so the result holds the values read.
            // The trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                description,
                type,
                isDefault,
                isActive,
                hasName,
                firstName,
                lastName,
                postalCode,
                bankIdentification,
                accountNumber,
                cardProviderType,
                expirationMonth,
                expirationYear,
                paymentMethodTokenId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentMethod?,
    ) {
        // Throws rather than writing null, so a nullable PaymentMethod must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen keys are written in table order. A null property goes through
        // writer.nullValue, which drops its key unless the writer has serializeNulls enabled.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("type")
        nullablePaymentMethodTypeAdapter.toJson(writer, value_.type)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("hasName")
        nullableBooleanAdapter.toJson(writer, value_.hasName)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("bankIdentification")
        nullableStringAdapter.toJson(writer, value_.bankIdentification)
        writer.name("accountNumber")
        nullableStringAdapter.toJson(writer, value_.accountNumber)
        writer.name("cardProviderType")
        nullableCardProviderTypeAdapter.toJson(writer, value_.cardProviderType)
        writer.name("expirationMonth")
        nullableIntAdapter.toJson(writer, value_.expirationMonth)
        writer.name("expirationYear")
        nullableIntAdapter.toJson(writer, value_.expirationYear)
        writer.name("paymentMethodTokenId")
        nullableIntAdapter.toJson(writer, value_.paymentMethodTokenId)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the resulting text, GeneratedJsonAdapter(PaymentMethod), and is
     * used as the builder's initial capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PaymentMethod").append(')')
    }
}
