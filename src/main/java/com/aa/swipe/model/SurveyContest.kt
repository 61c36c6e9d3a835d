package com.aa.swipe.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A survey interstitial (contest) the app may show, as the survey_interstitials table stores it:
 * its texts, image, call to action, schedule (dates, hours of day, swipe interval) and colours
 * ("#RRGGBB" or "#AARRGGBB" strings). [id] is the survey's own id.
 */
@Parcelize
data class SurveyContest(
    val id: String,
    val header: String,
    val subtext: String,
    val ctaText: String,
    val imageURL: String? = null,
    val ctaUrl: String? = null,
    val type: String = "",
    val startDate: Long? = null,
    val endDate: Long? = null,
    val ctaType: String? = null,
    val templateId: String? = null,
    val swipeInterval: Int? = null,
    val backgroundColor: String? = null,
    val surfaceColor: String? = null,
    val headerColor: String? = null,
    val subtextColor: String? = null,
    val ctaButtonColor: String? = null,
    val ctaTextColor: String? = null,
    val negativeTextColor: String? = null,
    val frequencyType: String? = null,
    val startHour: Int? = null,
    val endHour: Int? = null,
) : Parcelable {
    /** The layout the contest is shown with, from its template id. */
    val surveyTemplate: SurveyTemplate get() = SurveyTemplate.fromTemplateId(templateId)
}
