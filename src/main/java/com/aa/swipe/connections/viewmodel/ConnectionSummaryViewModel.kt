/*
 * Turns one Connection into the display values for a row in the connections list. Each property
 * reads the current connection on every access, so nothing is cached. Colours and the font are
 * resolved through the Android Context at read time. The social flags also read the supported
 * search modes from PreferenceFlows. The connection can be replaced only from inside this class.
 */
package com.aa.swipe.connections.viewmodel

import androidx.core.content.ContextCompat
import base.BaseViewModel
import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.aa.swipe.R
import com.app.swipe.main.PreferenceFlows
import livedata.MutableEventLiveData
import types.ConnectionType2
import com.aa.swipe.model.Match
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.model.Gender
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Summary view model for a connection item in the connections list.
 */
class ConnectionSummaryViewModel(
    private val context: Context,
    private val appConfiguration: PreferenceFlows,
    connection: Connection
) : BaseViewModel() {

    var connection: Connection = connection
        private set

    private val sendEnabled = MutableEventLiveData(false)

    val typeface: Typeface
        get() {
            // getFont returns null when the font cannot be loaded, so the row then falls back to
            // the system default typeface.
            return ResourcesCompat.getFont(context, R.font.nunito_sans_regular) ?: Typeface.DEFAULT
        }

    /**
     * A null match text shows as an empty string rather than the text "null".
     */
    val aboutText: String
        get() = connection.matchText ?: ""

    /** An unread connection's name is set in bold. */
    fun isTitleBold(): Boolean = connection.isUnread == true

    fun getTitle(appendSuffix: Boolean): String {
        return connection.handle
                ?: ""
    }

    val displayName: String
        get() = connection.userId ?: ""

    /**
     * isYourTurn is nullable, so null and false both hide the badge, and GONE also frees its
     * layout space.
     */
    val badgeVisibility: Int
        get() = if (connection.isYourTurn == true) View.VISIBLE else View.GONE

    val subtitle: String
        get() = connection.handle ?: ""

    val imageUrl: String?
        get() = connection.primaryPhotoUri

    val count: Int
        get() = connection.primaryPhotoUriType

    val match: Match
        get() = connection.match

    val statusColor: Int
        get() {
            // This uses the same test as the badge: true gives elephants_100, and null or false
            // give green_text.
            return if (connection.isYourTurn == true) {
                ContextCompat.getColor(context, R.color.elephants_100)
            } else {
                ContextCompat.getColor(context, R.color.green_text)
            }
        }

    // Falls back to dating when the connection has no mutual intent.
    val connectionType: Int
        get() {
            val jellyMutualIntent = connection.mutualIntent ?: ConnectionType2.Dating
            // The row binds the enum's Int value; for example, a null mutualIntent yields
            // ConnectionType2.Dating.value.
            return jellyMutualIntent.value
        }

    val isRejected: Boolean
        get() = connection.isUnread == false

    /**
     * Both conditions must hold. The flow's current value is read on each access, so a later
     * change of modes shows only on the next read.
     */
    val isSocialEnabled: Boolean
        get() = connection.isUnread == true && appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)

    val isDatingSocial: Boolean
        get() = connection.mutualIntent == ConnectionType2.Dating && appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)

    val isVerified: Boolean
        get() = connection.isSelfieVerified ?: false

    val gender: Gender
        get() = Gender.UNDEFINED
}
