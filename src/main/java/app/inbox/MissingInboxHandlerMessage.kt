/*
 * Supplies the fixed log text for a missing inbox handler through one shared instance.
 */
package app.inbox

internal class MissingInboxHandlerMessage : Function0<String> {
    override fun invoke(): String {
        return "Core_InboxManager loadInAppHandler() : Inbox Module not present "
    }

    companion object {
        val instance: MissingInboxHandlerMessage = MissingInboxHandlerMessage()
    }
}
