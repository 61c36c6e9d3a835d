/*
 * Shows the contact-us screen and, when its button is tapped, opens an email chooser already
 * filled with the recipient, the subject and an HTML body of device diagnostics. onCreate touches
 * the lazy binding, which inflates the layout, and then wires the button to sendEmail. sendEmail
 * builds its body through buildEmailBody and converts it from HTML to styled text before sending
 * the intent.
 */
package com.aa.swipe.blocked

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.aa.swipe.core.BaseSwipeActivity
import com.elvodex.databinding.ContactUsBindingBase
import com.aa.swipe.mvi.vm.MviViewModel

class BlockedActivity : BaseSwipeActivity() {
    /**
     * Lazy delegate: the first access, in onCreate, calls setContentView, so the binding must not
     * be read before onCreate runs.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ContactUsBindingBase>(
            this,
            R.layout.contact_us
        )
    }

    private var userId: String? = null

    override val TAG = "BlockedActivity"

    companion object {
        fun createIntent(context: Context) = Intent(context, BlockedActivity::class.java)
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        return emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.contactUs.setOnClickListener { sendEmail() }
    }

    fun buildEmailBody(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("<br/><br/><br/><br/><br/><br/><br/><br/><hr>" +
                this.getString(R.string.email_body_auto_generated) + "<hr><br/>")
        // The user id line is added only when userId is non-null and non-empty.
        userId?.let { id ->
            if (!TextUtils.isEmpty(id)) {
                stringBuilder.append("User id: $id<br/>")
            }
        }
        stringBuilder.append("Platform: Android App<br/>")
            .append("App Version: 11.14.0<br/>")
            .append("Device Manufacturer: " + Build.MANUFACTURER + "<br/>")
            .append("Device Model: " + Build.MODEL + "<br/>")
            .append("Device OS: " + Build.VERSION.SDK_INT + "<br/>")
            .append("Site: " + this.getString(R.string.url_base_site) + "<br/>")
        return stringBuilder.toString()
    }

    fun sendEmail() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/html"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(this.getString(R.string.feedback_email)))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.feedback_subject))
        // Html.fromHtml turns the markup into styled text, so the recipient app gets formatting
        // rather than literal tags.
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(this.buildEmailBody()))
        startActivity(Intent.createChooser(emailIntent, "Send Email"))
    }


}
