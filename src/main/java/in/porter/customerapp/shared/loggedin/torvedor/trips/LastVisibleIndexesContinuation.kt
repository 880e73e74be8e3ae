/*
 * Asks the interactor to record its last completely visible item indexes; the string argument is
 * never read.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

internal class LastVisibleIndexesContinuation(
    private val interactor: TripsInteractor,
) : SuspendRequest<String> {
    override suspend fun await(dummy: String) {
        interactor.recordLastCompletelyVisibleItemIndexes()
    }
}
