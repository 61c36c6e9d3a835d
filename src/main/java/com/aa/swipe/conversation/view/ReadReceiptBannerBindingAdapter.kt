/*
 * Lets a layout set the banner's name through a username attribute; null becomes an empty string.
 */
package com.aa.swipe.conversation.view

import androidx.databinding.BindingAdapter

object ReadReceiptBannerBindingAdapter {
    @JvmStatic
    @BindingAdapter("username")
    fun setUsername(view: ReadReceiptBannerView, username: String?) {
        view.username.value = username.orEmpty()
    }
}
