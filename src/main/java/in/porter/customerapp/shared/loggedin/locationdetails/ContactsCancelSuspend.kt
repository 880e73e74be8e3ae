/*
 * Closes the contact picker by detaching it through the router, emitting no contact.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import kotlinx.coroutines.CoroutineScope

class ContactsCancelSuspend(private val interactor: LocationDetailsInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachContacts()
    }
}
