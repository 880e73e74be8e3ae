/*
 * Closed set of notification list rows: either a header with title and subtitle, or a consent
 * channel row with its flags.
 */
package app.consent7

sealed class NotificationInfo {
    data class HeaderVM(
        val title: String,
        val subtitle: String
    ) : NotificationInfo()

    data class ChannelVM(
        val consentType: String,
        val action: String,
        val canBeAltered: Boolean,
        val consentConfigId: Int,
        val enabled: Boolean,
        val title: String
    ) : NotificationInfo()
}
