package app.polylines

import app.analytics14.RouteMetrics
import app.eta.EtaModel
import app.eta.GetRemainingDurationAndDistance
import app.eta.GetSnappedLocationDetailsUsingNestedLoop
import app.logger2.LoggerOwner
import app.polyline.repository.PolylineEtaRepository
import app.route.polyline.LocationDetailsAnalyticsParams
import app.route.polyline.LocationDetailsForPolyline
import app.route.polyline.OrderDetailsForPolyline
import app.route.polyline.PolylineEtaDetails
import app.route.polyline.PolylineEtaInstrumentationParams
import app.route.polyline.PolylineEtaInstrumentationParams.WaypointType
import app.route.polyline.RouteTreeData
import app.route.polyline.SnappedLocationDetails
import etaconfig.PolylineEtaConfigStreamProvider
import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.polylines.config.PolylineEtaConfig
import `in`.porter.kmputils.locations.polylines.exceptions.PolylineMaxRetriesExhaustedForSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Works out the live trip's route and ETA for each driver location: takes the route of the current
 * waypoint from the repository, snaps the driver onto it (through the STR tree or a full scan, as
 * the polyline ETA config says), fetches a new route from the driver when he is further off it than
 * the deviation threshold, and sums what is left of the route.
 */
class PolylineEtaManagerImpl(
    private val repository: PolylineEtaRepository,
    private val remainingDurationAndDistance: GetRemainingDurationAndDistance,
    private val etaPolicy: PolylineEtaConfigStreamProvider,
    private val etaModel: EtaModel,
    private val snappedLocationDetails: GetSnappedLocationDetailsUsingNestedLoop,
    private val scope: CoroutineScope,
    private val routeMetrics: RouteMetrics,
) : PolylineEtaTracker {

    private val _snappedPickUpWaypointLocation = MutableSharedFlow<PorterLatLong>(replay = 1)
    override val snappedPickUpWaypointLocation: Flow<PorterLatLong> get() = _snappedPickUpWaypointLocation

    // The route (order, waypoint type and index) whose load was last recorded.
    private var loadedRouteKey: String? = null

    override suspend fun onLocationUpdate(
        locationDetails: LocationDetailsForPolyline,
        orderDetails: OrderDetailsForPolyline,
        instrumentationParams: PolylineEtaInstrumentationParams,
    ): PolylineEtaDetails? {
        logger.debug { "PolylineEtaManager onLocationUpdate invoked: $locationDetails, $orderDetails, $instrumentationParams" }
        return try {
            onLocationUpdateActual(locationDetails, orderDetails, instrumentationParams).also {
                logger.debug { "PolylineEtaManager onLocationUpdate returning result: $it" }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ErrorWithStatusCode) {
            logger.error(e) { "PolylineEtaManager onLocationUpdate returning error: $e" }
            // The caller takes the polyline off the map once the retries are used up.
            if (e.cause is PolylineMaxRetriesExhaustedForSession) {
                routeMetrics.recordPolylineRemoved(locationDetails.toAnalyticsParams(), instrumentationParams)
            }
            throw e
        } catch (e: Exception) {
            logger.error(e) { "PolylineEtaManager onLocationUpdate returning error: $e" }
            throwSafeException(e)
            null
        }
    }

    private suspend fun onLocationUpdateActual(
        locationDetails: LocationDetailsForPolyline,
        orderDetails: OrderDetailsForPolyline,
        instrumentationParams: PolylineEtaInstrumentationParams,
    ): PolylineEtaDetails? {
        val config = etaPolicy.polylineEtaConfigStream.first() ?: PolylineEtaConfig()
        val waypointType = instrumentationParams.waypointType
        val waypointIndex = instrumentationParams.waypointIndex

        var routeTreeData = getPolylineData(orderDetails, locationDetails, waypointType, waypointIndex, useDriverLocation = false)
        val routeKey = "${orderDetails.crn}${waypointType.name}$waypointIndex"
        val isNewRoute = routeKey != loadedRouteKey
        if (isNewRoute) {
            loadedRouteKey = routeKey
            routeMetrics.recordPolylineLoaded(instrumentationParams)
        }

        var snapped = snap(locationDetails.driverLocation, routeTreeData, config) ?: return null
        logger.debug { "PolylineEtaManager deviation: ${snapped.distance} ${orderDetails.geoRegionId}" }
        if (snapped.distance > config.locationDeviationThresholdMeters) {
            logger.info { "PolylineEtaManager deviated from path, fetching new polyline data for: ${orderDetails.crn}" }
            routeMetrics.recordPolylineDeviated(locationDetails.toAnalyticsParams(), instrumentationParams)
            routeTreeData = getPolylineData(orderDetails, locationDetails, waypointType, waypointIndex, useDriverLocation = true)
            routeMetrics.recordPolyLineRefreshed(instrumentationParams)
            snapped = snap(locationDetails.driverLocation, routeTreeData, config) ?: return null
        }

        val polylineData = routeTreeData.polylineData
        if (waypointType == WaypointType.TO_PICKUP) {
            polylineData.polylineList.lastOrNull()?.let { _snappedPickUpWaypointLocation.emit(it) }
        }

        val remaining = remainingDurationAndDistance(polylineData.legs, snapped, polylineData.etaMultiplier)
        if (isNewRoute) routeMetrics.recordEtaViewed(instrumentationParams) else routeMetrics.recordEtaRefreshed(instrumentationParams)
        return PolylineEtaDetails(
            polylineList = remainingPolyline(routeTreeData, snapped),
            previousLatLng = snapped.snappedLocation,
            duration = remaining.remainingDuration,
            durationInTraffic = remaining.remainingDurationInTraffic,
            distanceInM = remaining.remainingDistance,
        )
    }

    private suspend fun getPolylineData(
        orderDetails: OrderDetailsForPolyline,
        locationDetails: LocationDetailsForPolyline,
        waypointType: WaypointType,
        waypointIndex: Int,
        useDriverLocation: Boolean,
    ): RouteTreeData {
        logger.debug { "PolylineEtaManager getPolylineData invoked $orderDetails, $locationDetails, $waypointType" }
        return repository.getRouteTreeData(locationDetails, orderDetails, waypointType, useDriverLocation, waypointIndex)
    }

    private suspend fun snap(location: PorterLatLong, routeTreeData: RouteTreeData, config: PolylineEtaConfig): SnappedLocationDetails? {
        val useStrTree = config.dataStructureUsed == PolylineEtaConfig.DataStructure.STR_TREE && routeTreeData.tree != null
        logger.debug { "PolylineEtaManager getSnappedLocationDetailsUsingSTRtree invoked with: $location" }
        return if (useStrTree) etaModel(location, routeTreeData) else snappedLocationDetails(location, routeTreeData)
    }

    /**
     * The route from the snapped location on: the rest of the current step, then the later steps
     * and legs.
     */
    private fun remainingPolyline(routeTreeData: RouteTreeData, snapped: SnappedLocationDetails): List<PorterLatLong> {
        val legs = routeTreeData.polylineData.legs
        val currentLeg = legs.getOrNull(snapped.legIndex) ?: return listOf(snapped.snappedLocation)
        val currentStepPoints = currentLeg.steps.getOrNull(snapped.stepIndex)?.polylineList.orEmpty()
        val nextIndex = currentStepPoints.indexOf(snapped.nextPointInPolyline)
        return buildList {
            add(snapped.snappedLocation)
            if (nextIndex != -1) addAll(currentStepPoints.subList(nextIndex, currentStepPoints.size))
            currentLeg.steps.drop(snapped.stepIndex + 1).forEach { addAll(it.polylineList) }
            legs.drop(snapped.legIndex + 1).forEach { addAll(it.polylineList) }
        }
    }

    private fun LocationDetailsForPolyline.toAnalyticsParams() =
        LocationDetailsAnalyticsParams(startLocation = startLocation, endLocation = endLocation)

    /**
     * Hands the error to the scope's exception handler, so it is reported without ending the
     * caller's collection.
     */
    private fun throwSafeException(error: Exception) {
        scope.launch { throw error }
    }

    companion object : LoggerOwner
}
