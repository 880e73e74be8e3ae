/*
 * Extension on PromotionsInteractor that emits the presenter's current idle scroll state into the
 * supplied flow collector.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

import app.insets.ScrollState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PromotionsInteractor.idleScrollStateFlowCollector(
        savedCollector: FlowCollector<ScrollState>
) {
    savedCollector.emit(presenter.idleScrollState)
}
