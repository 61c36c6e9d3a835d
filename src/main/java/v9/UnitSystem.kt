package v9

/** The member's measurement units; sent as the ordinal. */
enum class UnitSystem {
    Imperial,
    Metric
}
