/*
 * Key response with a string id and an RSAPublicKey read from x509_material through a registered
 * adapter.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.publicKey.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.security.interfaces.RSAPublicKey

@JsonClass(generateAdapter = true)
data class PublicKeyResponse(
    val id: String,
    @Json(name = "x509_material") val key: RSAPublicKey,
)
