/*
 * Converts ConfirmTransferUseCase.Response.Transferred to and from a JSON object with one
 * "confirmation" key, handing the nested value to a DomainTransferConfirmation adapter that is
 * obtained from Moshi once, at construction. Both fromJson and toJson rely on the options table
 * and delegate adapter held in the fields, and reading throws rather than returning a result
 * without a confirmation.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.useCase

import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainTransferConfirmation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
@Suppress(
    names = [
        "DEPRECATION",
        "DEPRECATION_ERROR",
        "RedundantVisibilityModifier",
        "UNCHECKED_CAST",
        "RemoveRedundantQualifierName",
        "UnusedImport",
        "REDUNDANT_PROJECTION",
        "LocalVariableName"
    ]
)
public class ConfirmTransferUseCase_Response_TransferredJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmTransferUseCase.Response.Transferred>() {
    /**
     * selectName returns index 0 for "confirmation" and -1 for any other key, which is what the
     * branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("confirmation")

    private val domainTransferConfirmationAdapter:
            JsonAdapter<DomainTransferConfirmation> = moshi.adapter<DomainTransferConfirmation>(
        DomainTransferConfirmation::class.java, emptySet(), "confirmation"
    )

    /**
     * Capacity 65 is the 21-character prefix, plus the 43-character type name, plus the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("ConfirmTransferUseCase.Response.Transferred").append(')')
    }

    public override fun fromJson(reader: JsonReader): ConfirmTransferUseCase.Response.Transferred {
        var confirmation: DomainTransferConfirmation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins, and an
                // explicit JSON null throws instead of leaving the field unset.
                0 -> confirmation =
                    domainTransferConfirmationAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("confirmation", "confirmation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check is reached only after the whole object is consumed, so an absent key is
        // reported here rather than inside the loop.
        return ConfirmTransferUseCase.Response.Transferred(
            confirmation = confirmation ?: throw
            Util.missingProperty("confirmation", "confirmation", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ConfirmTransferUseCase.Response.Transferred?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("confirmation")
        domainTransferConfirmationAdapter.toJson(writer, value_.confirmation)
        writer.endObject()
    }
}
