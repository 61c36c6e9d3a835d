package billing

import androidx.annotation.StringRes
import com.aa.swipe.R

/**
 * Unit of a subscription's duration. Sent and read as its integer value.
 */
enum class SubscriptionDurationUnitType(val value: Int, @StringRes private val single: Int, @StringRes private val multi: Int) {
    Day(1, R.string.subscription_duration_day_single, R.string.subscription_duration_day_multi),
    Week(2, R.string.subscription_duration_week_single, R.string.subscription_duration_week_multi),
    Month(3, R.string.subscription_duration_month_single, R.string.subscription_duration_month_multi),
    Year(4, R.string.subscription_duration_year_single, R.string.subscription_duration_year_multi);

    /** The unit's words for a duration of [length] units: the singular for exactly 1, else the plural. */
    @StringRes
    fun format(length: Float?): Int = if (length == 1f) single else multi

    companion object {
        fun fromValue(value: Int): SubscriptionDurationUnitType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown SubscriptionDurationUnitType $value")
    }
}
