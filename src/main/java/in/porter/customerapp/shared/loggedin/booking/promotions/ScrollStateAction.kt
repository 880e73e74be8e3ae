/*
 * Hands every scroll state, idle or not, to the interactor's handleScrollState without change.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

import app.insets.ScrollState

internal class ScrollStateAction(private val interactor: PromotionsInteractor) {
  suspend operator fun invoke(scrollState: ScrollState) {
    interactor.handleScrollState(scrollState)
  }
}
