package challenge

/**
 * Kind of a challenge, sent as its integer value in the challenge start and complete requests.
 */
enum class ChallengeType(val value: Int) {
    CURRENTLY_INTO(1),
}
