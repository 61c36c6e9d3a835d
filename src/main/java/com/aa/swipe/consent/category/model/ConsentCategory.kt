/*
 * Holds one consent category read by Moshi, with the JSON key userConsent filling
 * allowNewTrackers, and derives display state from its partners. countAllowedPartners and
 * allPartnersAllowed feed getSummary, getTextColor (through isAllowingAll) and
 * hasUniformPartnerConsent. Each call reads the mutable partners and allowNewTrackers again, so
 * changes show up on the next call.
 */
package com.aa.swipe.consent.category.model

import android.content.Context
import androidx.core.content.ContextCompat
import partner.ConsentPartner
import com.aa.swipe.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentCategory (

    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "required")
    val required: Boolean,

    @Json(name = "editable")
    val editable: Boolean,

    @Json(name = "userConsent")
    var allowNewTrackers: Boolean,

    @Json(name = "apps")
    var partners: MutableList<ConsentPartner> = mutableListOf()
    ) {
    /**
     * Builds a category without partners; each instance gets its own new empty list.
     */
    constructor(id: String, name: String, description: String, required: Boolean, editable: Boolean, allowNewTrackers: Boolean) :
        this(id, name, description, required, editable, allowNewTrackers, ArrayList())

    /**
     * The prompt button colour applies only when new trackers are allowed and every partner is
     * allowed; an empty partner list counts as all allowed.
     */
    fun getTextColor(context: Context) =
        if (isAllowingAll()) ContextCompat.getColor(context, R.color.cmp_prompt_button)
        else ContextCompat.getColor(context, R.color.cmp_body_text)

    fun getSummary(context: Context) : String {
        val allowedPartners = countAllowedPartners()

        // The all-allowed check comes first, so an empty partner list gives the allowing text
        // rather than the none text; with 2 of 5 partners allowed, the count text gets "2".
        val partnersStatus =
            if (allowedPartners == partners.size) String.format(context.getString(R.string.allowing_consents_category, name))
            else if (allowedPartners == 0) String.format(context.getString(R.string.not_allowing_consents_category, name))
            else String.format(context.getString(R.string.category_partners_allowed_count, name, allowedPartners.toString()))

        val trackingDefault =
            if (allowNewTrackers) String.format(context.getString(R.string.new_category_partners_enabled_by_default, name))
            else String.format(context.getString(R.string.new_category_partners_disabled_by_default, name))

        return "$partnersStatus $trackingDefault"
    }

    fun countAllowedPartners() : Int {
        return partners.count() { it.isAllowed }
    }

    fun isAllowingAll() : Boolean {
        return allowNewTrackers && allPartnersAllowed()
    }

    fun allPartnersAllowed() : Boolean {
        for (partner in partners) {
            if (!partner.isAllowed) return false
        }
        return true
    }

    /**
     * True for no partners or all allowed, false for a mix such as 2 of 5.
     */
    fun hasUniformPartnerConsent() : Boolean {
        return countAllowedPartners() == 0 || countAllowedPartners() == partners.size
    }
}
