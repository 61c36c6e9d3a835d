package rewards

/**
 * Kind of a streak or challenge reward, read by its name from the reward's "rewardType".
 */
enum class RewardType {
    TopSpot,
    LikePlus,
    Note,
    Nift,
}
