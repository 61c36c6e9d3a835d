/*
 * Shows a completed purchase's receipt and always reports RESULT_OK to the caller. Callers build
 * the launch Intent with createIntent. onCreate reads the rate card type and the Receipt back out
 * of it, attaches the data binding, and then fills the text views in displayReceipt. Cancel, close
 * and back all set RESULT_OK before the screen closes.
 */
package com.aa.swipe.rate_card

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.aa.swipe.model.Receipt
import com.affinityapps.chispa.R
import g.a.a.ResourceIds
import g.a.a.n0.PurchaseInfo
import ratecard2.RateCardType
import g.a.a.n0.ReceiptListener
import g.a.a.o.BaseActivity
import g.a.a.s.ActivityReceiptBinding
import java.text.SimpleDateFormat

class ReceiptActivity : BaseActivity(), ReceiptListener {

    /**
     * The first access inflates the layout and makes it the content view. onCreate touches binding
     * before displayReceipt, so the findViewById calls there find real views.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityReceiptBinding>(this, R.layout.activity_receipt)
    }

    val TAG = "ReceiptActivity"

    /**
     * DateFormat.parse(String) stops after the minutes field, so any trailing seconds or zone text
     * in the payment date is ignored.
     */
    private val readFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")

    private val displayFormat = SimpleDateFormat("MM/dd/yyyy")

    lateinit var rateCardType: RateCardType
    lateinit var receipt: Receipt

    /**
     * Both ReceiptListener callbacks go through here, so every in-screen dismissal reports
     * RESULT_OK.
     */
    fun finishWithResult() {
        setResultOk()
        finish()
    }

    fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    override fun getScreenName() = TAG

    @SuppressLint("SetTextI18n")
    fun displayReceipt(receipt: Receipt) {
        findViewById<TextView>(ResourceIds.reference)
            .apply {
                text = receipt.referenceNumber
            }

        findViewById<TextView>(ResourceIds.total)
            .apply {
                // The first "$" is a literal character and the second starts a template, so a
                // total of 9.99 shows as "$9.99".
                text = "$${receipt.orderTotalWithTax}"
            }

        findViewById<TextView>(ResourceIds.purchased_package)
            .apply {
                text = intent.getStringExtra(EXTRA_PURCHASED_PACKAGE)
            }

        // Each disclaimer entry goes on its own line; a null or empty list leaves the view
        // untouched.
        receipt.disclaimer?.let {
            if (it.isNotEmpty()) {
                findViewById<TextView>(ResourceIds.disclaimer)
                    .apply {
                        text = it.joinToString("\n")
                    }
            }
        }

        receipt.paymentDate?.let {
            // A blank date would make parse throw, so it is skipped rather than shown.
            if (it.isBlank()) return@let
            val date = readFormat.parse(it)
            findViewById<TextView>(ResourceIds.purchased_date)
                .apply {
                    text = displayFormat.format(date)
                }
        }
    }

    override fun onCancel() {
        finishWithResult()
    }

    override fun onClose() {
        finishWithResult()
    }

    /**
     * Back presses also report RESULT_OK, matching onCancel and onClose.
     */
    override fun onBackPressed() {
        setResultOk()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as -1; that, or any id fromId cannot resolve, falls back to ELITE.
        rateCardType = RateCardType.fromId(intent.getIntExtra(EXTRA_TYPE, -1)) ?: RateCardType.ELITE
        // This screen requires a receipt, so an Intent built without EXTRA_RECEIPT throws here.
        receipt = intent.getParcelableExtra(EXTRA_RECEIPT)!!
        binding.listener = this
        binding.purchaseInfo = PurchaseInfo(rateCardType)
        displayReceipt(receipt)
    }

    companion object {
        const val EXTRA_TYPE = "rateCardType"
        const val EXTRA_RECEIPT = "receipt"
        const val EXTRA_PURCHASED_PACKAGE = "purchasedPackage"
        /**
         * The keys written here are the ones onCreate reads, so both sides must change together.
         */
        fun createIntent(
            context: Context,
            rateCardType: RateCardType,
            receipt: Receipt,
            purchasedPackage: String,
        ): Intent {
            return Intent(context, ReceiptActivity::class.java).also {
                it.putExtra(EXTRA_TYPE, rateCardType.id)
                it.putExtra(EXTRA_RECEIPT, receipt)
                it.putExtra(EXTRA_PURCHASED_PACKAGE, purchasedPackage)
            }
        }
    }

}
