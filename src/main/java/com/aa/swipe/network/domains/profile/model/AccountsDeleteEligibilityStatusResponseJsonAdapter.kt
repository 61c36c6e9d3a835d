/*
 * Converts AccountsDeleteEligibilityStatusResponse to and from a JSON object with isEligible and
 * ineligibilityReasons, using a nullable Boolean adapter and a list adapter for the reason type.
 * fromJson accepts the keys in any order, accepts JSON null for both and skips unknown keys. Each
 * field has one mask bit that marks whether its key appeared. When both keys appeared the primary
 * constructor runs; otherwise a cached defaults constructor fills in the missing ones.
 */
package com.aa.swipe.network.domains.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import profilestatus.AccountDeletionIneligibilityReason
import java.lang.reflect.Constructor

public class AccountsDeleteEligibilityStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountsDeleteEligibilityStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEligible",
      "ineligibilityReasons")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isEligible")

  /**
   * Built from the parameterized type List<AccountDeletionIneligibilityReason>, so Moshi decodes
   * each element as that reason type.
   */
  private val nullableListOfAccountsDeleteEligibilityStatusAccountDeletionIneligibilityReasonAdapter:
      JsonAdapter<List<AccountDeletionIneligibilityReason>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountDeletionIneligibilityReason::class.java), emptySet(), "ineligibilityReasons")

  /**
   * Lazily holds the synthetic defaults constructor after the first fromJson call that misses a
   * key.
   */
  @Volatile
  private var constructorRef: Constructor<AccountsDeleteEligibilityStatusResponse>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(AccountsDeleteEligibilityStatusResponse)"

  public override fun fromJson(reader: JsonReader): AccountsDeleteEligibilityStatusResponse {
    var isEligible: Boolean? = null
    var ineligibilityReasons: List<AccountDeletionIneligibilityReason>? = null
    // Bit 0 tracks isEligible and bit 1 tracks ineligibilityReasons; a bit is cleared when its key
    // is read, even if the value is null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // isEligible
          isEligible = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // ineligibilityReasons
          ineligibilityReasons = nullableListOfAccountsDeleteEligibilityStatusAccountDeletionIneligibilityReasonAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys read: -1 and 0xfffffffe and 0xfffffffd leaves 0xfffffffc, so the primary
    // constructor is used.
    if (mask == 0xfffffffc.toInt()) {
      return AccountsDeleteEligibilityStatusResponse(
        isEligible = isEligible,
        ineligibilityReasons = ineligibilityReasons
      )
    } else {
      val localConstructorRef = constructorRef
      val tmp_constructorRef = if (localConstructorRef == null) {
        val tmpVal = AccountsDeleteEligibilityStatusResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = tmpVal
        tmpVal
      } else {
        localConstructorRef
      }
      // Example: with only isEligible present the mask is 0xfffffffe, and since bit 1 is still set
      // the constructor gives ineligibilityReasons its declared default of null.
      return tmp_constructorRef.newInstance(isEligible, ineligibilityReasons, mask, null)
    }
  }

  /**
   * Null fields are handed to their adapters instead of being skipped, so both keys are always
   * named in the output.
   */
  public override fun toJson(writer: JsonWriter, value_: AccountsDeleteEligibilityStatusResponse?) {
    if (value_ == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEligible")
    nullableBooleanAdapter.toJson(writer, value_.isEligible)
    writer.name("ineligibilityReasons")
    nullableListOfAccountsDeleteEligibilityStatusAccountDeletionIneligibilityReasonAdapter.toJson(writer, value_.ineligibilityReasons)
    writer.endObject()
  }
}
