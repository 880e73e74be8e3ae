/*
 * Lazily builds the deleteUser log line for when the SDK is disabled or the user is not
 * registered.
 */
package app.events5

internal class DeleteUserLogMessage(
    private val handler: UserIdentificationHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag()} deleteUser(): SDK is disabled / User Not Registered"
    }
}
