/*
 * Wraps a number as an amount of the current country's currency: comparison and equality use its
 * double value, addition and subtraction round both operands to whole minor units before
 * combining, and formatting goes through the currency formatter.
 */
package app.ui.res

import app.country3.CountryRepo
import currency.CurrencyFormatter
import kotlin.math.pow
import kotlin.math.roundToInt

class Money(val amount: Number) {

    private val amountDouble: Double = amount.toDouble()

    val amountInDouble: Double
        get() = amountDouble

    companion object {
        // 10 raised to the number of decimal places of the current country's currency
        fun minorUnitFactor(): Double = 10.0.pow(CountryRepo.country.currency.numberOfDecPlaces)
    }

    operator fun compareTo(other: Money): Int {
        return amountDouble.compareTo(other.amountDouble)
    }

    override fun equals(other: Any?): Boolean {
        return amountDouble == (other as? Money)?.amountDouble
    }

    override fun hashCode(): Int {
        // Adding 0.0 turns -0.0 into 0.0, so both zeros hash alike, matching equals, where -0.0 ==
        // 0.0.
        return (amountDouble + 0.0).hashCode()
    }

    operator fun minus(other: Money): Money {
        // With two decimal places, 10.25 - 3.1 becomes 1025 - 310 = 715, then 7.15.
        return Money((amountDouble.times(minorUnitFactor()).roundToInt() - other.amountDouble.times(minorUnitFactor()).roundToInt()) / minorUnitFactor())
    }

    operator fun plus(other: Money): Money {
        return Money((amountDouble.times(minorUnitFactor()).roundToInt() + other.amountDouble.times(minorUnitFactor()).roundToInt()) / minorUnitFactor())
    }

    fun toCurrencyString(): String {
        return CurrencyFormatter(CountryRepo.country.currency).toFormattedStringWithCurrencySymbol(amount)
    }

    override fun toString(): String {
        return CurrencyFormatter(CountryRepo.country.currency).toFormattedString(amount)
    }
}
