/*
 * Ignores its Unit argument and passes a book-now tap straight to the interactor's listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

internal class BookNowTrackingContinuation(
    private val interactor: TripsInteractor,
) : SuspendRequest<Unit> {
    override suspend fun await(r: Unit) {
        interactor.listener.didTapBookNow()
    }
}
