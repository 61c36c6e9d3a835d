package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import Tp.h_2
import Tp.k_2
import Tp.q_2
import Tp.t_2
import Tp.x_2
import Up.c_2
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import java.lang.reflect.Constructor

/**
 * Adapts [DomainSensitiveFactors] to and from JSON. Optional fields that are absent from
 * the JSON take the model's default values through its synthetic defaults constructor.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "ConstPropertyName", "PrivatePropertyName", "RedundantNullableReturnType")
public class DomainSensitiveFactorsJsonAdapter(
    moshi: t_2,
) : h_2<DomainSensitiveFactors>() {
    /**
     * The position of each name here is the index that N(options) returns, so reordering this list
     * means renumbering the when branches in fromJson to match.
     */
    private val options: k_2.b_2 = k_2.b_2.a(
        "religion",
        "ethnicity",
        "sexualRole",
        "politics",
        "preciseLocation",
        "preciseSelectedLocation",
        "smoking",
        "marijuana",
        "drinking",
        "preferences",
    )

    /**
     * Shared by religion, ethnicity and sexualRole.
     */
    private val nullableListOfStringAdapter: h_2<List<String>?> =
        MoshiGenericAdapters.adapter<List<String>?>(moshi,
            x_2.j(List::class.java, String::class.java), "religion", "adapter(...)")
    /**
     * Shared by politics, smoking, marijuana and drinking.
     */
    private val nullableStringAdapter: h_2<String?> =
        MoshiAdapters.adapter<String?>(moshi, String::class.java, "politics", "adapter(...)")
    /**
     * Typed non-null because preciseLocation is required, so a null result is rejected in fromJson
     * rather than stored.
     */
    private val domainLocationAdapter: h_2<DomainLocation> =
        MoshiAdapters.adapter<DomainLocation>(moshi, DomainLocation::class.java, "preciseLocation", "adapter(...)")
    private val nullableListOfDomainLocationAdapter: h_2<List<DomainLocation>?> =
        MoshiGenericAdapters.adapter<List<DomainLocation>?>(moshi,
            x_2.j(List::class.java, DomainLocation::class.java), "preciseSelectedLocation", "adapter(...)")
    private val nullableDomainSensitivePreferencesAdapter:
        h_2<DomainSensitivePreferences?> =
        MoshiAdapters.adapter<DomainSensitivePreferences?>(moshi,
            DomainSensitivePreferences::class.java, "preferences", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<DomainSensitiveFactors>? = null

    override fun toString(): String =
        StringLookup.lookup(44, "GeneratedJsonAdapter(DomainSensitiveFactors)")

    override fun fromJson(reader: k_2): DomainSensitiveFactors {
        // Starts with all 32 bits set. Reading an optional field clears its bit, even when the
        // value read is null, so an explicit null replaces the model's default. A bit left set
        // selects the default. Ten fields fit in one Int.
        var mask0 = -1
        var religion: List<String>? = null
        var ethnicity: List<String>? = null
        var sexualRole: List<String>? = null
        var politics: String? = null
        var preciseLocation: DomainLocation? = null
        var preciseSelectedLocation: List<DomainLocation>? = null
        var smoking: String? = null
        var marijuana: String? = null
        var drinking: String? = null
        var preferences: DomainSensitivePreferences? = null

        reader.d()
        while (reader.s()) {
            when (reader.N(options)) {
                0 -> {
                    religion = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    ethnicity = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    sexualRole = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    politics = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                // Required, so it has no mask bit and bit 4 always stays set. An explicit null
                // throws c_2.w here, while a missing name is caught only after the loop.
                4 -> {
                    preciseLocation = domainLocationAdapter.fromJson(reader) ?: throw c_2.w(
                        "preciseLocation",
                        "preciseLocation",
                        reader,
                    )
                }
                5 -> {
                    preciseSelectedLocation = nullableListOfDomainLocationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    smoking = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    marijuana = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    drinking = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    preferences = nullableDomainSensitivePreferencesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.i0()
                    reader.p0()
                }
            }
        }
        reader.q()

        // Every optional field was present, so the primary constructor can be used directly
        if (mask0 == 0xfffffc10.toInt()) {
            // Reached only when bits 0–3 and 5–9 (0x3EF) were all cleared: -1 with those bits
            // cleared is 0xFFFFFC10.
            return DomainSensitiveFactors(
                religion = religion,
                ethnicity = ethnicity,
                sexualRole = sexualRole,
                politics = politics,
                preciseLocation = preciseLocation ?: throw c_2.o("preciseLocation", "preciseLocation", reader),
                preciseSelectedLocation = preciseSelectedLocation,
                smoking = smoking,
                marijuana = marijuana,
                drinking = drinking,
                preferences = preferences,
            )
        }

        // The ten field types are listed in declaration order, with List erased because generic
        // arguments are not visible at runtime. The trailing Int and c_2.c slots receive mask0 and
        // null below.
        val localConstructor = constructorRef ?: run {
            val cs: Array<Class<*>> = arrayOf(
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                DomainLocation::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                DomainSensitivePreferences::class.java,
                Int::class.javaPrimitiveType!!,
                c_2.c,
            )
            DomainSensitiveFactors::class.java.getDeclaredConstructor(*cs).also { this.constructorRef = it }
        }

        // preciseLocation is checked here as well, because the direct path above is skipped
        // whenever any optional field is missing.
        return localConstructor.newInstance(
            religion,
            ethnicity,
            sexualRole,
            politics,
            preciseLocation ?: throw c_2.o("preciseLocation", "preciseLocation", reader),
            preciseSelectedLocation,
            smoking,
            marijuana,
            drinking,
            preferences,
            mask0,
            null,
        )
    }

    /**
     * A null value is refused rather than written. Every name is written whatever its value, in
     * the same order as options.
     */
    override fun toJson(writer: q_2, value_: DomainSensitiveFactors?) {
        if (value_ == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.w("religion")
        nullableListOfStringAdapter.toJson(writer, value_.religion)
        writer.w("ethnicity")
        nullableListOfStringAdapter.toJson(writer, value_.ethnicity)
        writer.w("sexualRole")
        nullableListOfStringAdapter.toJson(writer, value_.sexualRole)
        writer.w("politics")
        nullableStringAdapter.toJson(writer, value_.politics)
        writer.w("preciseLocation")
        domainLocationAdapter.toJson(writer, value_.preciseLocation)
        writer.w("preciseSelectedLocation")
        nullableListOfDomainLocationAdapter.toJson(writer, value_.preciseSelectedLocation)
        writer.w("smoking")
        nullableStringAdapter.toJson(writer, value_.smoking)
        writer.w("marijuana")
        nullableStringAdapter.toJson(writer, value_.marijuana)
        writer.w("drinking")
        nullableStringAdapter.toJson(writer, value_.drinking)
        writer.w("preferences")
        nullableDomainSensitivePreferencesAdapter.toJson(writer, value_.preferences)
        writer.r()
    }
}
