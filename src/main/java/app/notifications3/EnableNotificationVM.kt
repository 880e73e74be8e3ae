/*
 * Resolved prompt text plus whether a dismiss option is offered.
 */
package app.notifications3

data class EnableNotificationVM(
    val title: String,
    val btnText: String,
    val canShowDismiss: Boolean,
)
