/*
 * Lists Country rows through BaseListAdapter, which receives the DIFF callback. onCreateViewHolder
 * inflates a row binding without attaching it and wraps it in CountryViewHolder, whose bind fills
 * the three text fields.
 */
package countrycode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.aa.swipe.network.domains.auth.model.Country
import com.aa.swipe.widget.recyclerview.BaseListAdapter
import com.aa.swipe.widget.recyclerview.BaseViewHolder
import com.elvodex.databinding.ItemCountryCodeBinding

/** The rows of the SMS sign-in's country picker: each country's flag, name and calling code. */
class CountryCodeAdapter : BaseListAdapter<Country, CountryCodeAdapter.CountryViewHolder>(DIFF) {

    class CountryViewHolder(binding: ItemCountryCodeBinding) :
        BaseViewHolder<Country, ItemCountryCodeBinding>(binding) {
        /**
         * A null country clears all three texts, because each assignment goes through a safe call.
         */
        override fun bind(newEntity: Country?, newSelected: Boolean) {
            super.bind(newEntity, newSelected)
            binding.countryFlag.text = newEntity?.flag
            binding.countryName.text = newEntity?.name
            // The calling code gets a plus sign in front, so a code of 44 shows as "+44".
            binding.countryCode.text = newEntity?.let { "+${it.countryCode}" }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(ItemCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Country>() {
            // Rows are matched by isoCode, so a country whose other fields change keeps its row
            // and is rebound rather than replaced.
            override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean = oldItem.isoCode == newItem.isoCode
            override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean = oldItem == newItem
        }
    }
}
