/*
 * Handles a tap on the contact icon by starting two analytics logs and asking the listener to open
 * a contact picker.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import kotlinx.coroutines.launch

internal class ContactIconTapCoroutine(
    private val interactor: LocationDetailsBottomInteractor
) {
    suspend operator fun invoke() {
        // Read once so both launched log calls get the same type, while loadedPlace is read only
        // when its launch runs.
        val locationDetailsType = interactor.locationDetailsType
        interactor.launch { interactor.analytics.logContactIconTap(locationDetailsType) }
        interactor.launch { interactor.analytics.logContactIconTapV2(locationDetailsType, interactor.loadedPlace) }
        interactor.listener.onContactPickerRequest()
    }
}
