/*
 * Refreshes trip data through the interactor each time this continuation is invoked.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

internal class DidBecomeActiveContinuation(
    private val interactor: MibeRenInteractor
) {

    suspend operator fun invoke() {
        interactor.refreshTripData()
    }
}
