package app.gold.container

import app.dispatch3.DispatchListener
import app.subscribed.CancellationListener
import subscription.SubscriptionContract

/**
 * Attaches and detaches the subscribed and not-subscribed children of the gold container.
 */
interface SubscriptionContainerAttacher {
    suspend fun detachSubscribed()

    suspend fun attachSubscribed(onFooterClick: DispatchListener, cancellationListener: CancellationListener)

    suspend fun detachNotSubscribed()

    suspend fun attachNotSubscribed(contract: SubscriptionContract)
}
