package ratecard2

/**
 * The kind of offer a rate card package carries: none, an introductory price, or a promotion.
 */
enum class OfferType {
    None,
    Introductory,
    Promotion,
}
