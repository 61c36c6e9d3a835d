package com.e2p.network._openapigen.generics

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Hands the bodies of methods annotated with [KotlinxSerializationApi] to the given
 * kotlinx.serialization converter factory and leaves every other method to the next factory.
 */
class KotlinxSerializationConverter(
    private val delegate: Converter.Factory,
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        if (methodAnnotations.any { it is KotlinxSerializationApi }) {
            delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        } else {
            null
        }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        if (annotations.any { it is KotlinxSerializationApi }) {
            delegate.responseBodyConverter(type, annotations, retrofit)
        } else {
            null
        }
}
