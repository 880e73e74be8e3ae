package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import orders.OrderData
import orders.TripUpdate.Allocated.LiveTripsOrder
import tripstate.LiveTripState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tracking.LocationSource
import app.logger2.logger

internal class MibeRenInteractor {

    private inner class DriverLocationStateHandler {
        private suspend fun observeSource(source: LocationSource) {
            observeLifecycleWithSource(source)
        }

        private suspend fun collectLocationUpdate(
            orderId: String,
            source: LocationSource,
            location: LiveTripState.LocationUpdate
        ) {
            refreshEtaPosition(location, orderId, source)
            if (featureFlag()) {
                locationTrackingPolylineManager.updateDriverLocation(location)
            }
            // Every update is cached under orderId even when featureFlag() is false and the
            // polyline is left unchanged.
            tripCacheStore.add(orderId, location.location)
            cacheLocation(location)
            val instance = this@DriverLocationStateHandler
            logger().debug { "updating driver location on map from source $source for orderId $orderId, instance: $instance" + ",with location lat ${location.location.lat} and lng ${location.location.lng}" }
            chatNotificationHandler.updateDriverLocationState(location)
            sessionManager.onLocationUpdate(location)
        }

        private suspend fun MibeRenInteractor.maybeStartRefreshChannelJob(scope: CoroutineScope, source: LocationSource.ChannelSource) {
            // The order id is read once from currState when the job starts, so a later change to
            // currState.crn does not redirect this job.
            val orderId = currState.crn
            locationTracker
                .startRefreshChannelJob(orderId, source.channelUuid, source.channelRefreshDuration).collectSafeBackground {
                    scope.logger().debug { "refresh channel called successfully and updated initial driver location" }
                    chatNotificationHandler.updateInitialDriverLocation(it)
                }
        }
    }
    private inner class HandleReallocationForOrder(private val order: OrderData) {
        private suspend fun handleReallocationFailure() {
            // The retry alert's listener keeps the same order, so a retry acts on this
            // reallocation's order.
            getRouter()
                .attachLordeRex(
                    config = getLordeRexParams(),
                    listener = LordeRexListener(order = order)
                )
        }
    }
    /**
     * Cold wrapper: each collect re-collects the upstream flow, and downstream only ever receives
     * LiveTripsOrder values, so other updates are dropped without error.
     */
    private class FilteredDriverAllocationFlow(private val flow: Flow<Any>) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            flow.collect(FilteredDriverAllocationCollector(collector))
        }
    }
    // Passes on only values that are LiveTripsOrder.
    private class FilteredDriverAllocationCollector<T>(private val collector: FlowCollector<Any>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is LiveTripsOrder) collector.emit(value)
        }
    }
}
