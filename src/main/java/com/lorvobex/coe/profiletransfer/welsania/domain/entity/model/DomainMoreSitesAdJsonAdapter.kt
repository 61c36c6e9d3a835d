/*
 * Converts DomainMoreSitesAd to and from a JSON object with eight named fields, passing each value
 * to a per-type adapter built from the Moshi instance at construction. fromJson reads the fields
 * into local variables in any order and skips unknown names, then builds the object after the
 * closing brace. Only lastSeen may be absent. Whether it was read is tracked in a bit mask, and
 * when it never appears the Kotlin defaults constructor is found by reflection, cached in
 * constructorRef and given that mask. toJson writes all eight fields in the same order as options.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import okhttp3.HttpUrl
import java.lang.reflect.Constructor
import java.nio.file.Path
import java.time.Instant
import java.util.UUID

public class DomainMoreSitesAdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainMoreSitesAd>() {
  @Volatile
  private var constructorRef: Constructor<DomainMoreSitesAd>? = null

  /**
   * This order fixes the indices that selectName returns, so the when branches in fromJson must
   * follow it: "id" is 0 through "assetCacheId" at 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "composite", "alternateComposite", "lastSeen", "qualifiedBrands",
      "targetRoute", "assetUrl", "assetCacheId")

  /**
   * Shared by id and assetCacheId, and neither of them accepts JSON null.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = MoshiAdapters.adapter<UUID>(moshi, UUID::class.java, "id", "adapter(...)")

  private val pathAdapter: JsonAdapter<Path> = MoshiAdapters.adapter<Path>(moshi, Path::class.java, "composite", "adapter(...)")

  /**
   * Its null result is kept rather than rejected, because lastSeen is the only nullable property
   * here.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      MoshiAdapters.adapter<Instant?>(moshi, Instant::class.java, "lastSeen", "adapter(...)")

  /**
   * Built from a parameterized List<DomainMoreSitesBrand> type, so the element type is resolved
   * rather than a raw List.
   */
  private val listOfDomainMoreSitesBrandAdapter: JsonAdapter<List<DomainMoreSitesBrand>> =
      MoshiGenericAdapters.adapter<List<DomainMoreSitesBrand>>(moshi,
      Types.newParameterizedType(List::class.java, DomainMoreSitesBrand::class.java),
      "qualifiedBrands", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter<String>(moshi,
      String::class.java, "targetRoute", "adapter(...)")

  private val httpUrlAdapter: JsonAdapter<HttpUrl> = MoshiAdapters.adapter<HttpUrl>(moshi,
      HttpUrl::class.java, "assetUrl", "adapter(...)")

  public override fun toString(): String = StringLookup.get(39, "GeneratedJsonAdapter(DomainMoreSitesAd)")

  public override fun fromJson(reader: JsonReader): DomainMoreSitesAd {
    reader.beginObject()
    // Bit 3 is cleared once lastSeen was read, so its default value is not needed.
    var mask0 = -1
    var id: UUID? = null
    var composite: Path? = null
    var alternateComposite: Path? = null
    var lastSeen: Instant? = null
    var qualifiedBrands: List<DomainMoreSitesBrand>? = null
    var targetRoute: String? = null
    var assetUrl: HttpUrl? = null
    var assetCacheId: UUID? = null
    while (reader.hasNext()) {
      // selectName gives the option index for a known name or -1 otherwise; a repeated name
      // overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for a required property fails here with unexpectedNull; a property that is
          // absent fails only after the loop, with missingProperty.
          id = this.uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          composite = this.pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("composite", "composite", reader)
        }
        2 -> {
          alternateComposite = this.pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternateComposite",
              "alternateComposite", reader)
        }
        3 -> {
          // The bit is cleared even when the value is JSON null, so an explicit null stays null
          // instead of being replaced by the default.
          lastSeen = this.nullableInstantAdapter.fromJson(reader)
          // Example: -1 and 8.inv() is -1 and -9, which gives -9, the value tested after the loop.
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          qualifiedBrands = this.listOfDomainMoreSitesBrandAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "qualifiedBrands", "qualifiedBrands", reader)
        }
        5 -> {
          targetRoute = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetRoute", "targetRoute", reader)
        }
        6 -> {
          assetUrl = this.httpUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetUrl", "assetUrl", reader)
        }
        7 -> {
          assetCacheId = this.uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetCacheId",
              "assetCacheId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; required properties are checked for presence only after the
    // whole object has been read.
    reader.endObject()
    // -9 is every bit set except bit 3, and only the lastSeen branch clears that bit.
    if (mask0 == -9) {
      // Every property with a default was read, so the primary constructor is enough.
      return DomainMoreSitesAd(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        composite = composite ?: throw Util.missingProperty("composite", "composite", reader),
        alternateComposite = alternateComposite ?: throw Util.missingProperty(
            "alternateComposite", "alternateComposite", reader),
        lastSeen = lastSeen,
        qualifiedBrands = qualifiedBrands ?: throw Util.missingProperty(
            "qualifiedBrands", "qualifiedBrands", reader),
        targetRoute = targetRoute ?: throw Util.missingProperty("targetRoute", "targetRoute", reader),
        assetUrl = assetUrl ?: throw Util.missingProperty("assetUrl", "assetUrl", reader),
        assetCacheId = assetCacheId ?: throw Util.missingProperty("assetCacheId", "assetCacheId", reader)
      )
    }
    // The synthetic defaults constructor fills in the properties that were missing.
    val localConstructor: Constructor<DomainMoreSitesAd> = this.constructorRef
        ?: DomainMoreSitesAd::class.java.getDeclaredConstructor(UUID::class.java, Path::class.java,
            Path::class.java, Instant::class.java, List::class.java, String::class.java, HttpUrl::class.java,
            UUID::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order, then mask0, whose set bit 3 makes
    // lastSeen take its default, and a null for the marker slot. Required properties still throw
    // here, since they have no defaults.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      composite ?: throw Util.missingProperty("composite", "composite", reader),
      alternateComposite ?: throw Util.missingProperty("alternateComposite", "alternateComposite", reader),
      lastSeen,
      qualifiedBrands ?: throw Util.missingProperty("qualifiedBrands", "qualifiedBrands", reader),
      targetRoute ?: throw Util.missingProperty("targetRoute", "targetRoute", reader),
      assetUrl ?: throw Util.missingProperty("assetUrl", "assetUrl", reader),
      assetCacheId ?: throw Util.missingProperty("assetCacheId", "assetCacheId", reader),
      mask0,
      null
    )
  }

  /**
   * Throws on a null value instead of writing JSON null, so callers that may hold null must use
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, `value_`: DomainMoreSitesAd?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.uUIDAdapter.toJson(writer, `value_`.id)
    writer.name("composite")
    this.pathAdapter.toJson(writer, `value_`.composite)
    writer.name("alternateComposite")
    this.pathAdapter.toJson(writer, `value_`.alternateComposite)
    writer.name("lastSeen")
    // lastSeen is passed even when null, and the nullable adapter and the writer decide what gets
    // emitted.
    this.nullableInstantAdapter.toJson(writer, `value_`.lastSeen)
    writer.name("qualifiedBrands")
    this.listOfDomainMoreSitesBrandAdapter.toJson(writer, `value_`.qualifiedBrands)
    writer.name("targetRoute")
    this.stringAdapter.toJson(writer, `value_`.targetRoute)
    writer.name("assetUrl")
    this.httpUrlAdapter.toJson(writer, `value_`.assetUrl)
    writer.name("assetCacheId")
    this.uUIDAdapter.toJson(writer, `value_`.assetCacheId)
    writer.endObject()
  }
}
