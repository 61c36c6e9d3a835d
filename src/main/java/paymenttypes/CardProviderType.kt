package paymenttypes

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.aa.swipe.R

/**
 * The card network of a card, with its logo and name. Sent and read as its integer value.
 */
enum class CardProviderType(val value: Int, @DrawableRes val icon: Int, @StringRes val description: Int?) {
    Unknown(0, R.drawable.ic_card_generic, null),
    Visa(1, R.drawable.ic_card_visa, R.string.card_name_visa),
    MasterCard(2, R.drawable.ic_card_mastercard, R.string.card_name_mastercard),
    Amex(3, R.drawable.ic_card_amex, R.string.card_name_amex);

    companion object {
        fun fromValue(value: Int): CardProviderType =
            entries.firstOrNull { it.value == value } ?: Unknown
    }
}
