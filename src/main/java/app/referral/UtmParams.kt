/*
 * Holds both stored UTM strings, and only allUtmParams is required.
 */
package app.referral

data class UtmParams(
    val utmParams: String?,
    val allUtmParams: String
)
