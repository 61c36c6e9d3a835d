/*
 * Backs the report-user dialog. buildData marks the dialog as loading, picks a reason source based
 * on where the report started, and loads that source's reasons into the reasons flow on
 * viewModelScope. The chosen source is kept in a lateinit field that buildConcern and
 * loadReportTypes both read. So buildData or initReportUserRepository must run before either of
 * them, or the field access throws. The title resource follows the viewer's gender.
 */
package com.aa.swipe.user.report

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import com.aa.swipe.R
import com.aa.swipe.model.Concern
import com.aa.swipe.model.Gender
import com.app.swipe.main.MainSessionHolder
import com.app.swipe.main.PreferenceFlows

class ReportUserViewModel(
    private val reportUserRepositoryFactory: DatingReportUserSource, private val appConfiguration: PreferenceFlows
) : ViewModel() {
    /**
     * The gender is read once, at construction, so later changes in the session holder do not
     * change reportTitleRes for this instance.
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

    fun initReportUserRepository(type: Int) {
        reportUserRepository = reportUserRepositoryFactory.create(type)
    }

    private val _reportDialogUiState = MutableStateFlow<ReportUserDialogUiState>(ReportUserDialogUiState.Initial)
    val reportDialogUiState: StateFlow<ReportUserDialogUiState> = _reportDialogUiState.asStateFlow()

    private val _reasons = MutableStateFlow<List<ReportReason>>(emptyList())
    /** The reasons the dialog lists, once buildData has loaded them. */
    val reasons: StateFlow<List<ReportReason>> = _reasons.asStateFlow()

    /** Loads the reasons of a profile report ([fromProfile]) or a report from elsewhere. */
    fun buildData(fromProfile: Boolean, isTikTokConnected: Boolean) {
        _reportDialogUiState.value = ReportUserDialogUiState.Loading
        initReportUserRepository(if (fromProfile) DatingReportUserSource.coreDatingSource() else DatingReportUserSource.communitiesSource())
        viewModelScope.launch {
            _reasons.value = loadReportTypes(isTikTokConnected)
        }
    }

    fun buildConcern(reason: ReportReason?, details: String?): Concern = reportUserRepository.buildConcern(reason, details)

    /**
     * Passes both the caller's connection flag and the current value of the tikTokEnabled config
     * flow, so the source can weigh each one separately.
     */
    suspend fun loadReportTypes(isTikTokConnected: Boolean): List<ReportReason> = reportUserRepository.getReasons(isTikTokConnected, appConfiguration.tikTokEnabled.value)
}
