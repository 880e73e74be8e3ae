/*
 * Books from the delivery time sheet by first detaching that bottom sheet. It then runs
 * BookDeliveryTimeAction, which starts booking with the stored fare display mode, under the
 * interactor's global loader.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.fare2.FareDisplayMode
import kotlinx.coroutines.CoroutineScope

class BookDeliveryTimeScope(
    private val interactor: CheckoutInteractor,
    private val handler: CheckoutInteractor.BottomSectionJobs.BookBtnTapHandler,
    private val fareDisplayMode: FareDisplayMode
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The sheet is detached before the loader starts, so it is already gone while the booking
        // runs.
        interactor.router.detachDeliveryTimeBottomSheet()
        val action = BookDeliveryTimeAction(
            handler = handler,
            fareDisplayMode = fareDisplayMode
        )
        interactor.runWithLoader(
            action = { action() },
            useGlobalLoader = true
        )
    }
}
