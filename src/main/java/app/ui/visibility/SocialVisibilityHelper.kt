/*
 * Styles text and shows or hides views in user lists according to whether Social appears among the
 * supported search modes. Each call rereads the current configuration value, and the two
 * mode-specific setters leave the view unchanged when the mode does not match.
 */
package app.ui.visibility

import android.view.View
import android.widget.TextView
import com.aa.swipe.R
import com.app.swipe.main.PreferenceFlows
import features.PhoenixFeatureProvider
import com.aa.swipe.swiper.model.swiperstate.SearchMode

class SocialVisibilityHelper(
    private val appConfiguration: PreferenceFlows,
    private val phoenixFeatureProvider: PhoenixFeatureProvider,
) {
    fun applyTextStyle(textView: TextView, isBold: Boolean) {
        // Social mode gets the regular small style, and any other configuration gets the bold one.
        if (appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)) {
            textView.setTextAppearance(
                    R.style.UserListPrimaryTextSmallStyle)
        } else {
            textView.setTextAppearance(
                    R.style.UserListPrimaryTextSmallBoldStyle)
        }
    }

    fun setSocialVisibility(view: View, isVisible: Boolean) {
        if (appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)) {
            // Even when asked to show, the view is hidden while the Phoenix feature is enabled.
            if (isVisible && !phoenixFeatureProvider.isFeatureEnabled()) {
                view.setVisibility(View.VISIBLE)
            } else {
                view.setVisibility(View.GONE)
            }
        }
    }

    fun setNonSocialVisibility(view: View, isVisible: Boolean) {
        if (!appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)) {
            if (isVisible) {
                view.setVisibility(View.VISIBLE)
            } else {
                view.setVisibility(View.GONE)
            }
        }
    }

    fun setVisibilityUnlessEmptyMatches(view: View, isVisible: Boolean) {
        // Visibility is left alone only when Social is unsupported and at least one rate card is
        // eligible; every other case applies isVisible.
        if (!appConfiguration.supportedSearchModes.value.contains(SearchMode.Social) &&
            appConfiguration.eligibleRateCards.value.isNotEmpty()
        ) {
            // Don't update visibility
        } else {
            if (isVisible) {
                view.setVisibility(View.VISIBLE)
            } else {
                view.setVisibility(View.GONE)
            }
        }
    }
}
