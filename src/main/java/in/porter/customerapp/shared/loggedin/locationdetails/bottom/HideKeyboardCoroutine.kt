/*
 * Hides the keyboard through the interactor's UI utility when invoked.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

class HideKeyboardCoroutine(
    private val interactor: LocationDetailsBottomInteractor
) {
    suspend operator fun invoke() {
        interactor.uiUtility.hideKeyboard()
    }
}
