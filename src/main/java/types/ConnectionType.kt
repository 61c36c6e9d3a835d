package types

/**
 * Which of the member's connections a matches request lists (sent as its matchType value).
 */
enum class ConnectionType(val value: Int) {
    MatchesWithoutMessages(1),
    MatchesWithMessages(2),
    ReceivedPending(3),
}
