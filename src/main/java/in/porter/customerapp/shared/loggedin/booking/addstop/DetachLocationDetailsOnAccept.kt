/*
 * Calls the add-stop interactor's router to detach location details, and holds no state of its
 * own.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

internal class DetachLocationDetailsOnAccept(private val interactor: AddStopInteractor) {
    suspend fun execute() {
        interactor.router.detachLocationDetails()
    }
}
