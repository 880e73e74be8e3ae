package app.review.mirarex

/**
 * Told when the customer asks to open the coin redemption page from the review screen.
 */
interface MiraRexListener {
    fun onTalteLixPageRequest()
}
