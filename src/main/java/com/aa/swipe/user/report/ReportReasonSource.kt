package com.aa.swipe.user.report

import com.aa.swipe.model.Concern

/** The reasons one kind of report offers and how a chosen reason becomes the filed concern. */
interface ReportReasonSource {
    suspend fun getReasons(isTikTokConnected: Boolean, isInEuropeanUnion: Boolean): List<ReportReason>

    fun buildConcern(reason: ReportReason?, details: String?): Concern
}
