package com.lorvobex.coe.profiletransfer.welsania

/**
 * Builds a generated adapter's toString text in a buffer of the given capacity.
 */
object StringLookup {
    fun lookup(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    fun build(capacity: Int, text: String): String = lookup(capacity, text)

    fun get(capacity: Int, text: String): String = lookup(capacity, text)
}

object StringBuilders {
    fun build(capacity: Int, text: String): String = StringLookup.lookup(capacity, text)
}
