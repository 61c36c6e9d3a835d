package com.aa.swipe.user.report

/** Picks the reason source of a report dialog's data source (the dating profiles, or communities). */
interface DatingReportUserSource {
    fun create(type: Int): ReportReasonSource

    companion object {
        private const val CORE_DATING = 0
        private const val COMMUNITIES = 1

        fun coreDatingSource(): Int = CORE_DATING

        fun communitiesSource(): Int = COMMUNITIES
    }
}

/** Every data source reports with the dating reasons (ReportReasonProvider). */
class DatingReportUserSourceImpl(
    private val coreDatingReportUserRepository: javax.inject.Provider<ReportReasonProvider>,
) : DatingReportUserSource {
    override fun create(type: Int): ReportReasonSource = coreDatingReportUserRepository.get()
}
