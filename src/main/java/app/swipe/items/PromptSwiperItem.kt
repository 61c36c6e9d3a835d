/*
 * Deck card marking a prompt slot; its type defaults to SwipeType.Prompt.
 */
package app.swipe.items

data class PromptSwiperItem(
    override val type: SwipeType = SwipeType.Prompt,
) : SwiperItem
