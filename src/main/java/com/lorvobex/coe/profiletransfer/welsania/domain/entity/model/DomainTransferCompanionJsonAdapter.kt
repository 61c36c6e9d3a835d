/*
 * Converts DomainTransferCompanion between JSON and the model, with delegate adapters for the
 * decision, the assets Path, the onCloseClick function value and the companion ad. fromJson
 * requires assets and companionAd and lets decision be null or absent. It tracks only onCloseClick
 * in mask0, as the one property with a default. When onCloseClick was read, the primary
 * constructor is called; otherwise the synthetic defaults constructor is found once by reflection,
 * stored in constructorRef and reused. toJson writes the four names in options order.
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
import java.lang.reflect.Constructor
import java.nio.file.Path

/**
 * Adapts [DomainTransferCompanion] to and from JSON. An absent `onCloseClick` takes the
 * model's default value through its synthetic defaults constructor.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "ConstPropertyName", "PrivatePropertyName", "RedundantNullableReturnType")
public class DomainTransferCompanionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DomainTransferCompanion>() {
    /**
     * Indices 0 to 3 drive the when branches; only index 2, onCloseClick, has a matching mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "decision",
        "assets",
        "onCloseClick",
        "companionAd",
    )

    private val nullableDomainTransferDecisionAdapter:
        JsonAdapter<DomainTransferDecision?> =
        MoshiAdapters.adapter<DomainTransferDecision?>(moshi,
            DomainTransferDecision::class.java, "decision", "adapter(...)")
    /**
     * Non-null Path: a null result is rejected with unexpectedNull rather than stored.
     */
    private val pathAdapter: JsonAdapter<Path> =
        MoshiAdapters.adapter<Path>(moshi, Path::class.java, "assets", "adapter(...)")
    /**
     * The type is built with Types.newParameterizedType, so the lookup sees Function0<Unit> rather
     * than the raw Function0.
     */
    private val nullableFunction0OfUnitAdapter: JsonAdapter<Function0<Unit>?> =
        MoshiGenericAdapters.adapter<Function0<Unit>?>(moshi,
            Types.newParameterizedType(Function0::class.java, Unit::class.java), "onCloseClick", "adapter(...)")
    private val domainCompanionAdAdapter: JsonAdapter<DomainCompanionAd> =
        MoshiAdapters.adapter<DomainCompanionAd>(moshi,
            DomainCompanionAd::class.java, "companionAd", "adapter(...)")

    /**
     * Holds the defaults constructor after its first lookup; volatile so a value written by one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<DomainTransferCompanion>? = null

    override fun toString(): String =
        StringLookup.lookup(45, "GeneratedJsonAdapter(DomainTransferCompanion)")

    override fun fromJson(reader: JsonReader): DomainTransferCompanion {
        // Only bit 2 is ever cleared; the other bits stay set whatever the input.
        var mask0 = -1
        var decision: DomainTransferDecision? = null
        var assets: Path? = null
        var onCloseClick: Function0<Unit>? = null
        var companionAd: DomainCompanionAd? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // decision has no mask bit: a missing name and a JSON null both leave it null.
                    decision = nullableDomainTransferDecisionAdapter.fromJson(reader)
                }
                1 -> {
                    // assets and companionAd are required. An explicit null throws Util.unexpectedNull at once,
                    // and a missing name throws Util.missingProperty after the loop on either construction path.
                    assets = pathAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "assets",
                        "assets",
                        reader,
                    )
                }
                2 -> {
                    onCloseClick = nullableFunction0OfUnitAdapter.fromJson(reader)
                    // An explicit null clears the bit too, so onCloseClick becomes null instead of
                    // its default.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    companionAd = domainCompanionAdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "companionAd",
                        "companionAd",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // `onCloseClick` was present, so the primary constructor can be used directly
        if (mask0 == 0xfffffffb.toInt()) {
            // 0xfffffffb is -1 with only bit 2 cleared. With onCloseClick absent, mask0 stays -1
            // and the code goes on to the defaults constructor.
            return DomainTransferCompanion(
                decision = decision,
                assets = assets ?: throw Util.missingProperty("assets", "assets", reader),
                onCloseClick = onCloseClick,
                companionAd = companionAd ?: throw Util.missingProperty("companionAd", "companionAd", reader),
            )
        }

        // The field types in declaration order, then the Int and DEFAULT_CONSTRUCTOR_MARKER slots that take mask0 and
        // null below.
        val localConstructor = constructorRef ?: run {
            // This order must match the model's synthetic constructor. Changing its parameters
            // without a matching change here makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val cs: Array<Class<*>> = arrayOf(
                DomainTransferDecision::class.java,
                Path::class.java,
                Function0::class.java,
                DomainCompanionAd::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            DomainTransferCompanion::class.java.getDeclaredConstructor(*cs).also { this.constructorRef = it }
        }

        // Same required checks as the primary path, since a missing assets or companionAd leaves
        // mask0 untouched and can reach either return.
        return localConstructor.newInstance(
            decision,
            assets ?: throw Util.missingProperty("assets", "assets", reader),
            onCloseClick,
            companionAd ?: throw Util.missingProperty("companionAd", "companionAd", reader),
            mask0,
            null,
        )
    }

    /**
     * Throws on a null model. Otherwise each property is handed to its delegate, including a null
     * decision or onCloseClick.
     */
    override fun toJson(writer: JsonWriter, value_: DomainTransferCompanion?) {
        if (value_ == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("decision")
        nullableDomainTransferDecisionAdapter.toJson(writer, value_.decision)
        writer.name("assets")
        pathAdapter.toJson(writer, value_.assets)
        writer.name("onCloseClick")
        nullableFunction0OfUnitAdapter.toJson(writer, value_.onCloseClick)
        writer.name("companionAd")
        domainCompanionAdAdapter.toJson(writer, value_.companionAd)
        writer.endObject()
    }
}
