/*
 * Creates a fresh DriverLocationStateHandler on the interactor and invokes it once.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

internal class ResetDriverLocationJobAction(
    private val interactor: MibeRenInteractor
) {
    internal suspend operator fun invoke() {
        interactor.DriverLocationStateHandler().invoke()
    }
}
