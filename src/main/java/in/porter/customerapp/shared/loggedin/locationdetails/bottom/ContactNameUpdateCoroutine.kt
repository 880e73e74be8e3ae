/*
 * Passes a pending contact name straight to the reducer, with no check or change.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

class ContactNameUpdateCoroutine(private val interactor: LocationDetailsBottomInteractor) {
    suspend operator fun invoke(pendingName: String) {
        interactor.reducer.updateContactName(pendingName)
    }
}
