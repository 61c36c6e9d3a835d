package com.aa.swipe.model

/**
 * Each value equals its constant's name; keep them matching when renaming.
 */
enum class DataCollectionOptions(val value: String) {
    ALLOW("ALLOW"),
    DENY("DENY"),
    NONE("NONE")
}
