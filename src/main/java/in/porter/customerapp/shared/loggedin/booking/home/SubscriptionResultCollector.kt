package `in`.porter.customerapp.shared.loggedin.booking.home

import app.errors4.AppError
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.SubscriptionStatus
import subscription.model.SubscriptionState

/**
 * Passes each combined triple to the handler and emits the subscription status the handler
 * returns. The emit suspends until the downstream collector takes it.
 */
internal class SubscriptionResultCollector(
    private val collector: FlowCollector<SubscriptionStatus>,
    private val handler: HomeInteractor.SubscriptionCardVisibilityHandler
) : FlowCollector<Triple<AppError?, SubscriptionState, Boolean>> {
    override suspend fun emit(value: Triple<AppError?, SubscriptionState, Boolean>) {
        // The triple is read out of order: second is info, first is serviceability, and third
        // becomes invokeApi.
        collector.emit(
            handler.getSubscriptionResult(
                info = value.second,
                serviceability = value.first,
                invokeApi = value.third
            )
        )
    }
}
