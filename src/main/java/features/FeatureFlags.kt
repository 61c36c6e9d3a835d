package features

/**
 * The app's feature switches. Each starts from its built-in default; the developer settings can
 * switch one on or off for this run with [setEnabled].
 */
enum class FeatureFlags(private val defaultEnabled: Boolean) {
    OnboardingTextUpdates(true),
    NotesEnabled(true),
    DockerSensitiveData(true),
    SelfieVerification(true),
    MessageModerationConsentEnabled(true),
    AlcDiscounts(true),
    // Checkout on the web leaves the app's store billing; off unless switched on.
    WebCheckoutEnabled(false),
    TierThree(true),
    SuperBoostInRateCard(true),
    Reactions(true),
    ContextualMenu(true),
    Streaks(true),
    // On: the gender step also sets the seeking gender that registration needs (the seeking step only asks members being repositioned).
    SocialRepositioningEnabled(true),
    EvveTra(true),
    SWLYSwiperInterstitialsEnabled(true),
    SWLYFirstUpSectionsEnabled(true),
    RiveBoost(true),
    ReadReceipt(true),
    PowerBoostV2(true),
    PowerBoost(true),
    PortalsEnabled(true),
    LocalCurrency(true),
    DordaRiaEnabled(true),
    AutoSelectForGenderEnabled(false),
    UpsellHighTierEnabled(true),
    UpsellAfterRateCardPurchase(true),
    // Ad-driven features stay off: no ad network serves this app here.
    UpsellAds(false),
    RewardedVideos(false),
    UpdatedAccountDeletionFlow(true),
    SwlyAlc(true),
    SWLYConnectionsCtaEnabled(true),
    RateCardDiscounts(true),
    PushOptInPrimerEnabled(true),
    PriorityLikesBannerOnMessages(true),
    PauseProfilePresentation(true),
    GoogleSignIn(true),
    EmailVerification(true),
    // Server-sent base URLs would point the app away from its configured environment.
    DynamicUrlsEnabled(false),
    ChallengesEnabled(true),
    BlurredDordaRiaEnabled(false),
    TikTokEnabled(true),
    FacePhotoFormat(true),
    AgeAssuranceEnabled(true);

    private var override: Boolean? = null

    fun isEnabled(): Boolean = override ?: defaultEnabled

    fun setEnabled(enabled: Boolean?) {
        override = enabled
    }
}
