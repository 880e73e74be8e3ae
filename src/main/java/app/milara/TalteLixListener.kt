package app.milara

/**
 * Told when the coin redemption sheet closes with a result, or when the customer declines it.
 */
interface TalteLixListener {
    fun onDismissed(result: RedeemResult)
    fun onNoThanksTapped()
}
