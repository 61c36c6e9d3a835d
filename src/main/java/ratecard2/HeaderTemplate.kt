package ratecard2

/**
 * The header layout of a subscription rate card.
 */
enum class HeaderTemplate {
    None,
    SubscriptionTitle,
    SubscriptionTitleLogo,
    SubscriptionDiscountTitleLogo,
    SubscriptionDiscountCountdownTitle,
    TierTwo,
}
