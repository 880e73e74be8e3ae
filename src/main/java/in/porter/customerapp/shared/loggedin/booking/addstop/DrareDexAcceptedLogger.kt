/*
 * Logs a fare acknowledgement to analytics, passing the current briveTor list size as a string;
 * for example, three entries log "3".
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

internal class DrareDexAcceptedLogger(private val interactor: AddStopInteractor) {
    suspend fun execute() {
        interactor.analytics.logonFareAcknowledgement(
            interactor.currState.briveTor.size.toString()
        )
    }
}
