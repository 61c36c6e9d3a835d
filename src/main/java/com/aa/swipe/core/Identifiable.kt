/*
 * Contract for types that expose a string key identifying them.
 */
package com.aa.swipe.core

interface Identifiable {
    val key: String
}
