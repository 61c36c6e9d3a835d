package app.profile.header

import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeSelectionView
import com.aa.swipe.model.Root
import com.aa.swipe.swiper.model.config.ProfileHeaderType

/**
 * The bio row of a profile card (type Bio or BioWithProfileAttributes): each text with its View
 * visibility, the gender selections, the age / distance texts when the config asks for them, the
 * roots and star sign selections and the row's background colour (null: the default).
 */
data class BioItem(
    val id: Int,
    val order: Int,
    val distanceVisibility: Int,
    val distanceText: String?,
    val occupationVisibility: Int,
    val occupationText: String?,
    val educationVisibility: Int,
    val educationText: String?,
    val faithStatementVisibility: Int,
    val faithStatementText: String?,
    val aboutMeVisibility: Int,
    val aboutMeText: String?,
    val genderVisibility: Int,
    val genderSelections: List<ProfileAttributeSelectionView>,
    val attributeAgeResId: String?,
    val attributeDistance: String?,
    val rootAttributes: List<Root>,
    val starsignAttributes: List<ProfileAttributeSelectionView>,
    val bioItemType: ProfileHeaderType,
    val backgroundColor: Int?
) : UserItem {
    override fun getType(): ProfileHeaderType = bioItemType

    override fun getContextTrackingId(): String? = null
}
