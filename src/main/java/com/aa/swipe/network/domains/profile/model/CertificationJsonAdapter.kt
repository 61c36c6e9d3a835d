/*
 * Reads and writes Certification objects as JSON objects with eight keys through Moshi. fromJson
 * accepts the keys in any order and decodes each value with one of four shared nullable adapters.
 * It clears one bit of a mask for each key it sees. The mask then picks either the plain
 * constructor or a defaults constructor, which is found by reflection and cached in a volatile
 * field. toJson writes all eight properties in a fixed key order.
 */
package com.aa.swipe.network.domains.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import status.CertificateVerificationStatus
import java.lang.reflect.Constructor

class CertificationJsonAdapter(moshi: Moshi) : JsonAdapter<Certification>() {
    /**
     * Holds the defaults constructor, which is looked up only when an object lacks some key and is
     * then kept; volatile so a reference stored by one thread is seen by others using this
     * adapter.
     */
    @Volatile
    private var constructorRef: Constructor<Certification>? = null

    /**
     * Position in this list is both the index selectName returns and the mask bit that key clears,
     * so changing the order means changing the when branches in fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "certificateId",
        "certificateType",
        "userId",
        "isVisible",
        "approvalStatus",
        "uploadDate",
        "rejectDate",
        "approveDate"
    )

    /**
     * One adapter serves all five string keys: certificateId, userId and the three dates.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "certificateId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "certificationType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVisible")

    private val nullableCertificateVerificationStatusAdapter: JsonAdapter<CertificateVerificationStatus?> =
        moshi.adapter(CertificateVerificationStatus::class.java, emptySet(), "approvalStatus")

    override fun fromJson(reader: JsonReader): Certification {
        reader.beginObject()
        // Starts with all 32 bits set, and reading the key at options index i clears bit i. This
        // happens even when the value is JSON null, so an explicit null replaces the constructor
        // default with null.
        var intMask = -1
        var certificateId: String? = null
        var certificateType: Int? = null
        var userId: String? = null
        var isVisible: Boolean? = null
        var approvalStatus: CertificateVerificationStatus? = null
        var uploadDate: String? = null
        var rejectDate: String? = null
        var approveDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra fields
                    // never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    certificateId = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value; clearing a bit that is already
                    // cleared changes nothing.
                    intMask = intMask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    certificateType = nullableIntAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    isVisible = nullableBooleanAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    approvalStatus = nullableCertificateVerificationStatusAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    uploadDate = nullableStringAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    rejectDate = nullableStringAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    approveDate = nullableStringAdapter.fromJson(reader)
                    intMask = intMask and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was present: use the primary constructor, otherwise the defaults constructor with the mask
        if (intMask == 0xFFFFFF00.toInt()) {
            return Certification(certificateId, certificateType, userId, isVisible, approvalStatus, uploadDate, rejectDate, approveDate)
        } else {
            // Parameters are the eight properties, an Int mask and the marker type. In this
            // constructor a set mask bit makes Kotlin use that parameter's declared default, and a
            // cleared bit uses the passed value.
            val localConstructor: Constructor<Certification> = this.constructorRef
                ?: Certification::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType,
                    CertificateVerificationStatus::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask goes in unchanged and the marker slot gets null.
            return localConstructor.newInstance(
                certificateId,
                certificateType,
                userId,
                isVisible,
                approvalStatus,
                uploadDate,
                rejectDate,
                approveDate,
                intMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Certification?) {
        if (value_ == null) {
            // Null values are refused rather than written; wrapping the adapter with nullSafe()
            // handles null before this adapter is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("certificateId")
            nullableStringAdapter.toJson(writer, value_.certificateId)
            writer.name("certificateType")
            // Property certificationType is written under the key certificateType, the same key
            // fromJson reads at index 1.
            nullableIntAdapter.toJson(writer, value_.certificationType)
            writer.name("userId")
            nullableStringAdapter.toJson(writer, value_.userId)
            writer.name("isVisible")
            nullableBooleanAdapter.toJson(writer, value_.isVisible)
            writer.name("approvalStatus")
            nullableCertificateVerificationStatusAdapter.toJson(writer, value_.approvalStatus)
            writer.name("uploadDate")
            nullableStringAdapter.toJson(writer, value_.uploadDate)
            writer.name("rejectDate")
            nullableStringAdapter.toJson(writer, value_.rejectDate)
            writer.name("approveDate")
            // Property approvalDate is written under approveDate, the key fromJson reads at index
            // 7.
            nullableStringAdapter.toJson(writer, value_.approvalDate)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Certification)"
    }
}
