package com.e2p.network._openapigen.interaction._enum

/**
 * The same as the presentation service's.
 */
typealias PaginationType = com.e2p.network._openapigen.affinitypresentation._enum.PaginationType
