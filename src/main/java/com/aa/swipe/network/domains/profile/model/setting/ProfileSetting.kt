/*
 * Holds one profile setting that Moshi's generated adapter builds from JSON, plus local UI state
 * kept out of the JSON. It is also a hand-written Android Parcelable. writeToParcel writes every
 * field in a fixed order: each nullable field gets a 0/1 presence flag first, and enums go in as
 * their names. The nested options and selections write themselves inline through their own
 * writeToParcel. CREATOR reads the values back in exactly that order, so any field that is added,
 * removed or moved must change in both places together.
 */
package com.aa.swipe.network.domains.profile.model.setting

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import com.aa.swipe.R
import com.aa.swipe.network.domains.profile.model.MeasurementSystem
import profile.setting.AttributeImportance
import profile.setting.ProfileSettingInputType

@JsonClass(generateAdapter = true)
data class ProfileSetting(

		@Json(name = "id")
		val id: Int,

		@Json(name = "showOnNonMutual")
		val showOnNonMutual: Boolean = false,

		@Json(name = "isSeekable")
		val isSeekable: Boolean = false,

		@Json(name = "editMode")
		val editMode: AttributeImportance,

		@Json(name = "inputType")
		val inputType: ProfileSettingInputType,

		@Json(name = "minAllowed")
		val minAllowed: Int? = null,

		@Json(name = "maxAllowed")
		val maxAllowed: Int? = null,

		@Json(name = "text")
		val text: String?,

		@Json(name = "category")
		val category: Int,

		@Json(name = "displayOrder")
		val displayOrder: Int,

		@Json(name = "isShowOnProfileUserEditable")
		val isShowOnProfileUserEditable: Boolean = false,

		@Json(name = "supportedAppUseModes")
		val supportedAppUseModes: List<Int>? = emptyList(),

		@Json(name = "icons")
		var icons: List<String> = emptyList(),

		@Json(name = "options")
		val options: List<ProfileSettingOption>,

		@Json(name = "measurementSystem")
		val measurementSystem: MeasurementSystem? = MeasurementSystem.UNDEFINED,
		// Local UI state, not part of the JSON payload
		@Transient
		var showOnMyProfile: Boolean = true,
		@Transient
		var updated: Boolean = false,
		@Transient
		var selections: List<ProfileSettingSelectionDTO> = listOf(),
		@Transient
		var editHintTextResId: Int = R.string.member_profile
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The sequence of writes below is the parcel layout that createFromParcel must mirror step for
	 * step.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		with(this@ProfileSetting) {
			dest.writeInt(id)
			dest.writeInt(if (showOnNonMutual) 1 else 0)
			dest.writeInt(if (isSeekable) 1 else 0)
			dest.writeString(editMode.name)
			dest.writeString(inputType.name)
			// A nullable Int becomes a flag and then a value: minAllowed = 5 writes 1 then 5,
			// while null writes a single 0.
			if (minAllowed == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(minAllowed)
			}
			if (maxAllowed == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(maxAllowed)
			}
			dest.writeString(text)
			dest.writeInt(category)
			dest.writeInt(displayOrder)
			dest.writeInt(if (isShowOnProfileUserEditable) 1 else 0)
			// A null list and an empty list stay distinct: null writes 0, while an empty list
			// writes 1 then a size of 0, so it reads back as an empty list.
			if (supportedAppUseModes == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(supportedAppUseModes.size)
				supportedAppUseModes.forEach { dest.writeInt(it) }
			}
			dest.writeStringList(icons)
			dest.writeInt(options.size)
			// Each option writes its fields directly into this same parcel, so they are read back
			// with ProfileSettingOption.CREATOR from the same position.
			options.forEach { it.writeToParcel(dest, flags) }
			if (measurementSystem == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeString(measurementSystem.name)
			}
			// The local UI state travels with the parcel even though the JSON never carries it.
			dest.writeInt(if (showOnMyProfile) 1 else 0)
			dest.writeInt(if (updated) 1 else 0)
			dest.writeInt(selections.size)
			selections.forEach { it.writeToParcel(dest, flags) }
			dest.writeInt(editHintTextResId)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProfileSetting> = object : Parcelable.Creator<ProfileSetting> {
			override fun createFromParcel(parcel: Parcel): ProfileSetting {
				return with(parcel) {
					val id = readInt()
					val showOnNonMutual = readInt() != 0
					val isSeekable = readInt() != 0
					// valueOf throws if the stored name is not a constant of the enum. The name
					// was written from a non-null enum, so readString is expected to return a
					// value here.
					val editMode = AttributeImportance.valueOf(readString()!!)
					val inputType = ProfileSettingInputType.valueOf(readString()!!)
					// The value is read only when the flag is nonzero, matching the writer, which
					// wrote no value for null.
					val minAllowed = if (readInt() == 0) null else readInt()
					val maxAllowed = if (readInt() == 0) null else readInt()
					val text  = readString()
					val category = readInt()
					val displayOrder = readInt()
					val isShowOnProfileUserEditable = readInt() != 0
					var supportedAppUseModes: ArrayList<Int>? = null
					if (readInt() != 0) {
						val size = readInt()
						supportedAppUseModes = ArrayList(size)
						for (i in 0 until size) {
							supportedAppUseModes.add(readInt())
						}
					}
					// The icons list is written with writeStringList, so it is read back as a list
					// here and asserted non-null.
					val icons = createStringArrayList()!!
					val optionsCount = readInt()
					val options = ArrayList<ProfileSettingOption>(optionsCount)
					for (i in 0 until optionsCount) {
						options.add(ProfileSettingOption.CREATOR.createFromParcel(parcel))
					}
					val measurementSystem = if (readInt() == 0) null else MeasurementSystem.valueOf(readString()!!)
					val showOnMyProfile = readInt() != 0
					val updated = readInt() != 0
					val selectionCount = readInt()
					val selections = ArrayList<ProfileSettingSelectionDTO>(selectionCount)
					for (i in 0 until selectionCount) {
						selections.add(ProfileSettingSelectionDTO.CREATOR.createFromParcel(parcel))
					}
					val hintText = readInt()

					// The arguments are positional and must follow the constructor's declaration
					// order.
					ProfileSetting(id, showOnNonMutual, isSeekable, editMode, inputType, minAllowed,
							maxAllowed, text, category, displayOrder, isShowOnProfileUserEditable,
							supportedAppUseModes, icons, options, measurementSystem, showOnMyProfile, updated, selections, hintText)
				}
			}

			override fun newArray(size: Int): Array<ProfileSetting?> {
				return arrayOfNulls(size)
			}
		}
	}
}
