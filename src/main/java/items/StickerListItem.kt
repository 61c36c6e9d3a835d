package items

/**
 * A row of the sticker lists: a sticker or a sticker category.
 */
interface StickerListItem
