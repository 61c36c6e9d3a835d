/*
 * Converts a DomainCompanionAd to and from JSON with the keys "title", "subtitle", "lastSeen" and
 * "assets". Three of these keys are required and non-null. "lastSeen" may be null or absent.
 * fromJson tracks with a bitmask whether "lastSeen" was seen, and uses that to choose between the
 * plain constructor and a reflective constructor that fills in defaults. toJson writes all four
 * keys, including a null lastSeen.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.lorvobex.coe.profiletransfer.welsania.data.device.companionassets.CompanionImageAssets
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

internal class DomainCompanionAdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DomainCompanionAd>() {
  @Volatile
  private var constructorRef: Constructor<DomainCompanionAd>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "lastSeen", "assets")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "title", "adapter(...)")

  /**
   * Typed as Instant? so that an explicit JSON null is accepted and stored instead of throwing.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> = MoshiAdapters.adapter(moshi, Instant::class.java, "lastSeen", "adapter(...)")

  private val companionImageAssetsAdapter: JsonAdapter<CompanionImageAssets> = MoshiAdapters.adapter(moshi, CompanionImageAssets::class.java, "assets", "adapter(...)")

  override fun toString(): String = StringLookup.build(39, "GeneratedJsonAdapter(DomainCompanionAd)")

  override fun fromJson(reader: JsonReader): DomainCompanionAd {
    reader.beginObject()
    var title: String? = null
    var subtitle: String? = null
    var lastSeen: Instant? = null
    var assets: CompanionImageAssets? = null
    // Bit 2 is cleared once "lastSeen", the only parameter with a default, has been read
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
            reader)
        2 -> {
          // The bit is cleared even when the value read is null. An explicit null is therefore
          // passed on as null, and the default is not used.
          lastSeen = nullableInstantAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> assets = companionImageAssetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assets", "assets", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the lastSeen bit can ever be cleared, so this compares against exactly that one
    // pattern.
    if (mask == (1 shl 2).inv()) {
      return DomainCompanionAd(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        lastSeen = lastSeen,
        assets = assets ?: throw Util.missingProperty("assets", "assets", reader)
      )
    }
    // "lastSeen" was absent, so the synthetic defaults constructor applies its default value
    val constructor = constructorRef ?: DomainCompanionAd::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Instant::class.java, CompanionImageAssets::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The mask goes in as the Int argument; bit 2 still set tells the constructor to use
    // lastSeen's default. The trailing null fills the marker parameter. Required fields are
    // checked while the arguments are built, so a missing title throws here just as on the direct
    // path.
    return constructor.newInstance(
      title ?: throw Util.missingProperty("title", "title", reader),
      subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
      lastSeen,
      assets ?: throw Util.missingProperty("assets", "assets", reader),
      mask,
      null
    )
   }

   /**
    * A null lastSeen is passed to the nullable adapter rather than having its key left out.
    */
   override fun toJson(writer: JsonWriter, value_: DomainCompanionAd?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("lastSeen")
    nullableInstantAdapter.toJson(writer, value_.lastSeen)
    writer.name("assets")
    companionImageAssetsAdapter.toJson(writer, value_.assets)
    writer.endObject()
  }
 }
