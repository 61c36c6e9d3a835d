/*
 * Holds one consent category with its partners and derives its granted state, status colour and a
 * summary sentence from the allow-new-trackers switch and the partners' grants. isGranted drives
 * getStatusColor. buildConsentText picks a sentence first by special category, then by how many
 * partners are granted, and appends a new-trackers clause for other categories. partners and
 * allowNewTrackers are mutable, so every result reflects the state at call time.
 */
package consent

import android.content.Context
import androidx.core.content.ContextCompat
import category.CategoryIds
import com.aa.swipe.R
import partner.ConsentPartner

data class ConsentCategory(
    val id: String,
    val name: String,
    val description: String,
    val required: Boolean,
    val editable: Boolean,
    var allowNewTrackers: Boolean,
    val allowNewTrackersEditable: Boolean,
    var partners: MutableList<ConsentPartner> = mutableListOf(),
    @Transient var descriptionSpannable: CharSequence? = null, // drawn on the device, not in the backend's JSON
) {
    /**
     * This secondary constructor omits partners and descriptionSpannable, passing an empty
     * ArrayList and leaving descriptionSpannable null.
     */
    constructor(
        id: String,
        name: String,
        description: String,
        required: Boolean,
        editable: Boolean,
        allowNewTrackers: Boolean,
        allowNewTrackersEditable: Boolean,
    ) : this(id, name, description, required, editable, allowNewTrackers, allowNewTrackersEditable, ArrayList())

    fun hasAnyGrantedPartner(): Boolean {
        return partners.any { partner ->
            partner.isGranted()
        }
    }

    fun countGrantedPartners(): Int {
        return partners.count { partner ->
            partner.isGranted()
        }
    }

    fun areAllPartnersGranted(): Boolean {
        return partners.all { partner ->
            partner.isGranted()
        }
    }

    fun isAllOrNoPartners(): Boolean {
        // Also true for an empty list, where the count is 0. For example, 3 partners with 1
        // granted gives false.
        return countGrantedPartners() == 0 || countGrantedPartners() == partners.size
    }

    fun isGranted(): Boolean {
        // Special categories only follow the "allow new trackers" switch.
        if (CategoryIds.isSpecialCategory(id)) {
            return allowNewTrackers
        }

        // With an editable switch, either the switch or a single granted partner grants the
        // category. For example, switch off with 1 of 4 partners granted still returns true.
        if (allowNewTrackersEditable) {
            return allowNewTrackers || hasAnyGrantedPartner()
        }

        return hasAnyGrantedPartner()
    }

    /**
     * Returns true only if the "allow new trackers" switch is on and all partners in the category are granted.
     */
    fun canAllowNewTrackers(): Boolean {
        // With no partners, all() is true, so the result equals allowNewTrackers.
        return allowNewTrackers && areAllPartnersGranted()
    }

    fun getStatusColor(context: Context): Int =
        if (isGranted()) {
            ContextCompat.getColor(context, R.color.green_adapt)
        } else {
            ContextCompat.getColor(context, R.color.red_adapt)
        }

    fun buildConsentText(
        context: Context,
        categories: List<ConsentCategory>,
    ): String {
        val grantedCount = countGrantedPartners()
        val builder = StringBuilder()

        val permissionText =
            when {
                CategoryIds.isSpecialCategory(id) && !allowNewTrackers -> {
                    context.getString(R.string.consent_fragment_disallow_new_trackers)
                }

                CategoryIds.isSpecialCategory(id) && allowNewTrackers -> {
                    context.getString(R.string.consent_fragment_allow_new_trackers)
                }

                // An empty list is treated like zero granted partners; only non-special categories
                // reach this branch.
                partners.isEmpty() || grantedCount == 0 -> {
                    context.getString(
                        R.string.consent_fragment_disabled_by_default,
                        name,
                    )
                }

                grantedCount == partners.size -> {
                    context.getString(R.string.consent_all_providers_specified, name)
                }

                else -> {
                    // For example, 2 of 5 partners granted passes "2".
                    context.getString(
                        R.string.consent_fragment_partial_providers_specified,
                        name,
                        grantedCount.toString(),
                    )
                }
            }
        builder.append(permissionText)

        val newTrackersText =
            when {
                // Special categories already described the switch above, so they get an empty
                // clause, which the isNotBlank check below skips.
                CategoryIds.isSpecialCategory(id) -> ""
                allowNewTrackers -> context.getString(R.string.consent_fragment_allow_new_trackers_for, name)
                else -> context.getString(R.string.consent_fragment_disallow_new_trackers_for, name)
            }

        if (newTrackersText.isNotBlank()) {
            builder.append(" ").append(newTrackersText)
        }

        return builder.toString()
    }
}
