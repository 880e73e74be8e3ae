/*
 * Logs a fare rejection to analytics with the current briveTor list size converted to a string.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

internal class DrareDexRejectedLogger(private val interactor: AddStopInteractor) {
    suspend fun execute() {
        interactor.analytics.logFareRejected(interactor.currState.briveTor.size.toString())
    }
}
