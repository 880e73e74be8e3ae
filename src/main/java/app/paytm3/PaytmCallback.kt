/*
 * Holds a callback's possibly null URL, success flag and message.
 */
package app.paytm3

data class PaytmCallback(
    val url: String?,
    val isSuccess: Boolean,
    val message: String
)
