/*
 * Gives the interstitial's pager one data-bound page per layout in PAGES. Each inflated page gets
 * the shared view model and the container's lifecycle owner. The page's root view is both what the
 * container shows and the key the pager tracks, so instantiateItem, isViewFromObject and
 * destroyItem all work on that same view.
 */
package com.aa.swipe.selfie.interstitial.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import com.aa.swipe.BR
import com.aa.swipe.R
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel

/**
 * The selfie-verification interstitial's pages, in the order of the view model's positions
 * (GET_VERIFIED_POSITION, HOW_IT_WORKS_INTRO_POSITION, HOW_IT_WORKS_MORE_DETAILS_POSITION); each
 * page binds the same view model.
 */
class InstructionsPagerAdapter(
    private val viewModel: SelfieInterstitialViewModel,
) : PagerAdapter() {

    override fun getCount(): Int = PAGES.size

    /**
     * instantiateItem returns the root view itself as the key, so an identity check is enough to
     * match a page to its view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is false because the root is added to the container explicitly below,
        // after its variables and owner are set.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context),
            PAGES[position],
            container,
            false,
        )
        binding.setVariable(BR.viewModel, viewModel)
        // The layout's LiveData expressions update only with a lifecycle owner.
        // findViewTreeLifecycleOwner gives null when no owner is set on the container's view tree.
        binding.lifecycleOwner = container.findViewTreeLifecycleOwner()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    companion object {
        private val PAGES = intArrayOf(
            R.layout.view_selfie_get_verified,
            R.layout.view_selfie_how_it_works,
            R.layout.view_selfie_how_it_works_page_two,
        )
    }
}
