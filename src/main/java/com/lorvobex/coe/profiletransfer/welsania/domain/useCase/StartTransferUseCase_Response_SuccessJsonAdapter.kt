/*
 * Converts StartTransferUseCase.Response.Success to and from a JSON object with one key,
 * "inProgress". The nested DomainInProgressTransfer is read and written by an adapter taken from
 * the Moshi instance. When reading, other keys are skipped, and "inProgress" must be present and
 * non-null. When writing, the key is always emitted.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.useCase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainInProgressTransfer

public class StartTransferUseCase_Response_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<StartTransferUseCase.Response.Success>() {
  /**
   * selectName returns 0 for "inProgress" and -1 for any other key, and fromJson branches on those
   * two values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inProgress")

  private val domainInProgressTransferAdapter: JsonAdapter<DomainInProgressTransfer> =
      moshi.adapter<DomainInProgressTransfer>(DomainInProgressTransfer::class.java, emptySet(),
      "inProgress")

  public override fun toString(): String = StringLookup.lookup(59, "GeneratedJsonAdapter(StartTransferUseCase.Response.Success)") 

  public override fun fromJson(reader: JsonReader): StartTransferUseCase.Response.Success {
    var inProgress: DomainInProgressTransfer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "inProgress" throws here, naming both the property and the key.
        0 -> inProgress = domainInProgressTransferAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("inProgress", "inProgress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key, for example {"other": 1}, leaves inProgress null, so missingProperty throws
    // instead of constructing a Success.
    return StartTransferUseCase.Response.Success(
        inProgress = inProgress ?: throw Util.missingProperty("inProgress", "inProgress", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: StartTransferUseCase.Response.Success?) {
    // Null values are rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inProgress")
    domainInProgressTransferAdapter.toJson(writer, value_.inProgress)
    writer.endObject()
  }
}
