/*
 * Converts MoreSitesAdUserSelectionUseCase.Response.Success to and from a JSON object with one
 * key, "transferDecision". The nested DomainTransferDecision is read and written by an adapter
 * obtained from the Moshi instance. When reading, unknown keys are skipped, and the decision must
 * be present and non-null. When writing, the key is always emitted.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.useCase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainTransferDecision

public class MoreSitesAdUserSelectionUseCase_Response_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<MoreSitesAdUserSelectionUseCase.Response.Success>() {
  /**
   * The key is the camelCase "transferDecision", unlike the snake_case keys of the payload
   * adapter. Its position in this list, 0, is the branch that fromJson handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transferDecision")

  private val domainTransferDecisionAdapter: JsonAdapter<DomainTransferDecision> =
      moshi.adapter<DomainTransferDecision>(DomainTransferDecision::class.java, emptySet(),
      "transferDecision")

  public override fun toString(): String = StringLookup.lookup(70, "GeneratedJsonAdapter(MoreSitesAdUserSelectionUseCase.Response.Success)") 

  public override fun fromJson(reader: JsonReader): MoreSitesAdUserSelectionUseCase.Response.Success {
    var transferDecision: DomainTransferDecision? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the decision throws here rather than producing a Success without a
        // decision.
        0 -> transferDecision = domainTransferDecisionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transferDecision", "transferDecision", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object had no "transferDecision" key, for example {}, the local is still null and
    // missingProperty throws.
    return MoreSitesAdUserSelectionUseCase.Response.Success(
        transferDecision = transferDecision ?: throw Util.missingProperty("transferDecision",
            "transferDecision", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MoreSitesAdUserSelectionUseCase.Response.Success?) {
    // Null values are refused rather than serialized.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transferDecision")
    domainTransferDecisionAdapter.toJson(writer, value_.transferDecision)
    writer.endObject()
  }
}
