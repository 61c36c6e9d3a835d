package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import Tp.h_2
import Tp.k_2
import Tp.q_2
import Tp.t_2
import Up.c_2
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import java.net.URI
import java.util.UUID

/**
 * Adapts [DomainTransferConfirmation] to and from JSON; both fields are required.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "ConstPropertyName", "PrivatePropertyName", "RedundantNullableReturnType")
public class DomainTransferConfirmationJsonAdapter(
    moshi: t_2,
) : h_2<DomainTransferConfirmation>() {
    /**
     * Each index returned by N(options) must match its branch in fromJson.
     */
    private val options: k_2.b_2 = k_2.b_2.a(
        "transferId",
        "downloadLink",
    )

    private val uUIDAdapter: h_2<UUID> =
        MoshiAdapters.adapter<UUID>(moshi, UUID::class.java, "transferId", "adapter(...)")
    private val uRIAdapter: h_2<URI> =
        MoshiAdapters.adapter<URI>(moshi, URI::class.java, "downloadLink", "adapter(...)")

    override fun toString(): String =
        StringLookup.lookup(48, "GeneratedJsonAdapter(DomainTransferConfirmation)")

    /**
     * Neither field has a default, so there is no mask and no cached constructor, and the primary
     * constructor is always used.
     */
    override fun fromJson(reader: k_2): DomainTransferConfirmation {
        var transferId: UUID? = null
        var downloadLink: URI? = null

        reader.d()
        while (reader.s()) {
            when (reader.N(options)) {
                0 -> {
                    // An explicit null for either field throws c_2.w immediately. A missing field
                    // throws c_2.o once reading has finished.
                    transferId = uUIDAdapter.fromJson(reader) ?: throw c_2.w(
                        "transferId",
                        "transferId",
                        reader,
                    )
                }
                1 -> {
                    downloadLink = uRIAdapter.fromJson(reader) ?: throw c_2.w(
                        "downloadLink",
                        "downloadLink",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.i0()
                    reader.p0()
                }
            }
        }
        reader.q()

        return DomainTransferConfirmation(
            transferId = transferId ?: throw c_2.o("transferId", "transferId", reader),
            downloadLink = downloadLink ?: throw c_2.o("downloadLink", "downloadLink", reader),
        )
    }

    /**
     * A null value is refused. Both names are always written, transferId first.
     */
    override fun toJson(writer: q_2, value_: DomainTransferConfirmation?) {
        if (value_ == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.w("transferId")
        uUIDAdapter.toJson(writer, value_.transferId)
        writer.w("downloadLink")
        uRIAdapter.toJson(writer, value_.downloadLink)
        writer.r()
    }
}
