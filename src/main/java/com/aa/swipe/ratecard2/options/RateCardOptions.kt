/*
 * Shows a row of rate card packages as selectable views, with a selection indicator over them.
 * setPackages queues a PackageRefresher that sorts the packages by displayOrder and formats their
 * prices into PackageViewModels. It also picks the default index, rebuilds the child views, and
 * either configures or hides the indicator. A click goes through PackageClickListener to
 * handlePackageClick and then updateSelection, which highlights the clicked item and animates the
 * indicator. packages, packageViews and selectedIndex are shared state, and selectedPackage reads
 * packages at selectedIndex.
 */
package com.aa.swipe.ratecard2.options

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.aa.swipe.model.Package
import com.aa.swipe.model.RateCardPackageType
import g.a.a.n0.PurchaseInfo
import ratecard2.RateCardType
import g.a.a.o0.j.PackageViewModel
import g.a.a.o0.j.b.PackageItemView
import g.a.a.s.ViewRateCardOptionsBinding
import g.a.a.x0.PriceFormatter
import g.d.a.a.ClickListeners
import kotlin.jvm.JvmOverloads

class RateCardOptions @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated without attaching to this view; init adds its root as the only
     * child.
     */
    private val binding = ViewRateCardOptionsBinding.inflate(LayoutInflater.from(context), this, false)

    private val packages = ArrayList<PackageViewModel>()

    /**
     * -1 means nothing is selected; getOrNull then makes selectedPackage null.
     */
    private var selectedIndex = -1

    val selectedPackage: PackageViewModel?
        get() = packages.getOrNull(selectedIndex)

    init {
        addView(binding.root)
    }

    /**
     * The refresh is posted to the UI thread queue instead of running right away, so
     * selectedPackage keeps the old list until the runnable runs.
     */
    fun setPackages(packageType: RateCardPackageType, type: RateCardType, newPackages: List<Package>) {
        post(PackageRefresher(type, newPackages, packageType))
    }

    private val packageViews = ArrayList<PackageItemView>()

    private fun handlePackageClick(viewItem: PackageItemView) {
        // The refresher hides the indicator when there are fewer than two packages, which turns
        // click selection off in that case.
        if (binding.viewRateCardSelected.visibility != View.VISIBLE) return
        viewItem.viewModel?.let { updateSelection(viewItem.index, it) }
    }

    fun updateSelection(selectedIndex: Int, viewModel: PackageViewModel) {
        this.selectedIndex = selectedIndex
        packageViews.forEach {
            // Items are matched by vendorProductId, not by index, so every view whose id matches
            // the clicked one is highlighted.
            it.setItemSelected(it.viewModel?.vendorProductId == viewModel.vendorProductId)
        }
        binding.viewRateCardSelected.animateSelection(viewModel.price, this.selectedIndex)
    }

    private inner class PackageRefresher(
        private val type: RateCardType,
        private val newPackages: List<Package>,
        private val packageType: RateCardPackageType
    ) : Runnable {
        override fun run() {
            binding.purchaseInfo = PurchaseInfo(type)
            packages.clear()
            newPackages
                .sortedWith(DisplayOrderComparator())
                .map {
                    // For example, a price of 4.5 becomes "$4.50".
                    val price = "$%.2f".format(it.price)
                    val pricePerUnit =
                        "$${PriceFormatter.format(2, it.pricePerUnit)}/${it.unitPriceGroup}"
                    PackageViewModel(
                        it.vendorProductId,
                        price,
                        pricePerUnit,
                        it,
                        it.highlightDescription,
                        RateCardPackageType.getFrom(packageType, it),
                        ContextCompat.getColor(context, type.colorRes),
                        it.isDefault
                    )
                }
                .forEach {
                    // The index refers to the sorted order. If several packages are marked
                    // default, the last one wins; if none is, selectedIndex keeps its previous
                    // value.
                    if (it.isDefault) {
                        selectedIndex = packages.size
                    }
                    packages.add(it)
                }
            // The child views and packageViews are cleared together, so packageViews always
            // mirrors what is on screen.
            binding.viewRateCardOptionsRoot.removeAllViews()
            packageViews.clear()
            packages.forEachIndexed { index, item ->
                val packageView =
                    packageType.buildView(context)
                        .apply {
                            // A weight of 1 on every item splits the row equally, for example
                            // three packages each get a third.
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            ).apply {
                                weight = 1f
                                gravity = Gravity.CENTER
                            }
                            bind(item, index)
                            ClickListeners.setClickListener(this, PackageClickListener(this, IndexedValue(index, item)))
                        }
                binding.viewRateCardOptionsRoot.addView(packageView)
                packageViews.add(packageView)
            }
            // The indicator needs at least two options to move between, and it is given the
            // default's price, or null when selectedIndex is out of range.
            if (packages.size > 1) {
                binding.viewRateCardSelected.configure(
                    type,
                    packages.size,
                    packages.getOrNull(selectedIndex)?.price,
                    selectedIndex
                )
            } else {
                // With one package (or none), index 0 is treated as selected and the indicator is
                // hidden.
                selectedIndex = 0
                binding.viewRateCardSelected.visibility = View.GONE
            }
        }

        /**
         * sortedWith is stable, so packages with equal displayOrder keep their incoming order.
         */
        private inner class DisplayOrderComparator : Comparator<com.aa.swipe.model.Package> {
            override fun compare(p0: com.aa.swipe.model.Package, p1: com.aa.swipe.model.Package) =
                compareValues(p0.displayOrder, p1.displayOrder)
        }

        private inner class PackageClickListener(
            private val thisApply: PackageItemView,
            private val indexedValue: IndexedValue<PackageViewModel>
        ) : View.OnClickListener {
            override fun onClick(view: View?) {
                // Passes the clicked item view on, whose own index and viewModel drive the
                // selection.
                handlePackageClick(thisApply)
            }
        }
    }

}
