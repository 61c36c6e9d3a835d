/*
 * Reads and writes FetchAccessTokenUseCase.Response.Token as a JSON object whose only recognised
 * key, "token", holds a DomainAccessToken serialized by an adapter fetched once from the supplied
 * Moshi. Parsing collects the token while scanning the keys, then builds the response after the
 * object closes, and it throws if the token was absent or null.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.useCase

import com.lorvobex.coe.profiletransfer.welsania.domain.entity.model.DomainAccessToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
@Suppress(
    names = [
        "DEPRECATION",
        "DEPRECATION_ERROR",
        "RedundantVisibilityModifier",
        "UNCHECKED_CAST",
        "RemoveRedundantQualifierName",
        "UnusedImport",
        "REDUNDANT_PROJECTION",
        "LocalVariableName"
    ]
)
public class FetchAccessTokenUseCase_Response_TokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchAccessTokenUseCase.Response.Token>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val domainAccessTokenAdapter: JsonAdapter<DomainAccessToken> =
        moshi.adapter<DomainAccessToken>(DomainAccessToken::class.java, emptySet(), "token")

    /**
     * Capacity 60 covers the 21-character prefix, the 38-character type name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("FetchAccessTokenUseCase.Response.Token").append(')')
    }

    public override fun fromJson(reader: JsonReader): FetchAccessTokenUseCase.Response.Token {
        var token: DomainAccessToken? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws a JsonDataException naming the path, and a duplicate
                // "token" key replaces the earlier value.
                0 -> token = domainAccessTokenAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, so extra fields are tolerated and ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FetchAccessTokenUseCase.Response.Token(token = token ?: throw
        Util.missingProperty("token", "token", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: FetchAccessTokenUseCase.Response.Token?) {
        // Callers that need to write a null Token must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        domainAccessTokenAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
