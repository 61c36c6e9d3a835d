/*
 * Converts DomainGeneralPreferences to and from a JSON object with eleven keys, each of which may
 * be absent or null. fromJson reads the keys in any order and hands each value to a per-type
 * delegate adapter obtained from the Moshi instance. It also records in a bitmask which keys it
 * saw, and that mask decides between the plain constructor and a reflected constructor that fills
 * in defaults; the reflected constructor is cached in constructorRef across calls. toJson writes
 * the same eleven names in a fixed order through the same delegates.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

public class DomainGeneralPreferencesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainGeneralPreferences>() {
  /**
   * selectName returns the position of the matched name in this list, so the order here must match
   * the when branches in fromJson: hasKids is 0 and genderSeeking is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasKids", "wantKids",
      "pets", "bodyType", "highestEducation", "exercise", "relationshipStatus", "age", "heightInCm",
      "distanceInKilometers", "genderSeeking")

  /**
   * The last argument to moshi.adapter only labels the field in lookup-failure messages; this one
   * delegate serves both hasKids and wantKids.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "hasKids")
  /**
   * One list delegate is shared by pets, bodyType, highestEducation, exercise, relationshipStatus
   * and genderSeeking.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "pets")
  private val nullableDomainIntRangeAdapter: JsonAdapter<DomainIntRange?> =
      moshi.adapter<DomainIntRange?>(DomainIntRange::class.java, emptySet(), "age")
  private val nullableDomainFloatRangeAdapter: JsonAdapter<DomainFloatRange?> =
      moshi.adapter<DomainFloatRange?>(DomainFloatRange::class.java, emptySet(), "heightInCm")
  /**
   * The boxed Float type is used so that a JSON null can come back as null for
   * distanceInKilometers.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "distanceInKilometers")

  // Cached synthetic constructor that applies default values for absent fields
  @Volatile
  private var constructorRef: Constructor<DomainGeneralPreferences>? = null

  /**
   * The capacity of 46 is exactly the length of the resulting label: 21 + 24 + 1 characters.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DomainGeneralPreferences").append(')') }

  /**
   * Unknown keys are skipped, so extra fields in the input are tolerated, and a repeated key
   * simply overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): DomainGeneralPreferences {
    // One bit per field, cleared once that field has been read
    var mask0 = -1
    var hasKids: String? = null
    var wantKids: String? = null
    var pets: List<String>? = null
    var bodyType: List<String>? = null
    var highestEducation: List<String>? = null
    var exercise: List<String>? = null
    var relationshipStatus: List<String>? = null
    var age: DomainIntRange? = null
    var heightInCm: DomainFloatRange? = null
    var distanceInKilometers: Float? = null
    var genderSeeking: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // hasKids
          hasKids = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null is
          // passed on as null rather than letting the constructor default apply.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // wantKids
          wantKids = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // pets
          pets = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // bodyType
          bodyType = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // highestEducation
          highestEducation = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // exercise
          exercise = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // relationshipStatus
          relationshipStatus = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          // age
          age = nullableDomainIntRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          // heightInCm
          heightInCm = nullableDomainFloatRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // distanceInKilometers
          distanceInKilometers = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          // genderSeeking
          genderSeeking = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2048 is all bits set except the low eleven, one per field. For example, a body missing only
    // age leaves bit 0x80 set, giving -1920, which falls through to the default-filling path
    // below.
    if (mask0 == -2048) {
      // Every field was present, so the primary constructor can be called directly
      return DomainGeneralPreferences(
          hasKids = hasKids,
          wantKids = wantKids,
          pets = pets,
          bodyType = bodyType,
          highestEducation = highestEducation,
          exercise = exercise,
          relationshipStatus = relationshipStatus,
          age = age,
          heightInCm = heightInCm,
          distanceInKilometers = distanceInKilometers,
          genderSeeking = genderSeeking,
      )
    }
    // Some fields were absent: use the synthetic constructor so their defaults apply
    val localConstructor: Constructor<DomainGeneralPreferences> = this.constructorRef ?:
        DomainGeneralPreferences::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
        List::class.java, DomainIntRange::class.java, DomainFloatRange::class.java,
        Float::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The reflected constructor takes the eleven values, then the mask, in which a set bit makes
    // Kotlin substitute that parameter's default, then a null for the default-constructor marker.
    // Values whose bit is set are passed as null and ignored. The lookup happens on the first
    // parse that misses a key and is then reused; @Volatile makes the stored reference visible to
    // other threads.
    return localConstructor.newInstance(
        hasKids,
        wantKids,
        pets,
        bodyType,
        highestEducation,
        exercise,
        relationshipStatus,
        age,
        heightInCm,
        distanceInKilometers,
        genderSeeking,
        mask0,
        null,
    )
  }

  /**
   * A null value is refused rather than written as JSON null; the nullSafe() wrapper is what
   * handles nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: DomainGeneralPreferences?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether those pairs appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("hasKids")
    nullableStringAdapter.toJson(writer, value_.hasKids)
    writer.name("wantKids")
    nullableStringAdapter.toJson(writer, value_.wantKids)
    writer.name("pets")
    nullableListOfStringAdapter.toJson(writer, value_.pets)
    writer.name("bodyType")
    nullableListOfStringAdapter.toJson(writer, value_.bodyType)
    writer.name("highestEducation")
    nullableListOfStringAdapter.toJson(writer, value_.highestEducation)
    writer.name("exercise")
    nullableListOfStringAdapter.toJson(writer, value_.exercise)
    writer.name("relationshipStatus")
    nullableListOfStringAdapter.toJson(writer, value_.relationshipStatus)
    writer.name("age")
    nullableDomainIntRangeAdapter.toJson(writer, value_.age)
    writer.name("heightInCm")
    nullableDomainFloatRangeAdapter.toJson(writer, value_.heightInCm)
    writer.name("distanceInKilometers")
    nullableFloatAdapter.toJson(writer, value_.distanceInKilometers)
    writer.name("genderSeeking")
    nullableListOfStringAdapter.toJson(writer, value_.genderSeeking)
    writer.endObject()
  }
}
