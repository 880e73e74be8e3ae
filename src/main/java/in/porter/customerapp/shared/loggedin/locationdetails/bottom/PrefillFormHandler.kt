/*
 * Prefills the contact fields from an optional contact by passing its name and mobile to the
 * interactor.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.coroutines.CoroutineScope

class PrefillFormHandler(
    private val contact: PorterContact?,
    private val interactor: LocationDetailsBottomInteractor
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // With a null contact nothing is updated.
        contact?.let {
            interactor.updateContact(it.name, it.mobile)
        }

    }
}
