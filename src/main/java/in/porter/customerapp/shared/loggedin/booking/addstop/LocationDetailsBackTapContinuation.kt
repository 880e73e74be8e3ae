/*
 * Going back from location details only detaches that screen through the router.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

internal suspend fun locationDetailsBackTap(interactor: AddStopInteractor) {
    interactor.router.detachLocationDetails()
}
