/*
 * Scrolls the promo list to the bottom through the interactor's presenter, ignoring its Unit
 * input.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

internal class MoreItemsMainDispatchAction(private val interactor: PromotionsInteractor) {
  suspend operator fun invoke(u: Unit) {
    // The caller suspends until the main-dispatcher call returns.
    withContext(DispatcherProvider.mainDispatcher) {
      interactor.presenter.scrollPromoListToBottom()
    }
  }
}
