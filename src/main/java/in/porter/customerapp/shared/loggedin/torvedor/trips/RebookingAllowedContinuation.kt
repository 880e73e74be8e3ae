/*
 * Passes the rebooking flag it receives straight to the interactor's reducer through
 * updateCanRebook.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

internal class RebookingAllowedContinuation(
    private val interactor: TripsInteractor,
) : SuspendRequest<Boolean> {
    override suspend fun await(canRebook: Boolean) {
        interactor.reducer.updateCanRebook(flag = canRebook)
    }
}
