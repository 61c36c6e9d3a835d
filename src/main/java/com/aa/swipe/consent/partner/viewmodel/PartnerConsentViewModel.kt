package com.aa.swipe.consent.partner.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.consent.partner.model.PartnerConsentCommand
import com.aa.swipe.consent.partner.model.PartnerConsentState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import kotlinx.coroutines.launch
import partner.PartnerConsentItem

/** The partner page of the consent screens (ConsentPartnerFragment): what is known about one partner. */
class PartnerConsentViewModel(
    private val consentCategoryDao: ConsentCategoryDao,
    private val consentPartnerDao: ConsentPartnerDao,
    private val consentPartnerMetadataDao: ConsentPartnerMetadataDao,
) : MviViewModel<PartnerConsentState>(PartnerConsentState.Loading) {

    private var categoryId: String? = null

    override suspend fun handleAction(action: MviAction) {
        // nothing to do here: the page acts through the methods below
    }

    /**
     * [privacyLabel] names the line with the partner's privacy page; [url] is the one the category
     * page knew, used when the stored metadata has none.
     */
    fun loadPartner(partnerId: String, url: String?, privacyLabel: String) {
        viewModelScope.launch {
            val partner = consentPartnerDao.getPartnerById(partnerId)
            if (partner == null) {
                dispatchState(PartnerConsentState.NotFound)
                return@launch
            }
            consentPartnerMetadataDao.getMetadataForPartner(partnerId)?.let { partner.metadata = it }
            categoryId = partner.categoryId
            val link = partner.url.ifBlank { url.orEmpty() }
            val items = buildList {
                add(PartnerConsentItem(name = partner.title, summary = partner.description, status = ""))
                if (link.isNotBlank()) {
                    add(PartnerConsentItem(name = privacyLabel, summary = link, status = privacyLabel, url = link))
                }
            }
            dispatchState(PartnerConsentState.Loaded(partner, items))
        }
    }

    /** A line was tapped (PartnerItemBinding): its link opens, if it has one. */
    fun onItemClicked(item: PartnerConsentItem?) {
        val url = item?.url ?: return
        viewModelScope.launch { dispatchCommand(PartnerConsentCommand.OpenLink(item.name, url)) }
    }

    fun navigateBack() {
        viewModelScope.launch {
            val category = categoryId?.let { consentCategoryDao.getCategoryById(it) }
            dispatchCommand(PartnerConsentCommand.ReturnToCategory(category))
        }
    }
}
