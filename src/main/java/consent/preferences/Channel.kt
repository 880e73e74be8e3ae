/*
 * Consent setting for one delivery channel within a consent configuration.
 */
package consent.preferences

data class Channel(
    val channel: String,
    val alterable: Boolean,
    val consentConfigId: Int,
    val enabled: Boolean,
    val title: String
)
