/*
 * Rescales a list of samples in place onto 0 to normalizedMax with min-max scaling, truncating
 * each result to one decimal place.
 */
package app.audio.waveform

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object WaveformNormalizer {

    private const val NORMALIZED_MAX = 32768.0

    fun MutableList<Double>.normalize(normalizedMax: Double = NORMALIZED_MAX): MutableList<Double> {
        val samples = this
        val max = samples.maxOrNull() ?: NORMALIZED_MAX
        val min = samples.minOrNull() ?: 0.0
        val symbols = DecimalFormatSymbols(Locale.ROOT)
        symbols.decimalSeparator = '.'
        val df = DecimalFormat("#.#", symbols)
        df.roundingMode = RoundingMode.FLOOR
        samples.listIterator().apply {
            while (hasNext()) {
                val old = next()
                set(if (max == min) 0.0 else df.format((old - min) / (max - min) * normalizedMax).toDouble())
            }
        }
        return samples
    }
}
