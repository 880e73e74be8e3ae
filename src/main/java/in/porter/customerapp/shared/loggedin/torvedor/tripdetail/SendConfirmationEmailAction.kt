/*
 * Asks the interactor's profile details service to send a verification email; takes no arguments.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

internal class SendConfirmationEmailAction(
    private val interactor: TripDetailInteractor,

) {
    suspend operator fun invoke() {
        interactor.profileDetailsService.sendVerificationEmail()
    }
}
