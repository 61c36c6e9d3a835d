/*
 * Turns one ProfileSetting, plus a hint string and two colors, into a single SelectionOption that
 * a settings row can display, and emits it on profileSettingState. configure must run first,
 * because it fills the lateinit fields that refresh and publishState read. Each publishState call
 * builds the selection label, picks the hint color or the text color, shows either the arrow or
 * the remove button, and adds the setting's icon and the emoji of the first chosen option.
 */
package com.aa.swipe.profile.setting.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import attributes.AttributeType
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.elvodex.util.setLiveDataValue
import profile.setting.ProfileSettingInputType
import livedata.MutableEventLiveData
import profile.attributes.mapping.EmojiIconFormatter
import app.model.selection.SelectionOption

class ProfileSettingDetailViewModel : ViewModel() {
    /**
     * Set by configure together with the hint; publishState uses this color only when the label it
     * shows is the hint itself.
     */
    private var selectionHintColor: Int = -1
    private var selectionTextColor: Int = -1

    lateinit var profileSetting: ProfileSetting
    lateinit var selectionHint: String

    /**
     * Observers get an EmptySelectionOption until the first publishState call replaces it.
     */
    private val mProfileSettingState =
        MutableEventLiveData<SelectionOption>(SelectionOption.EmptySelectionOption())
    val profileSettingState: LiveData<SelectionOption> = mProfileSettingState

    private fun buildSelectionText(
        profileSetting: ProfileSetting,
        selectionHint: String,
    ): String {
        // Branch order matters: no selection shows the hint, and the slider check comes before the
        // pronoun check. Slider selections follow option order and join as "low - high". Other
        // names are sorted, so ["b", "a"] gives "a / b" for pronouns, or "a, b" otherwise.
        return when {
            profileSetting.selections.isEmpty() ->
                selectionHint

            // indexOfFirst returns -1 when a selection's optionId is not among the options, so
            // such a selection sorts ahead of every matched one.
            profileSetting.inputType == ProfileSettingInputType.MultiRangeSlider -> {
                profileSetting.selections
                    .sortedBy { selection ->
                        profileSetting.options.indexOfFirst { it.id == selection.optionId }
                    }
                    .map { it.name }
                    .joinToString(" - ")
            }

            profileSetting.id == AttributeType.Pronouns.id -> {
                profileSetting.selections
                    .map { it.name }
                    .sortedBy { it }
                    .joinToString(" / ")
            }

            else -> {
                profileSetting.selections
                    .map { it.name }
                    .sortedBy { it }
                    .joinToString()
            }
        }
    }

    /**
     * The converted icon is used twice: as the emoji, and as the start of the title.
     */
    private fun formatSettingValue(profileSetting: ProfileSetting): String {
        return EmojiIconFormatter.convertUnicodeToEmoji(profileSetting.icons)
    }

    fun configure(
        profileSetting: ProfileSetting,
        selectionHint: String,
        selectionHintColor: Int,
        selectionTextColor: Int,
    ) {
        this.profileSetting = profileSetting
        this.selectionHint = selectionHint
        this.selectionHintColor = selectionHintColor
        this.selectionTextColor = selectionTextColor
        publishState()
    }

    fun refresh(profileSetting: ProfileSetting) {
        // Updates for a different setting id are ignored. Reading this.profileSetting before
        // configure throws, because the field is lateinit.
        if (profileSetting.id == this.profileSetting.id) {
            this.profileSetting = profileSetting
            publishState()
        }
    }

    fun publishState() {
        val selectionText = buildSelectionText(profileSetting, selectionHint)
        // buildSelectionText returns the hint exactly when there are no selections, so comparing
        // the strings tells the empty case apart.
        val textColor = if (selectionText == selectionHint) {
            selectionHintColor
        } else {
            selectionTextColor
        }

        val hasSelection = profileSetting.selections.isNotEmpty()
        // The arrow and the remove button are never visible together: with no selection only the
        // arrow shows, and with one or more only the remove button shows.
        val arrowVisibility = if (hasSelection) View.GONE else View.VISIBLE
        val removeButtonVisibility = if (hasSelection) View.VISIBLE else View.GONE
        val selectedValue = formatSettingValue(profileSetting)
        val selectedQuestion = profileSetting.text ?: ""

        // Only the first selection's option supplies the emoji; with no selection, or no matching
        // option, the emoji is "".
        val matchingOption = profileSetting.options.find {
            it.id == profileSetting.selections.firstOrNull()?.optionId
        }

        val selectionEmoji = matchingOption
            ?.let { EmojiIconFormatter.convertUnicodeToEmoji(it.emojiDrawable) }
            ?: ""

        // The title joins icon and question text with two spaces, so an icon "★" and the text
        // "Height" give "★  Height".
        val preferenceOption = SelectionOption.ConcreteSelectionOption(
            id = profileSetting.id,
            emoji = selectedValue,
            name = selectedQuestion,
            title = selectedValue + "  " + selectedQuestion,
            selections = selectionText,
            selectionsEmoji = selectionEmoji,
            selectionsTextColor = textColor,
            removeSelectionButtonVisibility = removeButtonVisibility,
            selectionArrowVisibility = arrowVisibility,
        )

        mProfileSettingState.setLiveDataValue(preferenceOption)
    }
}
