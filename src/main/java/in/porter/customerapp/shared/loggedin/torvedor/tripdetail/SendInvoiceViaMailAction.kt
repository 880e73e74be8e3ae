/*
 * Sends the invoice for the crn in the interactor's params, not its current state, to the given
 * email.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

internal class SendInvoiceViaMailAction(
    private val interactor: TripDetailInteractor,
    private val email: String
) {
    suspend operator fun invoke() {
        interactor.useCases.sendInvoice(
            crn = interactor.params.crn,
            email = email
        )
    }
}
