/*
 * Builds the action-button log prefix from the parent helper's tag, as a lazy message.
 */
package app.push.notification

internal class AddActionButtonEmptyLogMessage(private val parent: NotificationBuilderHelper) : () -> String {

    override fun invoke(): String {
        return "${parent.tag} addActionButtonToNotification() : "
    }
}
