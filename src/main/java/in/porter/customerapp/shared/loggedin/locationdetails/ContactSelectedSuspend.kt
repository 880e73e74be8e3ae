/*
 * Publishes the picked contact on the interactor's contactFlow with a non-suspending tryEmit, then
 * detaches the contact picker through the router.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import `in`.porter.customerapp.shared.model.PorterContact

import kotlinx.coroutines.CoroutineScope


class ContactSelectedSuspend(
    private val interactor: LocationDetailsInteractor,
    private val contact: PorterContact,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(interactor) {
            contactFlow.tryEmit(contact)
            router.detachContacts()
        }
    }
}
