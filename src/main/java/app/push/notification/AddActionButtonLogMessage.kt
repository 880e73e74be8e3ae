/*
 * Lazily builds the 'Adding action buttons' log line, prefixed with the parent helper's tag.
 */
package app.push.notification

internal class AddActionButtonLogMessage(private val parent: NotificationBuilderHelper) : () -> String {

    override fun invoke(): String {
        return "${parent.tag} addActionButtonToNotification() : Adding action buttons"
    }
}
