/*
 * Bundles an app id, event security keys, notification metadata and an FCM flag.
 */
package app.moengage

public data class MoEngageConfigs(
    public val appId: String,
    public val securityConfigs: EventSecurityConfigs,
    public val notificationMetaData: NotificationMetaData,
    public val isFcmConfigEnabled: Boolean
) {
}
