/*
 * Deck card marking an ad slot; its type defaults to SwipeType.Ad.
 */
package app.swipe.items

data class AdSwiperItem(
    override val type: SwipeType = SwipeType.Ad,
) : SwiperItem
