/*
 * Converts UserNotificationSetting to and from JSON with Moshi, handing each field to a per-type
 * adapter fetched once at construction. Decoding reads keys into locals and clears one mask bit
 * for each defaulted property it meets. It then calls the primary constructor when all were seen,
 * or else a reflectively found defaults constructor, which is cached across calls. Encoding writes
 * all seven keys in a fixed order.
 */
package com.aa.swipe.network.domains.notify.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import notifications.DigestFrequency
import notification.NotifyType
import java.lang.reflect.Constructor

class UserNotificationSettingJsonAdapter(moshi: Moshi) : JsonAdapter<UserNotificationSetting>() {
    /**
     * The key order here fixes the indices matched by the when branches in fromJson, so reordering
     * one side misroutes fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("notificationSettingType", "name", "description", "communicationType", "deliveryType", "isEnabled", "digestFrequency")

    private val nullableUserNotificationTypeAdapter: JsonAdapter<NotifyType?> =
        moshi.adapter<NotifyType?>(NotifyType::class.java, emptySet(), "notificationType")

    /**
     * Shared by name and description; the Int adapter below is shared by both Int fields and uses
     * the boxed type so null can be read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "communicationType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

    private val nullableDigestFrequencyAdapter: JsonAdapter<DigestFrequency?> =
        moshi.adapter(DigestFrequency::class.java, emptySet(), "digestFrequency")

    /**
     * Set on the first decode that lacks some defaulted key, so later such decodes skip the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserNotificationSetting>? = null

    override fun fromJson(reader: JsonReader): UserNotificationSetting {
        var notificationType: NotifyType? = null
        var name: String? = null
        var description: String? = null
        var communicationType: Int? = null
        var deliveryType: Int? = null
        var isEnabled: Boolean? = null
        var digestFrequency: DigestFrequency? = null

        // Starts with every bit set; key index i clears bit 1 shl i, and any bit still set later
        // tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    notificationType = nullableUserNotificationTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    communicationType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    deliveryType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                // isEnabled clears no bit because it has no default; an explicit JSON null throws
                // here, while a missing key throws only after the loop.
                5 -> {
                    isEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                }
                6 -> {
                    digestFrequency = nullableDigestFrequencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // -96 means every property with a default value was present, so the primary constructor is used
        return if (mask0 == -96) {
            // The six cleared bits sum to 0x5F, that is 95, and -1 with all of them cleared is
            // -96.
            UserNotificationSetting(
                notificationType,
                name,
                description,
                communicationType,
                deliveryType,
                isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                digestFrequency,
            )
        } else {
            // Mirrors the Kotlin defaults constructor: the seven properties, then an int bitmask
            // and the marker type; primitive boolean matches the non-null isEnabled.
            val localConstructor = constructorRef ?: UserNotificationSetting::class.java.getDeclaredConstructor(
                NotifyType::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                DigestFrequency::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // Example: {"isEnabled":true} leaves mask0 at -1, so every defaulted parameter gets
            // null; a present key, even holding JSON null, clears its bit and passes the value
            // read.
            localConstructor.newInstance(
                notificationType,
                name,
                description,
                communicationType,
                deliveryType,
                isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                digestFrequency,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserNotificationSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether null entries reach the output
        // depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("notificationSettingType")
        nullableUserNotificationTypeAdapter.toJson(writer, value_.notificationType)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("communicationType")
        nullableIntAdapter.toJson(writer, value_.communicationType)

        writer.name("deliveryType")
        nullableIntAdapter.toJson(writer, value_.deliveryType)

        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)

        writer.name("digestFrequency")
        nullableDigestFrequencyAdapter.toJson(writer, value_.digestFrequency)

        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the exact length of GeneratedJsonAdapter(UserNotificationSetting): 21 plus 23 plus
        // 1 characters.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("UserNotificationSetting").append(')')
        }
    }
}
