/*
 * Shows the user's membership details and keeps them current. onCreate binds the cached balances
 * from memberManager, and between onResume and onPause the screen collects balancesFlow and
 * rebinds on every emission. Each bind builds a fresh MembershipDetailsViewModel, fills its
 * LiveData from the MemberInfo and the tier checks, and sets it on the data binding. Button clicks
 * come back through MembershipActions and either open rate cards, whose OK result refreshes member
 * info, or show cancel dialogs based on the MemberInfo bound last.
 */
package com.aa.swipe.membership

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.R
import com.elvodex.databinding.MembershipBinding
import com.app.swipe.main.PaymentType
import com.aa.swipe.model.MemberInfo
import com.aa.swipe.mvi.vm.MviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import java.text.SimpleDateFormat
import java.util.Date

class MembershipDetailsActivity : MembershipBaseActivity(), MembershipActions {
    /**
     * The layout becomes the content view only when binding is first read, which happens in
     * onCreate at binding.setActions. Reading it earlier would run setContentView before the
     * activity is created.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<MembershipBinding>(
            this,
            R.layout.membership
        )
    }
    override val TAG: String = "MembershipDetailsActivity"
    private lateinit var memberInfo: MemberInfo
    /**
     * readFormat and displayFormat use the default locale and time zone. parse reads from the
     * start of the string, so input must begin with the year-month-day, 'T', hour:minute pattern.
     */
    private val readFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
    private val displayFormat = SimpleDateFormat("MM/dd/yyyy")
    /**
     * This job is non-null only while the screen is resumed, so at most one collection of
     * balancesFlow runs at a time.
     */
    private var balancesJob: Job? = null

    /**
     * Needs the content view set by the lazy binding, which is why onCreate calls it after the
     * binding is first used.
     */
    private fun setupToolbar() {
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.membership)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        toolbar.setContentInsetStartWithNavigation(0)
        toolbar.setContentInsetsAbsolute(0, 0)
    }


    /**
     * The rate card's result arrives in rateCardResult.
     */
    override fun onPremiumClick() {
        RateCardType.TierOneType.launch(
            this, SourceOrigin.SETTINGS, SourceEvent.PREMIUM_CTA, rateCardResult
        )
    }

    override fun onEliteClick() {
        RateCardType.TierTwoType.launch(
            this, SourceOrigin.SETTINGS, SourceEvent.ELITE_CTA, rateCardResult
        )
    }

    /**
     * binding.setActions makes the layout the content view. The synchronous bind that follows sets
     * memberInfo before any click can reach onCancelSubscription, which reads that lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setActions(this)
        bindMemberInfo(memberManager.getBalances())
        setupToolbar()
    }

    /**
     * Every emission from the flow runs bindMemberInfo again, which replaces the view model on the
     * binding.
     */
    override fun onResume() {
        super.onResume()
        val balancesFlow = memberManager.balancesFlow
        balancesJob = lifecycleScope.launch {
            balancesFlow.collect {
                bindMemberInfo(it)
            }
        }
    }

    /**
     * The job is cancelled before super.onPause, so no rebinding happens while the screen is
     * paused.
     */
    override fun onPause() {
        balancesJob?.cancel()
        balancesJob = null
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The Activity Result API needs this registration to happen while the activity is being
     * created, so it is done as a field initializer. Any result other than RESULT_OK is ignored.
     */
    private val rateCardResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                memberManager.refreshMemberInfo()
            }
        }

    /**
     * finish() only schedules the activity to close, so the method keeps running. Without a
     * subscription level it goes down the else path and still binds a view model.
     */
    fun bindMemberInfo(memberInfo: MemberInfo) {
        if (!memberManager.hasSubscriptionLevel()) {
            finish()
        }
        this.memberInfo = memberInfo
        val membershipViewModel = MembershipDetailsViewModel(this, memberInfo, memberManager)
        // With no subscription level, the status shows the literal text "Free".
        val membershipStatus = if (memberManager.hasSubscriptionLevel())
            memberInfo.subscriptionLevel
        else
            "Free"

        membershipViewModel.membershipStatus.setValue(membershipStatus)

        // Subscribed path. The end date is parsed only when non-empty, like the expired path.
        if (memberManager.hasSubscriptionLevel()) {
            // A null or empty end date leaves the end-date row and the renewal message unset.
            memberInfo.subscriptionEndDate?.takeIf { it.isNotEmpty() }?.let {
                val date: Date = readFormat.parse(it)
                membershipViewModel.subEndDate.setValue(displayFormat.format(date))
                membershipViewModel.subEndDateVisibility.setValue(true)
                membershipViewModel.subMessage.setValue(getString(R.string.sub_will_renew))
            }
            membershipViewModel.paymentTypeVisibility.setValue(true)
            // Only the credit card and Apple App Store values get a label. Any other payment type
            // hides the row that was just made visible.
            when (memberInfo.paymentType) {
                PaymentType.CREDIT_CARD.value -> membershipViewModel.paymentType.setValue("Credit card")
                PaymentType.APPLE_APP_STORE.value -> membershipViewModel.paymentType.setValue("iOS IAP")
                else -> {
                    membershipViewModel.paymentTypeVisibility.setValue(false)
                }
            }

            membershipViewModel.autoRenewal.setValue(memberInfo.autoRenew)
            // If the member is in neither tier one nor tier three, renewButtonText stays unset.
            if (memberManager.isTierOne()) {
                if (memberInfo.autoRenew) {
                    membershipViewModel.renewButtonText.setValue(getString(R.string.renewal_off))
                } else {
                    membershipViewModel.renewButtonText.setValue(getString(R.string.renewal_on))
                }
            } else if (memberManager.isTierThree()) {
                if (memberInfo.autoRenew) {
                    membershipViewModel.renewButtonText.setValue(getString(R.string.elite_renew_off))
                } else {
                    membershipViewModel.renewButtonText.setValue(getString(R.string.elite_renew_on))
                }
            }

            // The toggle is hidden only for an App Store payment with auto-renew off. An App Store
            // payment with auto-renew on shows it, and any other payment type always shows it.
            membershipViewModel.autoRenewalVisibility.setValue(
                memberInfo.paymentType != PaymentType.APPLE_APP_STORE.value || memberInfo.autoRenew
            )

        } else {

            // Members without a subscription get both upgrade buttons. An end date, if present, is
            // shown with the expired message.
            membershipViewModel.goPremiumVisibility.setValue(true)
            membershipViewModel.goEliteVisibility.setValue(true)

            memberInfo.subscriptionEndDate?.let {
                if (it.isNotEmpty()) {
                    val date: Date = readFormat.parse(it)
                    membershipViewModel.subEndDate.setValue(displayFormat.format(date))
                    membershipViewModel.subEndDateVisibility.setValue(true)
                    membershipViewModel.subMessage.setValue(getString(R.string.your_sub_has_expired))
                }
            }
        }

        // The view model is set last, so the binding first sees it with all fields already filled.
        binding.setViewModel(membershipViewModel)
    }

    /**
     * The branch uses memberInfo from the last bind. With auto-renew on, an App Store payment gets
     * an information dialog and any other payment gets a confirmation dialog; with auto-renew off,
     * the call goes to onNoRenewal.
     */
    override fun onCancelSubscription() {
        if (memberInfo.autoRenew) {
            if (memberInfo.paymentType == PaymentType.APPLE_APP_STORE.value) {
                showAppleStoreDialog()
            } else {
                showCancelDialog()
            }
        } else {
            onNoRenewal()
        }
    }

    fun onNoRenewal() {
    }

    /**
     * The "no" button has a null listener, so it only dismisses the dialog. Only "yes" calls
     * onCancelConfirmed.
     */
    fun showCancelDialog() {
        val builder = AlertDialog.Builder(this).apply {
            setMessage(getString(R.string.are_you_sure_you_want_to_cancel_payments_subscription))
            setNegativeButton(R.string.no, null)
            setPositiveButton(
                R.string.yes,
            ) { _, _ ->
                onCancelConfirmed()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    fun onCancelConfirmed() {}

    /**
     * The dialog has a single OK button, which only dismisses it.
     */
    fun showAppleStoreDialog() {
        val builder = AlertDialog.Builder(this).apply {
            setMessage(getString(R.string.apple_store_cancel_text))
            setPositiveButton(R.string.OK, null)
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The base activity gets no MVI view models to register. The screen's state lives in the
     * data-binding view model.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        return emptyList()
    }

    companion object
}
