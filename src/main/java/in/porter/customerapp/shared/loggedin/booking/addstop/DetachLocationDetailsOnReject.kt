/*
 * Has the same body as the accept variant: execute only asks the router to detach location
 * details.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

internal class DetachLocationDetailsOnReject(private val interactor: AddStopInteractor) {
    suspend fun execute() {
        interactor.router.detachLocationDetails()
    }
}
