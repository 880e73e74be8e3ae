/*
 * Scrolls the promotions list back to the top when called from any coroutine context.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

internal suspend fun PromotionsInteractor.scrollToTopHandlerCoroutine() {
    // withContext moves the presenter call onto the main dispatcher and suspends the caller until
    // it returns.
    withContext(DispatcherProvider.mainDispatcher) {
        presenter.scrollPromoListToTop()
    }
}
