package ratecard

/**
 * Term of a rate-card package (sent by name). Sent and read as its name.
 */
enum class TermType {
    Unknown, Week, Month, Year,
}
