package profile.attributes.mapping

import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeSelectionView

object ProfileSettingMapper {
    /**
     * Maps from domain model (ProfileAttributeSelectionView) to DTO (ProfileSettingSelectionDTO).
     * A missing name becomes an empty string.
     */
    fun List<ProfileAttributeSelectionView>.toAttributeSelectionDtos(): List<ProfileSettingSelectionDTO> {
        // The output keeps the input order and size. A null name becomes "", never null.
        return map { selection ->
            ProfileSettingSelectionDTO(
                optionId = selection.value,
                value = selection.value,
                text = selection.name ?: "",
                name = selection.name ?: "",
            )
        }
    }

    /**
     * Maps from API model (ProfileSettingOption) to DTO (ProfileSettingSelectionDTO).
     * 
     * Options without a name are skipped.
     * 
     * @return List of ProfileSettingSelectionDTO
     */
    fun List<ProfileSettingOption>.toSelectionDtos(): List<ProfileSettingSelectionDTO> {
        // Nameless options are dropped, so the result can be shorter than the input and its
        // indexes may not line up with the source list.
        return mapNotNull { option ->
            val name = option.name ?: return@mapNotNull null
            
            ProfileSettingSelectionDTO(
                optionId = option.id,
                value = option.value,
                text = name,
                name = name,
            )
        }
    }

    /** Plain-call form of [toAttributeSelectionDtos] (`ProfileSettingMapper.toAttributeSelectionDtos(list)`). */
    @JvmName("attributeSelectionsToDtos")
    fun toAttributeSelectionDtos(selections: List<ProfileAttributeSelectionView>): List<ProfileSettingSelectionDTO> =
        selections.toAttributeSelectionDtos()

    /** Plain-call form of [toSelectionDtos] (`ProfileSettingMapper.toSelectionDtos(options)`). */
    @JvmName("optionsToSelectionDtos")
    fun toSelectionDtos(options: List<ProfileSettingOption>): List<ProfileSettingSelectionDTO> = options.toSelectionDtos()
}
