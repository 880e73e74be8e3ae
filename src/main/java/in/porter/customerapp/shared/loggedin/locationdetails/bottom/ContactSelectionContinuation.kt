/*
 * Applies a chosen contact by passing its name and mobile to the interactor as a contact update.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import `in`.porter.customerapp.shared.model.PorterContact

internal class ContactSelectionContinuation(
    private val interactor: LocationDetailsBottomInteractor
) {
    suspend operator fun invoke(contact: PorterContact) {
        interactor.updateContact(
            name = contact.name,
            mobile = contact.mobile
        )
    }
}
