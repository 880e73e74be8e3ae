package `in`.porter.customerapp.shared.loggedin.booking.offers

// Runs a fresh auto-slide handler of the interactor.
class AutoSlideToggleContinuation(
    private val interactor: OffersInteractor
) {
    suspend operator fun invoke() {
        with(interactor) {
            // Each call builds a new handler, resolved in the interactor's scope.
            AutoSlideOffersHandler().invoke()
        }
    }
}
