package com.e2p.network._openapigen.generics

/**
 * A generated enum whose wire value is an integer.
 */
interface IntEnum {
    val value: Int
}
