/*
 * Lazily builds the onUserIdentified log prefix from the handler's tag.
 */
package app.events5

internal class UserIdentifiedLogMessage(
    private val handler: UserIdentificationHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag()} onUserIdentified() : "
    }
}
