/*
 * Formats an amount to the currency's decimal places, printing only the integer when the fraction
 * rounds to zero and otherwise using NumberFormatter unless the fraction fills every place. The
 * symbol variant puts the symbol after any leading minus.
 */
package currency

import app.retry3.NumberFormatter
import `in`.porter.kmputils.commons.country.domain.entities.Currency
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

internal class CurrencyFormatter(private val currency: Currency) {

    fun toFormattedString(amount: Number): String {
        val amountAsDouble = amount.toDouble()
        val amountAsInt = amount.toInt()
        val decimalPart = ".${("$amountAsDouble").substringAfterLast('.')}".toDouble()
        val multiplier = (10.0.pow(currency.numberOfDecPlaces)).toInt()
        val threshold = multiplier / 10
        // With two places, multiplier is 100 and threshold is 10. So 12.5 gives 50 and prints
        // 12.50, while 12.05 gives 5 and goes to NumberFormatter, as does a fraction that rounds
        // up to 100.
        val formattedDecimalPart = abs((decimalPart * multiplier).roundToInt())
        // The fraction is appended directly only when it fills every decimal place
        return when {
            formattedDecimalPart == 0 -> "$amountAsInt"
            // amountAsInt drops the sign for amounts between -1 and 0, so -0.5 needs the added
            // minus to print -0.50.
            formattedDecimalPart in threshold..(multiplier - 1) ->
                "${if (amountAsDouble < 0 && amountAsInt == 0) "-" else ""}$amountAsInt.$formattedDecimalPart"
            else -> {
                NumberFormatter.format(amountAsDouble, currency.numberOfDecPlaces)
            }
        }
    }
    fun toFormattedStringWithCurrencySymbol(amount: Number): String {
        val symbol = currency.symbol
        val amountAsDouble = amount.toDouble()
        val formattedAmount = toFormattedString(amountAsDouble)
        return if (formattedAmount.startsWith("-")) {
            formattedAmount.replace("-", "-$symbol")
        } else {
            symbol + formattedAmount
        }
    }
}
