/*
 * Opens the contact picker through the interactor's router, passing params built by the bottom
 * handler and a new ContactPickerListenerImpl created from the interactor.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import kotlinx.coroutines.CoroutineScope

class ContactPickerSuspend(
    private val interactor: LocationDetailsInteractor,
    private val listener: LocationDetailsInteractor.AttachLocationDetailsBottomHandler,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.attachContacts(listener.buildContactParams(), interactor.ContactPickerListenerImpl())
    }
}
