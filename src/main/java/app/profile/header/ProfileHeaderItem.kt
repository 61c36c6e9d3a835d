/*
 * Supplies the display values for a profile header card, most of them returned exactly as passed
 * to the constructor. buildSubtitle walks the config item's attribute ids in order and gathers
 * age, distance, pronouns, roots and other attribute texts, then joins them with a bullet.
 * findAttributeText, getPronounsText and getRootsText read the responses of the matching
 * attributes, and truncate shortens only occupation and education text.
 */
package app.profile.header

import attributes.AttributeType
import com.aa.swipe.model.Root
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import com.aa.swipe.swiper.model.config.SwiperConfigItem
import com.elvodex.util.TextFormatter
import profile.attributes.mapping.EmojiIconFormatter
import com.aa.swipe.swiper.model.config.ProfileHeaderType

data class ProfileHeaderItem(
    private val configItem: SwiperConfigItem,
    private val name: String? = null,
    private val selfieVisibility: Boolean = false,
    private val superLikedYouVisibility: Boolean = false,
    private val stickerUrl: String? = null,
    private val stickerVisibility: Boolean = false,
    private val age: String? = null,
    private val roots: List<Root>? = null,
    private val education: String? = null,
    private val occupation: String? = null,
    private var hasNote: Boolean = false,
    private var noteMessage: String? = null,
    private val distance: String? = null,
    private val attributes: List<ProfileAttributeView>,
    private val latestReceivedUserLikeReactionTypeId: Int,
    private val connectionSummaryText: String? = null,
    private val type: ProfileHeaderType = ProfileHeaderType.ProfileHeader,
    private var contextTrackingId: String? = null,
) : ProfileHeaderContract {
    override fun getType(): ProfileHeaderType = type

    override fun getContextTrackingId(): String? = contextTrackingId

    fun getName(): String? = name

    /**
     * Every Roots attribute yields one string per response, made of its icons converted to emoji,
     * a space and its name; rootCategory is the same element as category, fetched again by index,
     * and the list is empty when no Roots attribute exists.
     */
    fun getRootsText() = attributes.filter { it.id == AttributeType.Roots.id }.flatMap {
        it.responses.mapIndexed { categoryIndex, category ->
            val rootCategory = it.responses.get(categoryIndex)
            "${EmojiIconFormatter.convertUnicodeToEmoji(category.icons)} ${rootCategory.name}"
        }
    }

    /**
     * Only the first Pronouns attribute counts; its response names are sorted alphabetically and
     * joined, so "she" and "her" give "her / she", and the result is null when there is no
     * Pronouns attribute.
     */
    fun getPronounsText(): String? {
        return attributes.filter { it.id == AttributeType.Pronouns.id }
            .firstOrNull()
            ?.responses
            ?.map { it.name }
            ?.sortedBy { it }
            ?.joinToString(" / ")
    }

    fun isSelfieVisible() = selfieVisibility

    fun isSuperLikedYouVisible() = superLikedYouVisibility

    fun getStickerUrl(): String? = stickerUrl

    fun isStickerVisible() = stickerVisibility

    fun getLatestReceivedUserLikeReactionTypeId() = latestReceivedUserLikeReactionTypeId

    fun buildSubtitle(): String {
        val subtitleParts = mutableListOf<String>()

        // Parts are added in the order of attributeIds, so the config item decides the subtitle
        // order; each id is converted with toInt before matching.
        configItem.attributeIds.forEach { value ->
            when (value.toInt()) {
                // pseudo attribute id for the age
                -1001 -> {
                    age?.let { subtitleParts.add(it) }
                }
                // pseudo attribute id for the distance
                -1002 -> {
                    distance?.let { subtitleParts.add(it) }
                }
                AttributeType.Pronouns.id -> {
                    // Null and empty pronoun text are both dropped, so no empty part appears
                    // between bullets.
                    getPronounsText()?.takeIf { it.isNotEmpty() }?.let { subtitleParts.add(it) }
                }
                AttributeType.Roots.id -> {
                    // Each root is added as its own part with no emptiness check, so two roots
                    // appear as two bullet-separated entries.
                    subtitleParts.addAll(getRootsText())
                }
                // Occupation and education text is capped at 50 characters through truncate, while
                // other attribute text is added at full length.
                AttributeType.OccupationJob.id,
                AttributeType.MyEducation.id -> {
                    findAttributeText(attributes, value.toInt())
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { subtitleParts.add(truncate(it)) }
                }
                else -> {
                    findAttributeText(attributes, value.toInt())
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { subtitleParts.add(it) }
                }
            }
        }
        // The bullet is padded with spaces, so parts "29" and "her / she" give "29 • her / she";
        // with no parts the result is an empty string.
        return subtitleParts.joinToString(" $BULLET_CHARACTER ")
    }

    /**
     * Finds the text value of a specific attribute (or its options) by ID within a list of profile attributes.
     */
    fun findAttributeText(
        profileAttributes: List<ProfileAttributeView>,
        attributeId: Int,
    ): String? =
        profileAttributes
            .find { it.id == attributeId }
            ?.responses
            ?.mapNotNull { selection -> selection.name.let { TextFormatter.format(it) } }
            ?.joinToString()

    fun hasNote(): Boolean = hasNote

    fun getNoteMessage(): String? = noteMessage

    fun getConfigItem(): SwiperConfigItem = configItem

    fun getConnectionSummaryText(): String? = connectionSummaryText

    /**
     * Truncates text to 50 characters, trims it and adds ellipsis if needed
     */
    fun truncate(value: String) = if (value.length > 50) value.substring(0, 50).trim() + "..." else value

    companion object {
        /**
         * Separator placed between subtitle parts by buildSubtitle.
         */
        const val BULLET_CHARACTER = "•"
    }
}
