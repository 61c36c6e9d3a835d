/*
 * Converts EventInfoDTO to and from JSON with Moshi, handing each property to a per-type adapter
 * built once in the constructor. fromJson walks the object's keys and matches each by its position
 * in options. It records in a bitmask which defaulted properties arrived, then calls either the
 * plain constructor or the Kotlin default-arguments constructor, which it finds by reflection and
 * caches. toJson writes all nine properties in a fixed order.
 */
package com.aa.swipe.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import java.lang.reflect.Constructor

public class EventInfoDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventInfoDTO>() {
  /**
   * A name's index in this list is its branch number in fromJson's when, so reordering names here
   * must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distance", "layoutConfigId",
      "layoutPresented", "layoutSeen", "sourceEvent", "sourceOrigin", "usdSwipesRemaining",
      "adPresentationSwipes", "adsEnabled")

  /**
   * One adapter per value type serves every property of that type; distance and usdSwipesRemaining
   * share this one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "distance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "layoutConfigId")

  private val sourceEventAdapter: JsonAdapter<SourceEvent> = moshi.adapter(SourceEvent::class.java,
      emptySet(), "sourceEvent")

  private val sourceOriginAdapter: JsonAdapter<SourceOrigin> =
      moshi.adapter(SourceOrigin::class.java, emptySet(), "sourceOrigin")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "adPresentationSwipes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "adsEnabled")

  /**
   * Caches the reflective default-arguments constructor; concurrent first parses may each look it
   * up and store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<EventInfoDTO>? = null

  public override fun fromJson(reader: JsonReader): EventInfoDTO {
    var distance: Int? = null
    var layoutConfigId: String? = null
    var layoutPresented: String? = null
    var layoutSeen: String? = null
    var sourceEvent: SourceEvent? = null
    var sourceOrigin: SourceOrigin? = null
    var usdSwipesRemaining: Int? = null
    var adPresentationSwipes: Long? = null
    var adsEnabled: Boolean? = null
    // Each bit stands for one constructor parameter and starts set, meaning "use the default";
    // reading a defaulted property clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          distance = nullableIntAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so null is passed as a value rather than
          // defaulted; both give null here.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          layoutConfigId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          layoutPresented = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          layoutSeen = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // sourceEvent has no default, so its bit is never cleared; an explicit null throws here,
          // while a missing key is caught after the loop.
          sourceEvent = sourceEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceEvent",
              "sourceEvent", reader)
        }
        5 -> {
          sourceOrigin = sourceOriginAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOrigin",
              "sourceOrigin", reader)
        }
        6 -> {
          usdSwipesRemaining = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          adPresentationSwipes = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          adsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        -1 -> {
          // Keys not in options are skipped along with their values; a repeated known key simply
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe30 is -1 with bits 0-3 and 6-8 cleared, leaving only the required bits 4 and 5 set,
    // meaning every defaulted key was seen. If only distance is missing, mask0 is 0xfffffe31 and
    // the else branch runs.
    if (mask0 == 0xfffffe30.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EventInfoDTO(
          distance,
          layoutConfigId,
          layoutPresented,
          layoutSeen,
          sourceEvent ?: throw Util.missingProperty("sourceEvent", "sourceEvent", reader),
          sourceOrigin ?: throw Util.missingProperty("sourceOrigin", "sourceOrigin", reader),
          usdSwipesRemaining,
          adPresentationSwipes,
          adsEnabled
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // The lookup uses the synthetic signature Kotlin generates for default arguments: the nine
      // parameters, an Int mask and a DefaultConstructorMarker.
      if (localConstructor == null) {
        // EventInfoDTO(Int?, String?, String?, String?, SourceEvent, SourceOrigin, Int?, Long?,
        //    Boolean?, Int, DefaultConstructorMarker)
        val cs:Array<Class<*>?> = arrayOf(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, SourceEvent::class.java, SourceOrigin::class.java,
            Int::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java)
        localConstructor = EventInfoDTO::class.java.getDeclaredConstructor(*cs).also { this.constructorRef = it }
      }
      // The constructor substitutes defaults for the parameters whose bits are still set in mask0
      // and ignores the values passed in those slots.
      return localConstructor.newInstance(
          distance,
          layoutConfigId,
          layoutPresented,
          layoutSeen,
          sourceEvent ?: throw Util.missingProperty("sourceEvent", "sourceEvent", reader),
          sourceOrigin ?: throw Util.missingProperty("sourceOrigin", "sourceOrigin", reader),
          usdSwipesRemaining,
          adPresentationSwipes,
          adsEnabled,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EventInfoDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written even when its value is null; whether those entries appear in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("distance")
    nullableIntAdapter.toJson(writer, value_.distance)
    writer.name("layoutConfigId")
    nullableStringAdapter.toJson(writer, value_.layoutConfigId)
    writer.name("layoutPresented")
    nullableStringAdapter.toJson(writer, value_.layoutPresented)
    writer.name("layoutSeen")
    nullableStringAdapter.toJson(writer, value_.layoutSeen)
    writer.name("sourceEvent")
    sourceEventAdapter.toJson(writer, value_.sourceEvent)
    writer.name("sourceOrigin")
    sourceOriginAdapter.toJson(writer, value_.sourceOrigin)
    writer.name("usdSwipesRemaining")
    nullableIntAdapter.toJson(writer, value_.usdSwipesRemaining)
    writer.name("adPresentationSwipes")
    nullableLongAdapter.toJson(writer, value_.adPresentationSwipes)
    writer.name("adsEnabled")
    nullableBooleanAdapter.toJson(writer, value_.adsEnabled)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of GeneratedJsonAdapter(EventInfoDTO).
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EventInfoDTO").append(')') 
    }
}
