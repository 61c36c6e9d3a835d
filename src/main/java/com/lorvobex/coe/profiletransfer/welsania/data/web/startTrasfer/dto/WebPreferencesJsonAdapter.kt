/*
 * Converts WebPreferences to and from a JSON object with snake_case keys, passing each value to an
 * adapter obtained from Moshi for its declared type. fromJson reads keys into local variables in
 * any order and clears one bit of mask0 for each key seen. The final mask chooses the path: when
 * every key appeared, it calls the primary constructor directly; otherwise it reflectively calls
 * the synthetic constructor, which takes the mask and substitutes Kotlin defaults for the unset
 * parameters. That constructor is looked up on first need and cached in constructorRef. toJson
 * writes all nineteen keys in a fixed order.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WebPreferencesJsonAdapter(moshi: Moshi) : JsonAdapter<WebPreferences>() {
  /**
   * The position of each name here is the index selectName returns, and that index is also the bit
   * cleared in mask0. Reordering or inserting a name means renumbering the when branches, the
   * masks and the 0xfff80000 check together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("has_kids", "want_kids",
      "gender_seeking", "religion", "ethnicity", "smoking", "marijuana", "pets", "body_type",
      "sexual_role", "politics", "education_level", "exercise", "drinking", "relationship_status",
      "age", "height_in_cm", "distance_in_km", "highest_education")

  /**
   * Its result may be null, so has_kids and want_kids accept a JSON null without throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hasKids")

  /**
   * This has the same List<String> type as nullableListOfStringAdapter. Non-null is enforced only
   * by the callers, which throw unexpectedNull on a JSON null.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "genderSeeking")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "pets")

  private val nullableWebIntRangeAdapter: JsonAdapter<WebIntRange?> =
      moshi.adapter(WebIntRange::class.java, emptySet(), "age")

  private val nullableWebFloatRangeAdapter: JsonAdapter<WebFloatRange?> =
      moshi.adapter(WebFloatRange::class.java, emptySet(), "heightInCm")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "distanceInKilometers")

  @Volatile
  private var constructorRef: Constructor<WebPreferences>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WebPreferences").append(')') }

  public override fun fromJson(reader: JsonReader): WebPreferences {
    var hasKids: String? = null
    var wantKids: String? = null
    var genderSeeking: List<String>? = null
    var religion: List<String>? = null
    var ethnicity: List<String>? = null
    var smoking: List<String>? = null
    var marijuana: List<String>? = null
    var pets: List<String>? = null
    var bodyType: List<String>? = null
    var sexualRole: List<String>? = null
    var politics: List<String>? = null
    var educationLevel: List<String>? = null
    var exercise: List<String>? = null
    var drinking: List<String>? = null
    var relationshipStatus: List<String>? = null
    var age: WebIntRange? = null
    var heightInCm: WebFloatRange? = null
    var distanceInKilometers: Float? = null
    var highestEducation: List<String>? = null
    // mask0 starts with all 32 bits set, and branch n clears bit n. For example, case 2 ANDs with
    // 0xfffffffb, clearing bit 2 (value 4). A bit still set at the end tells the defaults
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null is kept and still clears the bit, so an explicit null here overrides any
        // default rather than falling back to it.
        0 -> {
          hasKids = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          wantKids = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // A JSON null for a non-null list throws. Only an absent key falls back to the default,
        // through the still-set mask bit.
        2 -> {
          genderSeeking = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genderSeeking",
              "gender_seeking", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          religion = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("religion", "religion",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ethnicity = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ethnicity", "ethnicity",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          smoking = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smoking", "smoking",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          marijuana = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marijuana", "marijuana",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // Like age, heightInCm and distanceInKilometers, pets accepts null, so no unexpectedNull
        // check is made.
        7 -> {
          pets = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          bodyType = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyType", "body_type",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          sexualRole = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sexualRole",
              "sexual_role", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          politics = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("politics", "politics",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          educationLevel = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("educationLevel",
              "education_level", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          exercise = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exercise", "exercise",
              reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          drinking = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drinking", "drinking",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          relationshipStatus = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("relationshipStatus", "relationship_status", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          age = nullableWebIntRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          heightInCm = nullableWebFloatRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          distanceInKilometers = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          highestEducation = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("highestEducation", "highest_education", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        else -> {
          // just skip
        }
      }
    }
    reader.endObject()
    // 0xfff80000 has only bits 19–31 set, so equality means all nineteen low bits were cleared and
    // every key appeared. Each non-null list was then checked on read, so the casts below cannot
    // fail. Example: if only "religion" is missing, bit 3 survives, mask0 is 0xfff80008, and the
    // reflective branch runs.
    if (mask0 == 0xfff80000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return WebPreferences(
        hasKids = hasKids,
        wantKids = wantKids,
        genderSeeking = genderSeeking as List<String>,
        religion = religion as List<String>,
        ethnicity = ethnicity as List<String>,
        smoking = smoking as List<String>,
        marijuana = marijuana as List<String>,
        pets = pets,
        bodyType = bodyType as List<String>,
        sexualRole = sexualRole as List<String>,
        politics = politics as List<String>,
        educationLevel = educationLevel as List<String>,
        exercise = exercise as List<String>,
        drinking = drinking as List<String>,
        relationshipStatus = relationshipStatus as List<String>,
        age = age,
        heightInCm = heightInCm,
        distanceInKilometers = distanceInKilometers,
        highestEducation = highestEducation as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          WebPreferences::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, WebIntRange::class.java,
          WebFloatRange::class.java, Float::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The looked-up parameter list mirrors the primary constructor's nineteen types, followed
        // by an Int mask and the default-constructor marker type. Caching it here means later
        // calls skip the reflective lookup.
        this.constructorRef = it
      }
      // Locals left null for absent keys are passed as they are. The synthetic constructor ignores
      // them wherever the corresponding mask0 bit is set, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          hasKids,
          wantKids,
          genderSeeking,
          religion,
          ethnicity,
          smoking,
          marijuana,
          pets,
          bodyType,
          sexualRole,
          politics,
          educationLevel,
          exercise,
          drinking,
          relationshipStatus,
          age,
          heightInCm,
          distanceInKilometers,
          highestEducation,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, including null ones, in the same order as options. A null value for a
   * non-null list would go to listOfStringAdapter, which is never wrapped here. A null
   * WebPreferences itself is rejected, so callers that need to write null must wrap the adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, `value`: WebPreferences?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("has_kids")
    nullableStringAdapter.toJson(writer, `value`.hasKids)
    writer.name("want_kids")
    nullableStringAdapter.toJson(writer, `value`.wantKids)
    writer.name("gender_seeking")
    listOfStringAdapter.toJson(writer, `value`.genderSeeking)
    writer.name("religion")
    listOfStringAdapter.toJson(writer, `value`.religion)
    writer.name("ethnicity")
    listOfStringAdapter.toJson(writer, `value`.ethnicity)
    writer.name("smoking")
    listOfStringAdapter.toJson(writer, `value`.smoking)
    writer.name("marijuana")
    listOfStringAdapter.toJson(writer, `value`.marijuana)
    writer.name("pets")
    nullableListOfStringAdapter.toJson(writer, `value`.pets)
    writer.name("body_type")
    listOfStringAdapter.toJson(writer, `value`.bodyType)
    writer.name("sexual_role")
    listOfStringAdapter.toJson(writer, `value`.sexualRole)
    writer.name("politics")
    listOfStringAdapter.toJson(writer, `value`.politics)
    writer.name("education_level")
    listOfStringAdapter.toJson(writer, `value`.educationLevel)
    writer.name("exercise")
    listOfStringAdapter.toJson(writer, `value`.exercise)
    writer.name("drinking")
    listOfStringAdapter.toJson(writer, `value`.drinking)
    writer.name("relationship_status")
    listOfStringAdapter.toJson(writer, `value`.relationshipStatus)
    writer.name("age")
    nullableWebIntRangeAdapter.toJson(writer, `value`.age)
    writer.name("height_in_cm")
    nullableWebFloatRangeAdapter.toJson(writer, `value`.heightInCm)
    writer.name("distance_in_km")
    nullableFloatAdapter.toJson(writer, `value`.distanceInKilometers)
    writer.name("highest_education")
    listOfStringAdapter.toJson(writer, `value`.highestEducation)
    writer.endObject()
  }
}
