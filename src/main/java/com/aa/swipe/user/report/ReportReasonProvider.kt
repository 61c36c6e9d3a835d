/*
 * Builds the ordered list of report reasons and turns the chosen one into a Concern. getReasons
 * adds a fixed sequence of reasons and inserts two of them only when a flag allows it.
 * buildConcern maps a reason's type to a numeric code and pairs that code with the details text.
 */
package com.aa.swipe.user.report

import com.aa.swipe.R
import com.aa.swipe.model.Concern
import com.aa.swipe.model.ReportType

class ReportReasonProvider(
) : ReportReasonSource {

    /**
     * A new list is built on each call. With both flags false it holds 8 reasons, and with both
     * true it holds 10.
     */
    override suspend fun getReasons(isTikTokConnected: Boolean, isInEuropeanUnion: Boolean): List<ReportReason> {
        return ArrayList<ReportReason>().apply {
            add(ReportReason(R.drawable.ic_report_lack_of_interest, R.string.report_reason_lack_of_interest, ReportType.NOT_INTERESTED_IN_PERSON.value, false))
            add(ReportReason(R.drawable.ic_report_fake_or_spam, R.string.report_reason_fake_or_spam, ReportType.FAKE_PROFILE_SPAM.value, false))

            add(ReportReason(R.drawable.ic_report_inappropriate_message, R.string.report_reason_inappropriate_message, ReportType.INAPPROPRIATE_MESSAGE.value, true))
            add(ReportReason(R.drawable.ic_report_inappropriate_photo, R.string.report_reason_inappropriate_photo, ReportType.INAPPROPRIATE_PHOTO.value, false))
            // The TikTok reason, when present, sits directly after the inappropriate-photo reason.
            if (isTikTokConnected) {
                add(ReportReason(R.drawable.ic_report_inappropriate_tiktok, R.string.report_reason_inappropriate_tiktok, ReportType.INAPPROPRIATE_TIKTOK.value, false))
            }
            // No fourth argument is passed here, so ReportReason's default for it applies.
            add(ReportReason(R.drawable.ic_report_inappropriate_bio, R.string.report_reason_inappropriate_text, ReportType.INAPPROPRIATE_BIO.value))
            add(ReportReason(R.drawable.ic_report_underage, R.string.report_reason_underage2, ReportType.UNDERAGE_USER.value, false))
            add(ReportReason(R.drawable.ic_report_offline_behaviour, R.string.report_reason_offline_behaviour, ReportType.OFFLINE_BEHAVIOR.value, true))
            add(ReportReason(R.drawable.ic_report_danger, R.string.report_reason_danger, ReportType.SOMEONE_IS_IN_DANGER.value, true))

            // The EU reason, when present, is always the last entry.
            if (isInEuropeanUnion) {
                add(ReportReason(R.drawable.ic_report_illegal_behaviour, R.string.report_reason_eu_illegal2, ReportType.EU_ILLEGAL_BEHAVIOR.value, false))
            }
        }
    }

    /**
     * A null reason gives a null type and falls to the else code, as do the TikTok and EU types,
     * since neither has a branch. For example, a TIKTOK reason gives 2048. Inappropriate message
     * and offline behaviour both give 1, so those two cannot be told apart by the code alone. Null
     * details become an empty string.
     */
    override fun buildConcern(reason: ReportReason?, details: String?): Concern {
        // Maps the selected report type to its concern type code
        return Concern(
            when (reason?.type) {
                ReportType.NOT_INTERESTED_IN_PERSON.value -> -1
                ReportType.FAKE_PROFILE_SPAM.value -> 1024
                ReportType.INAPPROPRIATE_MESSAGE.value -> 1
                ReportType.INAPPROPRIATE_PHOTO.value -> 4
                ReportType.INAPPROPRIATE_BIO.value -> 2
                ReportType.UNDERAGE_USER.value -> 4096
                ReportType.OFFLINE_BEHAVIOR.value -> 1
                ReportType.SOMEONE_IS_IN_DANGER.value -> 32768
                else -> 2048
            }, details ?: ""
        )
    }

}
