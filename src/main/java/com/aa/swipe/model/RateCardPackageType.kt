/*
 * Names the kinds of rate card package, maps Gson strings and lookup strings onto them, and picks
 * which PackageView to build for each; Unknown and Multiple have no view of their own and end at a
 * DefaultPackageView.
 */
package com.aa.swipe.model

import android.content.Context

import androidx.annotation.Keep

import app.swipe.ui.premium.ratecard.packages.DefaultPackageView
import app.swipe.ui.premium.ratecard.packages.PackageView
import app.swipe.ui.premium.ratecard.packages.UpgradePackageView
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

@Keep
enum class RateCardPackageType(val value: String) {

  @SerializedName("unknown")
  Unknown("unknown") {
    // Delegates to Subscription, so an unknown type renders as a DefaultPackageView.
    override fun buildView(context: Context): PackageView {
      return Subscription.buildView(context)
    }
  },

  @SerializedName("consumable")
  Consumable("consumable") {
    override fun buildView(context: Context): PackageView {
      return DefaultPackageView(context, null)
    }
  },

  @SerializedName("subscription")
  Subscription("subscription") {
    override fun buildView(context: Context): PackageView {
      return DefaultPackageView(context, null)
    }
  },

  @SerializedName("upgrade")
  Upgrade("upgrade") {
    override fun buildView(context: Context): PackageView {
      return UpgradePackageView(context, null)
    }
  },

  @SerializedName("multiple")
  Multiple("multiple") {
    override fun buildView(context: Context): PackageView {
      // Goes through Unknown, then Subscription, ending at a DefaultPackageView.
      return Unknown.buildView(context)
    }
  };

  companion object {
    @JvmStatic
    fun getFrom(type: String?): RateCardPackageType {
      // Matches value ignoring case, so "UPGRADE" gives Upgrade; a null or unmatched string gives
      // Unknown.
      return values().firstOrNull { it.value.equals(type, true) } ?: Unknown
    }

    // Multiple and Unknown fall back to the package's own type.
    @JvmStatic
    fun getFrom(type: RateCardPackageType, pack: Package): RateCardPackageType {
      // For example, a Multiple card whose package type is "consumable" yields Consumable.
      return if (type == Multiple || type == Unknown) getFrom(pack.type) else type
    }
  }

  abstract fun buildView(context: Context): PackageView
}
