/*
 * Produces route tree data for one waypoint of a CRN. It tries an in-memory map first, then a
 * persistent CRN store, and only then a remote polyline ETA call. Remote calls are counted per
 * CRN, waypoint type and index in the store, and a limit read from the config stream caps them.
 * getRouteTreeData is the entry point: after getting a result it stores it in the in-memory map
 * and, on the injected scope without waiting, in the store. Setting useDriverLocation skips both
 * caches and forces a fresh call.
 */
package app.polyline.repository

import app.coroutines.DispatcherProvider
import app.crn.CrnDataStore
import app.eta.BuildRouteTreeData
import app.eta.StopOrderMode
import app.logger2.LoggerOwner
import etaconfig.PolylineEtaConfigStreamProvider
import app.polyline.eta.PolylineEtaProvider
import app.route.polyline.LocationDetailsForPolyline
import app.route.polyline.OrderDetailsForPolyline
import app.route.polyline.PolylineEtaInstrumentationParams.WaypointType
import app.route.polyline.RouteTreeData
import eta.InOrderPolylineEtaRequest
import `in`.porter.kmputils.locations.polylines.data.entities.PolylineData
import `in`.porter.kmputils.locations.polylines.exceptions.PolylineMaxRetriesExhaustedForSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PolylineEtaRepositoryImpl(
    private val polylineEtaService: PolylineEtaProvider,
    private val polylineEtaCache: CrnDataStore,
    private val buildRouteTreeData: BuildRouteTreeData,
    private val coroutineScope: CoroutineScope,
    private val polylineEtaConfigStreamProvider: PolylineEtaConfigStreamProvider
) : PolylineEtaRepository {
    // In-memory route tree cache keyed by CRN, waypoint type and waypoint index
    private val routeTreeCache: LinkedHashMap<String, RouteTreeData> = linkedMapOf()
    /**
     * Takes the first value the config stream emits, suspending until one is available, and reads
     * it again on every uncached lookup.
     */
    private suspend fun getMaxPolylineApiRetryCallsPerDestination(): Int =
        polylineEtaConfigStreamProvider.polylineEtaConfigStream
            .first()
            .maxPolylineApiRetryCallsPerDestination

    private suspend fun getPolylineDataActual(
        routeLocations: LocationDetailsForPolyline,
        sessionInfo: OrderDetailsForPolyline,
        waypointType: WaypointType,
        useDriverLocation: Boolean,
        waypointIndex: Int
    ): RouteTreeData {
        // The key is a plain concatenation with no separator: CRN "X12", a type named T and index
        // 3 give "X12T3". This is the same key that getRouteTreeData writes.
        val cachedRouteTreeData: RouteTreeData? =
            routeTreeCache.get("${sessionInfo.crn}${waypointType.name}$waypointIndex")

        // A route that starts at the driver's current position cannot reuse a stored route, so
        // both cache lookups only apply when useDriverLocation is false.
        if (useDriverLocation.not() && (cachedRouteTreeData != null)) return cachedRouteTreeData
        val cachedData: PolylineData? =
            polylineEtaCache.getPolylineDataForCRN(sessionInfo.crn, waypointType, waypointIndex)

        if (useDriverLocation.not() && (cachedData != null)) return buildRouteTreeData.invoke(
            polylineData = cachedData
        )

        // A missing count is treated as 0. With a limit of 3, counts 0, 1 and 2 go ahead and a
        // count of 3 throws, so at most three remote calls are made for each CRN, type and index.
        val callCount = polylineEtaCache.getCallCountForCRN(sessionInfo.crn, waypointType, waypointIndex) ?: 0
        val maxRetryCalls = getMaxPolylineApiRetryCallsPerDestination()
        if(callCount >= maxRetryCalls) {
            throw PolylineMaxRetriesExhaustedForSession(sessionInfo, routeLocations).withStatusCode()
        }

        // The count is stored before the request is sent, so a failed request still uses up an
        // attempt. The request itself carries the count from before this increment.
        polylineEtaCache.setCallCountForCRN(sessionInfo.crn, waypointType, callCount + 1, waypointIndex)

        return withContext(DispatcherProvider.defaultDispatcher) {
            try {
                val polylineResponse = polylineEtaService.getPolyLineEta(
                    request = InOrderPolylineEtaRequest(
                        origin = if (useDriverLocation) routeLocations.driverLocation else routeLocations.startLocation,
                        waypoints = routeLocations.waypoints,
                        destination = routeLocations.endLocation,
                        crn = sessionInfo.crn,
                        vehicleId = sessionInfo.vehicleId,
                        geoRegionId = sessionInfo.geoRegionId,
                        callCount = callCount,
                        useCase = if (sessionInfo.shouldShowRemainingDistance) {
                            StopOrderMode.IN_ORDER_WITHOUT_ETA
                        } else {
                            StopOrderMode.IN_ORDER_WITH_ETA
                        }
                    )
                )
                return@withContext buildRouteTreeData.invoke(polylineResponse.polylineData)
            } catch (exception: Exception) {
                logger.error(
                    throwable = exception,
                    extra = emptyMap(),
                    message = { "getPolylineDataActual failed: $exception" },
                    tag = "PolylineEtaRepositoryImpl"
                )
                throw exception
            }
        }
    }
    override suspend fun getRouteTreeData(
        routeLocations: LocationDetailsForPolyline,
        sessionInfo: OrderDetailsForPolyline,
        waypointType: WaypointType,
        useDriverLocation: Boolean,
        waypointIndex: Int
    ): RouteTreeData {
        logger.debug(
            extra = mapOf("sessionInfo" to sessionInfo.toString(), "waypoint_type" to waypointType.toString(), "routeLocation" to routeLocations.toString()),
            message = { "getRouteTreeData" },
            tag = "PolylineEtaRepositoryImpl"
        )
        val routeTreeData = getPolylineDataActual(routeLocations, sessionInfo, waypointType, useDriverLocation, waypointIndex)
        // The store write runs on the injected scope and is not awaited, so the result returns
        // before it is persisted. The in-memory map below is updated immediately. Results fetched
        // with useDriverLocation also overwrite both caches, so later lookups without it return
        // that driver-origin route.
        coroutineScope.launch {
            polylineEtaCache.setPolylineDataForCRN(sessionInfo.crn, waypointType, routeTreeData.polylineData, waypointIndex)
        }
        routeTreeCache.put("${sessionInfo.crn}${waypointType.name}$waypointIndex", routeTreeData)
        return routeTreeData
    }

    companion object : LoggerOwner
}
