package app.belnetra

/**
 * What the home nudge container hands back to the home screen: a tap on its pay button, with the
 * amount to pay.
 */
interface OblaNoListener {
    fun onPayClick(amount: Double)
}
