/*
 * Stamps the target record's updatedAt with TimeSource.now() when invoked.
 */
package app.device3

internal class TargetUpdater(
    val target: TokenRecord,
) : () -> Unit {
    override fun invoke() {
        target.updatedAt = TimeSource.now()
    }
}
