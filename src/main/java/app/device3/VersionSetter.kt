/*
 * Sets the owner's startedAt to TimeSource.now(); the sessionId argument is ignored.
 */
package app.device3

internal class VersionSetter(
    val owner: TokenRecord,
) : (Int) -> Unit {
    override fun invoke(sessionId: Int) {
        owner.startedAt = TimeSource.now()
    }
}
