/*
 * Passes a pending mobile number straight to the reducer, with no check or change.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

class ContactMobileUpdateCoroutine(private val interactor: LocationDetailsBottomInteractor) {
    suspend operator fun invoke(pendingMobile: String) {
        interactor.reducer.updateMobile(pendingMobile)
    }
}
