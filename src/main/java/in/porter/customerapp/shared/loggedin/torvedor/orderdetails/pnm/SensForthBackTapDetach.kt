package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

class SensForthBackTapDetach(
    private val interactor: PnmOrderDetailsInteractor
) {
    suspend fun invoke() {
        // A back tap closes the TelveLio web view the same way dismiss does.
        interactor.router.detachTelveLioWebView()
    }
}
