/*
 * Records the share-order-enable analytics event through the interactor each time this effect is
 * invoked.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

internal class LogShareEnableEffect(
    private val interactor: MibeRenInteractor,
) {
    suspend operator fun invoke(shareEnabled: Boolean) {
        interactor.analytics.logShareOrderEnable()
    }
}
