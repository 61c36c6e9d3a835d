package com.aa.swipe.user.report

import androidx.lifecycle.ViewModel
import com.aa.swipe.R
import com.aa.swipe.model.Concern
import com.aa.swipe.network.domains.profile.model.Gender
import com.app.swipe.main.MainSessionHolder
import com.app.swipe.main.PreferenceFlows

class ReportUserViewModel(
    private val reportUserRepositoryFactory: DatingReportUserSource, private val appConfiguration: PreferenceFlows
) : ViewModel() {
    /**
     * Read once when the view model is created, so later session changes do not alter
     * reportTitleRes.
     */
    private var selfGender: Gender = MainSessionHolder.getGender()

    var reportType: ReportReason? = null
    var details: String? = null

    private lateinit var reportUserRepository: ReportReasonSource

    val reportTitleRes
        get() = if (selfGender == Gender.FEMALE) {
            R.string.report_title_female
        } else {
            R.string.report_title_male
        }

    /**
     * Must run before buildConcern or loadReportTypes; otherwise the lateinit repository throws
     * UninitializedPropertyAccessException.
     */
    fun initReportUserRepository(type: Int) {
        reportUserRepository = reportUserRepositoryFactory.create(type)
    }

    fun buildConcern(reason: ReportReason?, details: String?): Concern = reportUserRepository.createConcern(reason, details)

    suspend fun loadReportTypes(isTikTokConnected: Boolean): List<ReportReason> = reportUserRepository.getReportReasons(isTikTokConnected, appConfiguration.isFeature73.value)
}
