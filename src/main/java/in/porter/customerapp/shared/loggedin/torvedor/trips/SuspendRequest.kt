package `in`.porter.customerapp.shared.loggedin.torvedor.trips

/**
 * A suspending step that the trips interactor's pieces run with one value.
 */
interface SuspendRequest<in T> {
    suspend fun await(r: T)
}
