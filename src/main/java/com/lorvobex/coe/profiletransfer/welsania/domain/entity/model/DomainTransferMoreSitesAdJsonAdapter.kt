/*
 * Converts DomainTransferMoreSitesAd to and from JSON with Moshi, where the onCloseClick
 * constructor parameter has a default value. While reading, a bit mask records whether
 * onCloseClick was present. If it was, the plain constructor is called directly. Otherwise a
 * reflective constructor that also takes the mask is looked up once, cached in constructorRef and
 * used, so that the class applies its own default. assets and moreSitesAd are required, while
 * decision and onCloseClick may be null.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.nio.file.Path

class DomainTransferMoreSitesAdJsonAdapter(moshi: Moshi) :
    JsonAdapter<DomainTransferMoreSitesAd>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to the others; concurrent
     * first reads may each perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DomainTransferMoreSitesAd>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("decision", "assets",
            "onCloseClick", "moreSitesAd")

    private val nullableDomainTransferDecisionAdapter: JsonAdapter<DomainTransferDecision?> =
        moshi.adapter(DomainTransferDecision::class.java, emptySet(),
            "decision")

    private val pathAdapter: JsonAdapter<Path> = moshi.adapter(Path::class.java,
        emptySet(), "assets")

    /**
     * Looked up for the parameterized type Function0<Unit>, so whatever the Moshi instance returns
     * for that type decides how the callback is read and written.
     */
    private val nullableFunction0OfUnitAdapter: JsonAdapter<(() -> Unit)?> =
        moshi.adapter(Types.newParameterizedType(Function0::class.java, Unit::class.java),
            emptySet(), "onCloseClick")

    private val domainMoreSitesAdAdapter: JsonAdapter<DomainMoreSitesAd> =
        moshi.adapter(DomainMoreSitesAd::class.java, emptySet(), "moreSitesAd")

    override fun toString(): String = "GeneratedJsonAdapter(DomainTransferMoreSitesAd)"

    override fun fromJson(reader: JsonReader): DomainTransferMoreSitesAd {
        var decision: DomainTransferDecision? = null
        var assets: Path? = null
        var onCloseClick: (() -> Unit)? = null
        var moreSitesAd: DomainMoreSitesAd? = null
        // Bit set = constructor parameter was absent and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> decision = nullableDomainTransferDecisionAdapter.fromJson(reader)
                1 -> {
                    assets = pathAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("assets", "assets", reader)
                }
                2 -> {
                    onCloseClick = nullableFunction0OfUnitAdapter.fromJson(reader)
                    // Clears bit 2, the position of onCloseClick among the constructor parameters:
                    // -1 and 0xfffffffb gives -5. This happens even for an explicit JSON null, so
                    // a present null is passed through as null and the default is not used.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    moreSitesAd = domainMoreSitesAdAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("moreSitesAd", "moreSitesAd", reader)
                }
            }
        }
        reader.endObject()
        // Only the onCloseClick branch changes the mask, so this is true exactly when that key was
        // present; then every argument is known and the plain constructor is enough.
        if (mask == 0xfffffffb.toInt()) {
            if (assets == null) {
                throw Util.missingProperty("assets", "assets", reader)
            }
            if (moreSitesAd == null) {
                throw Util.missingProperty("moreSitesAd", "moreSitesAd", reader)
            }
            return DomainTransferMoreSitesAd(decision, assets, onCloseClick, moreSitesAd)
        }
        // onCloseClick was absent: go through the synthetic defaults constructor
        val localConstructor: Constructor<DomainTransferMoreSitesAd> = this.constructorRef
            ?: DomainTransferMoreSitesAd::class.java.getDeclaredConstructor(
                DomainTransferDecision::class.java, Path::class.java, Function0::class.java,
                DomainMoreSitesAd::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The lookup above must match the class's defaults constructor exactly: the four
        // properties in declaration order, then the int mask and the marker type. Adding or
        // reordering a property therefore changes both that parameter list and the bit position
        // cleared in the loop.
        if (assets == null) {
            throw Util.missingProperty("assets", "assets", reader)
        }
        if (moreSitesAd == null) {
            throw Util.missingProperty("moreSitesAd", "moreSitesAd", reader)
        }
        // With onCloseClick absent the mask stays -1, so bit 2 is set and the null passed for
        // onCloseClick is replaced by its declared default. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(decision, assets, onCloseClick, moreSitesAd, mask, null)
    }

    /**
     * Writes all four keys through the same nested adapters used for reading, including the
     * callback in onCloseClick.
     */
    override fun toJson(writer: JsonWriter, value_: DomainTransferMoreSitesAd?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decision")
        nullableDomainTransferDecisionAdapter.toJson(writer, value_.decision)
        writer.name("assets")
        pathAdapter.toJson(writer, value_.assets)
        writer.name("onCloseClick")
        nullableFunction0OfUnitAdapter.toJson(writer, value_.onCloseClick)
        writer.name("moreSitesAd")
        domainMoreSitesAdAdapter.toJson(writer, value_.moreSitesAd)
        writer.endObject()
    }
}
