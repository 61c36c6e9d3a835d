package com.aa.swipe.consent.dialog.viewmodel

import androidx.lifecycle.ViewModel
import com.aa.swipe.consent.main.viewmodel.ConsentViewModel
import app.shared.core.consent.db.ConsentCategoryDao
import app.shared.core.consent.db.ConsentPartnerDao
import app.shared.core.coroutines.CoroutineScopeManager
import kotlinx.coroutines.launch

class ConsentChangesConfirmationDialogViewModel(
    private val consentCategoryDao: ConsentCategoryDao,
    private val consentPartnerDao: ConsentPartnerDao,
    private val coroutineScopeManager: CoroutineScopeManager
) : ViewModel()
{

    fun applyChanges(consentViewModel: ConsentViewModel) {
        val scope = coroutineScopeManager.getScope()
        scope.launch {
            // Discards the pending edits in both tables before dismissing; dismissDialog then
            // disables the save state, so closing won't ask for confirmation again.
            consentCategoryDao.deleteAll()
            consentPartnerDao.deleteAll()
            consentViewModel.dismissDialog()
        }
    }

}
