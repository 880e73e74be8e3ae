package `in`.porter.customerapp.shared.loggedin.booking.home

import app.errors4.AppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.SubscriptionStatus
import subscription.model.SubscriptionState

/**
 * A cold flow that turns each combined serviceability, subscription and flag triple into a
 * subscription status. Each collect call collects the source again through a new
 * SubscriptionResultCollector built with the handler.
 */
internal class SubscriptionResultFlow(
    private val source: Flow<Triple<AppError?, SubscriptionState, Boolean>>,
    private val handler: HomeInteractor.SubscriptionCardVisibilityHandler
) : Flow<SubscriptionStatus> {
    override suspend fun collect(collector: FlowCollector<SubscriptionStatus>) {
        source.collect(SubscriptionResultCollector(collector = collector, handler = handler))
    }
}
