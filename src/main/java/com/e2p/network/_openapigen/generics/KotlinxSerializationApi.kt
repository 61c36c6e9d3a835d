package com.e2p.network._openapigen.generics

/**
 * Marks a generated API method whose request and response bodies are (de)serialized with
 * kotlinx.serialization instead of Moshi (see [KotlinxSerializationConverter]).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class KotlinxSerializationApi
