package com.aa.swipe.consent.dialog.viewmodel

import androidx.lifecycle.ViewModel
import com.aa.swipe.consent.main.model.ConsentAction
import com.aa.swipe.consent.main.viewmodel.ConsentViewModel
import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import scope.ScopeManager
import kotlinx.coroutines.launch

class ConsentChangesConfirmationDialogViewModel(
    private val consentCategoryDao: ConsentCategoryDao,
    private val consentPartnerDao: ConsentPartnerDao,
    private val coroutineScopeManager: ScopeManager
) : ViewModel()
{

    fun applyChanges(consentViewModel: ConsentViewModel) {
        val scope = coroutineScopeManager.scope
        scope.launch {
            // Discards the pending edits in both tables before closing; DisableAndClose disables
            // the save state first, so closing doesn't ask for confirmation again.
            consentCategoryDao.deleteAll()
            consentPartnerDao.deleteAll()
            consentViewModel.dispatchAction(ConsentAction.DisableAndClose)
        }
    }

}
