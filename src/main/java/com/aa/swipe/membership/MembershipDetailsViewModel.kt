/*
 * Holds the data-binding values of the membership screen for one MemberInfo snapshot.
 * MembershipDetailsActivity creates a new instance on every bind, sets the LiveData fields from
 * the member data, and gives the instance to the layout. The renew icon and text color are worked
 * out on request from the stored snapshot and the tier checks of memberManager. Property-change
 * callbacks are kept in a PropertyChangeRegistry so the instance can serve as the binding's
 * Observable.
 */
package com.aa.swipe.membership

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import com.aa.swipe.R
import com.aa.swipe.main.MemberManager
import com.aa.swipe.model.MemberInfo
import androidx.lifecycle.ViewModel

class MembershipDetailsViewModel(
    private val context: Context,
    private val memberInfo: MemberInfo,
    private val memberManager: MemberManager
) :
    ViewModel(), Observable {

    /** The membership screen's binding registers here (an observable view model of its layout). */
    private val propertyCallbacks = PropertyChangeRegistry()

    /**
     * Callback registration and removal both go to propertyCallbacks.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = propertyCallbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = propertyCallbacks.remove(callback)

    /**
     * These fields start empty and are filled only by MembershipDetailsActivity.bindMemberInfo.
     * Any field that a bind leaves untouched keeps no value.
     */
    val membershipStatus = MutableLiveData<String>()
    val paymentType = MutableLiveData<String>()
    val subMessage = MutableLiveData<String>()
    val subEndDate = MutableLiveData<String>()
    val renewButtonText = MutableLiveData<String>()
    val paymentTypeVisibility = MutableLiveData<Boolean>()
    val subEndDateVisibility = MutableLiveData<Boolean>()
    val autoRenewalVisibility = MutableLiveData<Boolean>()
    val goPremiumVisibility = MutableLiveData<Boolean>()
    val goEliteVisibility = MutableLiveData<Boolean>()
    val autoRenewal = MutableLiveData<Boolean>()

    /**
     * For tier one and tier three, auto-renew on gives the tier's "disable" icon and auto-renew
     * off gives its "enable" icon. Every other tier falls back to the tier-one "disable" icon,
     * whatever autoRenew is.
     */
    fun getRenewIcon(): Drawable? {
        return if (memberManager.isTierOne()) {
            if (memberInfo.autoRenew) {
                ContextCompat.getDrawable(context, R.drawable.ic_teir_one_image_icon_disable)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_teir_one_image_icon_enable)
            }
        } else if (memberManager.isTierThree()) {
            if (memberInfo.autoRenew) {
                ContextCompat.getDrawable(context, R.drawable.ic_teir_three_image_icon_disable)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_teir_three_image_icon_enable)
            }
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_teir_one_image_icon_disable)
        }
    }

    /**
     * For tier one and tier three, auto-renew on gives the tier's own color and auto-renew off
     * gives free_icon_color. Every other tier gets premium_color.
     */
    @ColorInt
    fun getRenewTextColor(): Int {
        return if (memberManager.isTierOne()) {
            if (memberInfo.autoRenew) {
                ContextCompat.getColor(context, R.color.premium_color)
            } else {
                ContextCompat.getColor(context, R.color.free_icon_color)
            }
        } else if (memberManager.isTierThree()) {
            if (memberInfo.autoRenew) {
                ContextCompat.getColor(context, R.color.elite_color)
            } else {
                ContextCompat.getColor(context, R.color.free_icon_color)
            }
        } else {
            ContextCompat.getColor(context, R.color.premium_color)
        }
    }
}
