/*
 * Builds the selfie verification interstitial as a non-cancelable AlertDialog around a data-bound
 * layout with an instructions ViewPager. One view model backs the binding, supplies the pager
 * adapter and receives page changes through SelfieInterstitialPageListener, while the page
 * indicator follows the pager. setPage later moves such a dialog's pager to a given page by
 * finding it by id.
 */
package com.aa.swipe.selfie.interstitial.view

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.aa.swipe.R
import com.elvodex.databinding.SelfieInterstitialBaseBinding
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel

object SelfieInterstitialDialogs {

    fun createDialog(
        context: Context,
        owner: LifecycleOwner,
        layoutInflater: LayoutInflater,
        selfieVerificationInterstitialViewModel: SelfieInterstitialViewModel
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        // Inflated with no parent and attachToRoot false because the root is handed to the dialog
        // builder instead.
        val binding = DataBindingUtil.inflate<SelfieInterstitialBaseBinding>(
            layoutInflater,
            R.layout.selfie_interstitial_base,
            null,
            false
        )
        binding.lifecycleOwner = owner
        binding.viewModel = selfieVerificationInterstitialViewModel
        binding.interstitialInstructionsPager.adapter =
            InstructionsPagerAdapter(selfieVerificationInterstitialViewModel)

        binding.viewPageIndicator.setupWithViewPager(binding.interstitialInstructionsPager, true)

        binding.interstitialInstructionsPager.addOnPageChangeListener(
            SelfieInterstitialPageListener(selfieVerificationInterstitialViewModel)
        )

        builder.setView(binding.root)

        // With both cancel paths off, back presses and outside taps do nothing, so the dialog
        // closes only from code.
        return builder.create().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(context.getDrawable(R.drawable.rounded_general_dilog))
        }
    }

    fun setPage(dialog: AlertDialog, position: Int) {
        // If the pager isn't found, the null-safe call makes this a no-op; ViewPager clamps
        // out-of-range positions to its pages.
        dialog.findViewById<ViewPager>(R.id.interstitial_instructions_pager)?.apply {
            currentItem = position
        }
    }
}
