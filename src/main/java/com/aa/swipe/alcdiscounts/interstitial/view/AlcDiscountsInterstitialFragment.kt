package com.aa.swipe.alcdiscounts.interstitial.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.aa.swipe.model.User
import com.app.swipe.main.MainActivity

/** Hosts the à-la-carte discounts interstitial over the deck; it leaves the back stack on exit. */
class AlcDiscountsInterstitialFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { AlcDiscountsInterstitialContent(this@AlcDiscountsInterstitialFragment)() }
        }

    /** The signed-in member, as the hosting MainActivity holds it (null before it is loaded). */
    fun getUser(): User? = (activity as? MainActivity)?.getCurrentUser()

    companion object {
        fun newInstance(): AlcDiscountsInterstitialFragment = AlcDiscountsInterstitialFragment()
    }
}
