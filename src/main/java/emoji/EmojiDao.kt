package emoji

/**
 * The emoji tables of the app database (EmojiCategoryEntity, EmojiEntity). No code queries them
 * yet.
 */
interface EmojiDao
