/*
 * Turns driver locations, order state and destination details into polyline and ETA updates.
 * Locations and destinations are pushed in through updateDriverLocation and
 * updateOrderDestinationDetails. invoke starts a collector that combines them with the supplied
 * state flow, drops repeats, maps the state to a trip stage, and sends each usable stage to
 * updatePolylineData. updatePolylineData asks the tracker for a result and publishes it on
 * polyLineEtaDetails. Call invoke before pushing locations, because locations emitted while
 * nothing is collecting are lost.
 */
package app.zalbenia

import androidx.compose.runtime.internal.StabilityInferred
import app.appupdate.RemoteConfigRepository
import app.driver.location.DestinationDetails
import app.miberen.location.toLatLong
import app.miberen.location.toPolylineEtaInstrumentationParams
import app.miberen.model.LiveTripsOrderState
import app.oblato.MibeRenState
import app.oblato.MibeRenState.LocationSource
import app.oblato.MibeRenState.LocationSource.FirestoreSource
import app.logger2.LoggerOwner
import app.polylines.PolylineEtaTracker
import app.route.polyline.PolylineEtaDetails
import commons.tracing.session.PorterSessionManager
import core.ProductComponentContext
import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.polylines.exceptions.PolylineMaxRetriesExhaustedForSession
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import location.tracking.LocationTrackingSessionManager

@StabilityInferred(parameters = 0)
class LocationTrackingPolylineManagerImpl(
    private val polylineEtaManager: PolylineEtaTracker,
    private val areStateEquivalentForEtaAndPolyLine: MibeRenStateComparator,
    private val getDetailsForPolyline: MibeRenLocationMapper,
    private val mapOrderStateToLocationTrackingState: OrderStateToTrackingStateMapper,
    private val locationTrackingSessionManager: LocationTrackingSessionManager,
    private val remoteConfigRepo: RemoteConfigRepository,
    coroutineScope: CoroutineScope,

) : LocationTracker, CoroutineScope {
    /**
     * The caller's context is added after Dispatchers.Default, so a dispatcher in it replaces
     * Default. Its Job comes along too, so cancelling the caller's scope also stops this
     * collector.
     */
    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Default + coroutineScope.coroutineContext +
                ProductComponentContext("LocationTrackingPolylineManager")
    )

    /**
     * This flow has no replay and no buffer. emit suspends until the collector takes the value,
     * and a value emitted with no collector is dropped.
     */
    private val driverLocationFlow = MutableSharedFlow<PorterLatLong>()
    /**
     * replay = 1 keeps the latest destination, so a collector that starts later still gets it and
     * combine is not stalled waiting for it.
     */
    private val destinationDetailsFlow = MutableSharedFlow<DestinationDetails>(replay = 1)
    /**
     * A null emission tells observers that the polyline gave up after exhausting its retries.
     */
    private val _polyLineEtaDetails = MutableSharedFlow<PolylineEtaDetails?>()
    override val polyLineEtaDetails: Flow<PolylineEtaDetails?> get() = _polyLineEtaDetails
    override val snappedPickUpWaypointLocation: Flow<PorterLatLong?> get() = polylineEtaManager.snappedPickUpWaypointLocation
    /**
     * This is what the unqualified launch in invoke runs in, so the work belongs to scope.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext


    override fun invoke(mibeRenState: Flow<MibeRenState>) {
        PorterSessionManager.startComponentSession("LocationTrackingPolylineManager")
        // Each call launches its own collector, so repeated calls run parallel pipelines.
        launch {
            // combine waits until all three flows have emitted at least once. After that, a new
            // value on any one of them produces a new triple with the latest of the others.
            combine(driverLocationFlow, mibeRenState, destinationDetailsFlow) { driverLocation, mibeRenState, destinationDetails ->
                logger.debug { "#GATE5X:load,driverLocation - $driverLocation,mibeRenState - $mibeRenState" }
                Triple(driverLocation, mibeRenState, destinationDetails)
            }
                .distinctUntilChanged { old, new ->
                    old.first == new.first && old.third == new.third &&
                        areStateEquivalentForEtaAndPolyLine(old.second, new.second)
                }
                .collect { (driverLocation, mibeRenState, destinationDetails) ->
                    val locationTrackingState = mapOrderStateToLocationTrackingState(mibeRenState)
                    // A null stage (idle, draft or unallocated order) skips the update, so
                    // observers keep whatever was last emitted.
                    if (locationTrackingState != null) {
                        logger.debug { "LocationTrackingPolylineManager locationTrackingState:$locationTrackingState" }
                        updatePolylineData(
                            driverLocation = driverLocation,
                            locationTrackingState = locationTrackingState,
                            destinationDetails = destinationDetails
                        )
                    }
                }
        }
    }

    // Only Firestore locations are checked for accuracy; inaccurate ones are counted as discarded
    override suspend fun updateDriverLocation(locationSource: LocationSource) {
        val driverLocation = locationSource.location.toLatLong()
        if (locationSource is FirestoreSource) {
            // A missing accuracy counts as 0.0 and passes any positive threshold. For example,
            // with a threshold of 50, accuracy 30 is emitted and accuracy 80 is only counted as
            // discarded. Sources other than FirestoreSource reach neither branch and are ignored.
            if ((locationSource.accuracy ?: 0.0) < remoteConfigRepo.remoteConfig.locationTrackingConfig.micLocAccuracy) {

                return driverLocationFlow.emit(driverLocation)
            }
            locationTrackingSessionManager.updateDiscardedLocationsCount()
        }
    }

    override suspend fun updateOrderDestinationDetails(destinationDetails: DestinationDetails) {
        destinationDetailsFlow.emit(destinationDetails)
    }


    suspend fun updatePolylineData(
        driverLocation: PorterLatLong,
        locationTrackingState: LiveTripsOrderState,
        destinationDetails: DestinationDetails
    ) {
        try {
            val polylineEtaDetails = getDetailsForPolyline.getLocationDetails(
                locationTrackingState = locationTrackingState,
                driverLocation = driverLocation,
                destinationDetails = destinationDetails
            )
                ?.let {
                    // This requires liveTripsOrder to be set on the stage, because the !! throws
                    // otherwise.
                    polylineEtaManager.onLocationUpdate(
                        locationDetails = it,
                        orderDetails = getDetailsForPolyline.getOrderDetails(locationTrackingState.liveTripsOrder!!),
                        instrumentationParams = locationTrackingState.toPolylineEtaInstrumentationParams(destinationDetails)
                    )
                }
            // A null result, either from the mapper or from the tracker, is only logged and
            // nothing is emitted.
            polylineEtaDetails?.let {
                _polyLineEtaDetails.emit(it)
            } ?: logger.debug { "#GATE5X:infoNull" }
        } catch (e: ErrorWithStatusCode) {
            logger.error(e) { "#GATE5X:failure" }
            // Only exhausted retries are reported to observers as null. Other ErrorWithStatusCode
            // failures are just logged, so the previous value stands.
            if (e.cause is PolylineMaxRetriesExhaustedForSession) {
                _polyLineEtaDetails.emit(null)
            }
        }
    }

    /**
     * The companion supplies the logger used throughout the class.
     */
    companion object : LoggerOwner
}
