/*
 * Number extensions that wrap a value as Money, default a null Money to zero, and format it as
 * currency.
 */
package app.ui.res

fun Number.getMoney(): Money = Money(this.toDouble())

inline fun Money?.orZeroMoney(): Money = this ?: Money(0.0)

inline fun Number.toCurrencyString(): String = getMoney().toCurrencyString()

val Number.money: Money
    @JvmName("getMoneyValue") get() = getMoney()
