package com.e2p.network._openapigen.affinitypresentation._enum

/**
 * The backend sends this as an integer; the app names none of its values, so it stands as that number.
 */
typealias ContextItemType = Int
