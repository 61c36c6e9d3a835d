package ratecard2

/**
 * How a rate card offer is bought: through the app store, on the web, or with the user choosing between them.
 */
enum class CardType {
    InApp,
    Web,
    UserChoiceDrawer,
}
