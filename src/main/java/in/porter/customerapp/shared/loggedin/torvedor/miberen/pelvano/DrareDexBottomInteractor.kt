/*
 * Turns an in-progress edit of an active trip order into a fare quotation or a fare confirmation,
 * and then reacts to the user's accept, reject and retry taps on the bottom sheet. On activation,
 * Init reloads the order through refreshOrderData. It then decides whether a new quotation is
 * needed (maybeGetGetQuotation) or the current fare can be acknowledged directly
 * (maybeRefreshFareConfirmationAcknowledgement). Results are written through the reducer and read
 * back through currState, chiefly mibeRenOrder and drareDexData, so the order fetch comes before
 * the quotation step. Failures on each network path follow the same pattern: report the crash, log
 * the edit API failure, and show the something-went-wrong view.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano

import app.customer.Place2
import app.fare.events.EditFlowEventLogger
import app.fare.update.FareChangeFetcher
import app.fare.update.FareConfirmationFetcher
import app.fare3.EditedCount
import app.fare3.LatLng2
import app.fare3.RestrictionState
import app.fare3.RouteDM
import app.fare3.RouteDetails.OnDemand as OnDemandRouteDetails
import app.fare3.StopType
import app.fare3.TripOrder.ActiveTripOrder
import app.fare3.TripsDataMapper
import app.teltetia.TelteTiaCallbacks
import app.teltetia.DrareDexBottomParams
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.logger2.logger
import app.stops.Location2
import app.tripedit.CustomizedEditConfigData
import app.time.TimeSource as DateTimeUtility
import app.ui.controls.UiController
import app.ui.res.CrashExceptionHandler
import fare.updatedbottom.state.FareData
import fare.updatedbottom.state.DrareDexBottomState
import fare.updatedbottom.state.DrareDexViewModel
import teltetia.QuotationEvents
import teltetia.DrareDexBottomMapper
import teltetia.DrareDexBottomVM
import pelvano.dm.AddressDM
import pelvano.dm.ContactDM
import pelvano.dm.EditConfirmationRequestDM
import pelvano.dm.FareChange
import pelvano.dm.FareResponse
import pelvano.dm.LocationDetailsDM
import pelvano.dm.RoutePointDM as RoutePoint
import pelvano.dm.TripPointDetailsDM as TripPointDetails
import pelvano.dm.WaypointDetailsDM as WaypointDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlace
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.model.PorterLocation
import torvedor.TorveDorService
import app.teltetia.GetQuotationLambda
import app.teltetia.RefreshAcknowledgementLambda
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

/**
 * The reducer is passed to the base class and also kept privately, so handlers here can push
 * targeted updates (fare data, visibility flags, order) into the same state that currState
 * exposes.
 */
@Suppress("TooManyFunctions")
class DrareDexBottomInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    vmMapper: DrareDexBottomMapper,
    private val presenter: QuotationEvents,
    private val listener: TelteTiaCallbacks,
    private val params: DrareDexBottomParams,
    private val reducer: DrareDexViewModel,
    private val analytics: EditFlowEventLogger,
    private val uiUtility: UiController,
    internal val torveDorService: TorveDorService,
    private val tripsDataMapper: TripsDataMapper,
    internal val drareDexService: FareChangeFetcher,
    internal val fareConfirmationService: FareConfirmationFetcher,
    private val dateTimeUtility: DateTimeUtility,
    internal val drareDexUtility: EditOrderFareMapper
) : BaseStateVMInteractor<DrareDexBottomParams, DrareDexBottomState, DrareDexBottomVM>(
        dispatchers = dispatchers,
        coroutineExceptionHandler = coroutineExceptionHandler,
        reducer = reducer,
        vmMapper = vmMapper,
        localeStream = appLanguageRepo.values,
        presenter = presenter,
        params = params
    ) {

    /**
     * Only RestrictionState.Has produces waypoints, numbered from 1, so the first waypoint gets
     * position 1. Every other state, including CanHave, becomes hasWaypoints=false with an empty
     * list, and any restriction it carried does not reach the request.
     */
    private fun buildWaypointRequest(waypointInfo: RestrictionState): WaypointDetails {
        return when (waypointInfo) {
            is RestrictionState.Has -> {
                val waypointsData = waypointInfo.waypoints.mapIndexed { index, waypoint ->
                    drareDexUtility.createWaypointDetails(waypoint, index + 1)
                }
                WaypointDetails(hasWaypoints = true, waypoints = waypointsData)
            }
            else -> WaypointDetails(hasWaypoints = false, waypoints = emptyList())
        }
    }

    /**
     * Builds the confirmation request body from the current order and the edit target.
     * quotationUuid is null when no fare change is passed. The timestamp is taken at call time,
     * not when the quotation was fetched.
     */
    suspend fun getEditConfirmationRequest(
        drareDexData: FareChange?,
        mibeRenOrderData: ActiveTripOrder,
        orderEditTarget: OrderEditTarget
    ): EditConfirmationRequestDM {
        val crn = mibeRenOrderData.crn
        val quotationUUID = drareDexData?.quotationUUID

        val locationDetails = when (orderEditTarget) {
            is OrderEditTarget.NonWaypointOrder -> {
                val place = orderEditTarget.place
                val contact = orderEditTarget.contact
                // The stop being edited is read from drareDexUtility rather than from the target,
                // so the target's place and contact replace whichever end that call reports.
                when (drareDexUtility.getEditType()) {
                    StopType.PICKUP -> {
                        LocationDetailsDM(
                            pickupDetails = createEditLocation(contact, place),
                            waypointDetails = buildWaypointRequest(mibeRenOrderData.routeDetails.waypointInfo),
                            dropDetails = (mibeRenOrderData.routeDetails as? OnDemandRouteDetails)?.dropOff?.let {
                                val dropOffAddress = drareDexUtility.createAddressFromTripPlace(it)
                                val dropOffContact = drareDexUtility.createContactFromPorterContact(it.contact)
                                TripPointDetails(address = dropOffAddress, contact = dropOffContact)
                            }
                        )
                    }
                    StopType.DROP -> {
                        // For a drop edit, the pickup stays as the order currently has it, rebuilt
                        // from the route's pickup place and its contact.
                        val pickupTripPlace = mibeRenOrderData.routeDetails.pickup

                        val pickupAddress = drareDexUtility.createAddressFromTripPlace(
                            pickupTripPlace
                        )
                        val pickupContact = drareDexUtility.createContactFromPorterContact(
                            pickupTripPlace.contact
                        )

                        LocationDetailsDM(
                            pickupDetails = TripPointDetails(
                                address = pickupAddress,
                                contact = pickupContact
                            ),
                            waypointDetails = buildWaypointRequest(mibeRenOrderData.routeDetails.waypointInfo),
                            dropDetails = createEditLocation(contact, place)
                        )
                    }
                    else -> {
                        LocationDetailsDM(
                            pickupDetails = createEditLocation(contact, place),
                            waypointDetails = buildWaypointRequest(mibeRenOrderData.routeDetails.waypointInfo),
                            dropDetails = (mibeRenOrderData.routeDetails as? OnDemandRouteDetails)?.dropOff?.let {
                                val dropOffAddress = drareDexUtility.createAddressFromTripPlace(it)
                                val dropOffContact = drareDexUtility.createContactFromPorterContact(it.contact)
                                TripPointDetails(address = dropOffAddress, contact = dropOffContact)
                            }
                        )
                    }
                }
            }
            is OrderEditTarget.WaypointOrder -> {
                val currentPath = mibeRenOrderData.latestPath
                // The list is mutable because each matched route point is removed, so two edited
                // locations with the same coordinates consume two separate points rather than
                // matching one point twice.
                val updatedPaths: MutableList<RoutePoint> =
                    drareDexUtility.getUpdatedRoutePoints(currentPath, orderEditTarget.briveTor).toMutableList()

                val pickupAndStops = mutableListOf<Location2>()
                // Walks the edited locations in order and pairs each one with the first remaining
                // route point at equal coordinates. Only matched locations are kept, in briveTor
                // order. Example: locations [Pickup A, Stop B, Stop A] against points [A, B, A]
                // pair as index 0, then B, then the last A.
                for (location in orderEditTarget.briveTor) {
                    var indexToRemove = -1
                    for ((index, updatedPath) in updatedPaths.withIndex()) {
                        // Location kinds other than pickup and stop never match, so they are left
                        // out of pickupAndStops.
                        val isMatching = when (location) {
                            is Location2.PickUpLocation -> drareDexUtility.areLatLngEqual(
                                LatLng2(updatedPath.latitude, updatedPath.longitude),
                                location.contactAddress.place.location
                            )
                            is Location2.StopLocation -> drareDexUtility.areLatLngEqual(
                                LatLng2(updatedPath.latitude, updatedPath.longitude),
                                location.contactAddress.place.location
                            )
                            else -> false
                        }
                        if (isMatching) {
                            indexToRemove = index
                            break
                        }
                    }
                    if (indexToRemove != -1) {
                        updatedPaths.removeAt(indexToRemove)
                        pickupAndStops.add(location)
                    }
                }

                // At least one matched pickup and one matched stop are required: first() throws
                // when no pickup matched, and last() throws on an empty stop list, since size 0
                // falls into the else branch.
                val pickupLocation = pickupAndStops.filterIsInstance<Location2.PickUpLocation>().first()
                val stops = pickupAndStops.filterIsInstance<Location2.StopLocation>()
                val destinationLocation: Location2.StopLocation
                val waypointStops: List<Location2.StopLocation>

                // The last stop becomes the drop and the rest become waypoints. With stops [S1,
                // S2, S3], the drop is S3 and the waypoints are [S1, S2]; with a single stop there
                // are no waypoints.
                if (stops.size == 1) {
                    destinationLocation = stops.first()
                    waypointStops = emptyList()
                } else {
                    destinationLocation = stops.last()
                    waypointStops = stops.subList(0, stops.size - 1)
                }

                val oldPickupDetails = mibeRenOrderData.routeDetails.waypointInfo
                // Only a CanHave state carries a waypointRestriction forward. Any other previous
                // state gives null here.
                val waypointRestriction = (oldPickupDetails as? RestrictionState.CanHave)?.waypointRestriction
                LocationDetailsDM(
                    pickupDetails = createEditLocation(pickupLocation.contactAddress.contact, pickupLocation.contactAddress.place),
                    waypointDetails = buildWaypointRequest(
                        when {
                            // Both non-Has choices below still end as hasWaypoints=false inside
                            // buildWaypointRequest. The branch only decides which RestrictionState
                            // is passed in.
                            waypointStops.isEmpty() && waypointRestriction != null -> RestrictionState.CanHave(waypointRestriction)
                            waypointStops.isEmpty() -> RestrictionState.Unrestricted
                            else -> RestrictionState.Has(
                                waypointStops.map { stop ->
                                    TripPlaceAddress(
                                        place = TripPlace(
                                            location = stop.contactAddress.place.location,
                                            address = stop.contactAddress.place.address,
                                            doorStepAddress = stop.contactAddress.place.doorStepAddress,
                                            landmarkAddress = stop.contactAddress.place.locality ?: ""
                                        ),
                                        contact = stop.contactAddress.contact,
                                        savedAddressName = (stop.contactAddress.place as? Place2.FavouritePlace)?.placeName
                                    )
                                }
                            )
                        }
                    ),
                    dropDetails = createEditLocation(destinationLocation.contactAddress.contact, destinationLocation.contactAddress.place)
                )
            }
        }

        // The per-end edit counts (pickup, waypoint, drop) are copied field by field into the
        // request's EditedCount.
        val editedCount = drareDexUtility.getCountForEdits(orderEditTarget)
        val currentTime = dateTimeUtility.now()

        return EditConfirmationRequestDM(
            orderCrn = crn,
            quotationUuid = quotationUUID,
            locationDetails = locationDetails,
            editedCount = EditedCount(
                editedCount.pickup,
                editedCount.waypoint,
                editedCount.drop
            ),
            timestamp = currentTime.unixMillisLong
        )
    }

    /**
     * Does nothing, and shows nothing, when no order is in state yet. Otherwise it runs
     * GetQuotationLambda behind the loader. On success it stores the fare change as
     * FareData.Success and shows the quotation view.
     */
    suspend fun maybeGetGetQuotation(orderEditTarget: OrderEditTarget) {
        val mibeRenOrderData = currState.mibeRenOrder ?: return
        runCatching {
            uiUtility.withLoader(
                block = { GetQuotationLambda(this, mibeRenOrderData, orderEditTarget)() }
            )
        }.onSuccess { fareChange ->
            reducer.updateFareData(FareData.Success(fareChange))
            reducer.updateQuotationVisibility(isEnabled = true)
        }.onFailure { e ->
            CrashExceptionHandler(e)
            analytics.recordEditAPIFailure(orderEditTarget.editOrderData.editType)
            reducer.updateSomethingWentWrongVisibility(isEnabled = true)
        }
    }

    suspend fun maybeRefreshFareConfirmationAcknowledgement(orderEditTarget: OrderEditTarget) {
        runCatching {
            // Whatever fare data is in state is passed on as it is, whether it is null, a success
            // or a failure. The lambda receives it together with the order and the target.
            val fareChange = currState.drareDexData
            // With no order in state, the something-went-wrong view is shown and the `return`
            // leaves the whole function, since runCatching is inline, so neither onSuccess nor
            // onFailure runs. The trailing let turns the reducer call's result into Unit so it
            // fits the return type.
            val mibeRenOrderData = currState.mibeRenOrder ?: return reducer.updateSomethingWentWrongVisibility(
                isEnabled = true
            ).let { }
            uiUtility.withLoader(
                block = {
                    RefreshAcknowledgementLambda(fareChange, this, mibeRenOrderData, orderEditTarget)()
                }
            )
        }.onSuccess { editConfirmation ->
            handleFareConfirmationResponse(
                fareResponse = editConfirmation,
                editOrderData = orderEditTarget.editOrderData
            )
        }.onFailure { e ->
            CrashExceptionHandler(e)
            analytics.recordEditAPIFailure(orderEditTarget.editOrderData.editType)
            reducer.updateSomethingWentWrongVisibility(isEnabled = true)
        }
    }

    /**
     * The trip is fetched by the CRN in params, not by anything in the orderEditTarget argument.
     * The argument only chooses which screen-open analytics event is logged and which edit type a
     * failure is logged under.
     */
    suspend fun refreshOrderData(orderEditTarget: OrderEditTarget) {
        runCatching {
            uiUtility.withLoader(
                block = { torveDorService.fetchTripDetail(params.editOrderType.editOrderData.orderCrn) }
            )
        }.onSuccess { tripDetailResponse ->
            val tripsData = tripsDataMapper.getTripsDataByTripDetailResponse(
                response = tripDetailResponse,
                tripsData = drareDexUtility.createEmptyTripData(
                    data = tripDetailResponse
                )
            )
            // Only active orders are kept. If there are none, nothing is logged and no order
            // reaches the state, so later quotation steps find mibeRenOrder missing.
            val activeOrder = tripsData.trips
                .filterIsInstance<ActiveTripOrder>()

            activeOrder.forEach { order ->
                when (orderEditTarget) {
                    is OrderEditTarget.NonWaypointOrder -> {
                        val routePath = drareDexUtility.getRoutePath(order, orderEditTarget)
                        analytics.recordUpdateFareScreenOpen(orderEditTarget.editOrderData.editType, routePath)
                    }
                    is OrderEditTarget.WaypointOrder -> {
                        // The initial fare and the stop count are sent as strings. The stop count
                        // is the number of edited locations, pickup included.
                        analytics.logDrareDexScreenOpened(
                            initialFare = order.estimatedFareDetails.billDetails.amountPayable.toString(),
                            stopCount = orderEditTarget.briveTor.size.toString(),
                            order = order,
                            briveTor = orderEditTarget.briveTor
                        )
                    }
                }
                // Each active order is pushed to the reducer in turn after its analytics event.
                reducer.updateOrder(order)
            }
        }.onFailure { e ->
            CrashExceptionHandler(e)
            analytics.recordEditAPIFailure(orderEditTarget.editOrderData.editType)
            reducer.updateSomethingWentWrongVisibility(isEnabled = true)
        }
    }

    // min distance
    private fun requiresQuotationUpdate(briveTor: List<Location2>, routeDMs: List<RouteDM>): Boolean {
        // Driver-location points are dropped, and the rest are compared with the edited locations
        // position by position. A count mismatch means an update is needed. So does any pair
        // farther apart than 50 in the units calculateDistance returns. Example: 3 locations
        // against route [driver, P, S1, S2] compare 3 pairs.
        val filteredRoutePoints = routeDMs.filter { it.type != StopType.DRIVER_LOCATION }

        // If the number of briveTor doesn't match the filtered routePoints
        if (briveTor.size != filteredRoutePoints.size) return true

        // Check each order location against the corresponding route point
        for (i in briveTor.indices) {
            // A location that is neither pickup nor stop ends the whole check with false, even if
            // later pairs would differ.
            val locationPoint = when (val points = briveTor[i]) {
                is Location2.PickUpLocation -> points.contactAddress.place.location
                is Location2.StopLocation -> points.contactAddress.place.location
                else -> return false
            }

            val routePoint = filteredRoutePoints[i]
            // The route point's lat/lng is converted into PorterLocation so both sides of the
            // distance call have the same type.
            val porterLocationRoutePoint = PorterLocation(routePoint.latLng.lat, routePoint.latLng.lng)

            // Check if the distance between the two points is greater than 50
            if (drareDexUtility.calculateDistance(locationPoint, porterLocationRoutePoint) > 50) {
                return true
            }
        }

        // No significant differences found
        return false
    }

    /**
     * Stores the response first, so state reflects it whichever branch follows. A success only
     * notifies the listener. A failure always hides the quotation view, then branches on the HTTP
     * status.
     */
    suspend fun handleFareConfirmationResponse(
        fareResponse: FareResponse,
        editOrderData: CustomizedEditConfigData
    ) {
        reducer.updateFareConfirmationData(fareResponse = fareResponse)
        when (fareResponse) {
            is FareResponse.Success -> {
                listener.onFareAcknowledgementSuccessfull()
            }
            is FareResponse.FailureResponse -> {
                reducer.updateQuotationVisibility(isEnabled = false)
                val failureResponse = fareResponse.failure
                when (failureResponse.status) {
                    // 401 shows the session-expiry view, whose retry tap is handled by
                    // RetrySessionTapHandler.
                    401 -> {
                        analytics.recordSessionExpiryScreenOpen(editOrderData.editType)
                        reducer.updateSessionExpiryVisibility(isEnabled = true)
                    }
                    // 422 shows the server's message as a toast and closes the flow as a
                    // rejection, without the generic error view.
                    422 -> {
                        logger().warn(message = { failureResponse.message }, tag = "DrareDexBottomInteractor")
                        uiUtility.showToast(message = failureResponse.message)
                        listener.onQuotationRejected()
                    }
                    else -> {
                        // Any other status is reported as an IllegalStateException carrying the
                        // status and message, then shown as something-went-wrong.
                        CrashExceptionHandler((IllegalStateException("Status Code: ${failureResponse.status}, Message: ${failureResponse.message}")))
                        analytics.recordEditAPIFailure(editOrderData.editType)
                        reducer.updateSomethingWentWrongVisibility(isEnabled = true)
                    }
                }
            }
        }
    }

    /**
     * Each step runs in its own coroutine, so the tap collectors start listening while Init is
     * still loading. A tap can therefore arrive before the order or fare data is in state.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { Init().invoke() }
        launch { AcceptQuotationTapHandler().invoke() }
        launch { RejectQuotationTapHandler().invoke() }
        launch { RetryQuotationTapHandler().invoke() }
        launch { RetrySessionTapHandler().invoke() }
    }

    private inner class Init() {

        /**
         * The order is loaded before the branch runs, because both quotation paths read it from
         * currState.
         */
        suspend operator fun invoke() {
            val orderEditType = params.editOrderType
            refreshOrderData(orderEditType)
            when (orderEditType) {
                is OrderEditTarget.NonWaypointOrder -> {
                    // For non-waypoint edits, the distance check in drareDexUtility decides
                    // between fetching a new quotation and acknowledging directly.
                    if (drareDexUtility.isDistanceGreaterThanThreshold(orderEditType)) maybeGetGetQuotation(orderEditType) else maybeRefreshFareConfirmationAcknowledgement(orderEditType)
                }
                is OrderEditTarget.WaypointOrder -> {
                    // For waypoint edits, the edited locations are compared against the route in
                    // latestPathDM from the edit data.
                    val requiresQuotationUpdate = requiresQuotationUpdate(orderEditType.briveTor, orderEditType.editOrderData.latestPathDM.route)
                    if (requiresQuotationUpdate) maybeGetGetQuotation(orderEditType) else maybeRefreshFareConfirmationAcknowledgement(orderEditType)
                }
            }
        }
    }

    private inner class AcceptQuotationTapHandler() {
        suspend operator fun invoke() {
            // Acceptance is logged first and then acknowledged. The acknowledgement runs even when
            // no order is in state; in that case only the analytics is skipped.
            presenter.didQuotationAcceptTap().collectSafeForeground {
                when (val orderEditType = params.editOrderType) {
                    is OrderEditTarget.WaypointOrder -> {
                        currState.mibeRenOrder?.let { mibeRenOrder ->
                            val oldAmountPayable = mibeRenOrder.estimatedFareDetails.billDetails.amountPayable.toString()
                            // The new amount is the quoted fare for a successful fetch and 0.0 for
                            // any other fare data. With no fare data at all, toString on null
                            // gives the text "null".
                            val newAmountPayable = currState.drareDexData?.let { fareData ->
                                if (fareData is FareData.Success) fareData.fareChange.fare else 0.0
                            }.toString()
                            val editCount = orderEditType.briveTor.size.toString()
                            analytics.logWaypointAcceptClicked(
                                oldAmountPayable,
                                newAmountPayable,
                                editCount,
                                mibeRenOrder,
                                orderEditType.briveTor
                            )
                        }
                    }
                    is OrderEditTarget.NonWaypointOrder -> {
                        currState.mibeRenOrder?.let { mibeRenOrder ->
                            val routePath = drareDexUtility.getRoutePath(mibeRenOrder, orderEditType)
                            analytics.recordAcceptClick(orderEditType.editOrderData.editType, routePath)
                        }
                    }
                }

                // Acceptance goes through the same acknowledgement path Init uses, so its result
                // is handled by handleFareConfirmationResponse.
                maybeRefreshFareConfirmationAcknowledgement(params.editOrderType)
            }
        }
    }

    private inner class RejectQuotationTapHandler() {
        suspend operator fun invoke() {
            // A rejection is logged with the old and new amounts for waypoint edits, or with the
            // route path otherwise.
            presenter.didQuotationRejectTap().collectSafeForeground {
                when (val orderEditType = params.editOrderType) {
                    is OrderEditTarget.WaypointOrder -> {
                        currState.mibeRenOrder?.let { mibeRenOrder ->
                            val oldAmountPayable = mibeRenOrder.estimatedFareDetails.billDetails.amountPayable.toString()
                            val newAmountPayable = currState.drareDexData?.let { fareData ->
                                if (fareData is FareData.Success) fareData.fareChange.fare else 0.0
                            }.toString()
                            val editCount = orderEditType.briveTor.size.toString()
                            analytics.logWaypointRejectClicked(
                                oldAmountPayable,
                                newAmountPayable,
                                editCount,
                                mibeRenOrder,
                                orderEditType.briveTor
                            )
                        }
                    }
                    is OrderEditTarget.NonWaypointOrder -> {
                        currState.mibeRenOrder?.let { mibeRenOrder ->
                            val routeName = drareDexUtility.getRoutePath(mibeRenOrder, orderEditType)
                            analytics.recordRejectClick(orderEditType.editOrderData.editType, routeName)
                        }
                    }
                }
                // The listener is told about the rejection on every tap, whether or not an order
                // was in state for the analytics.
                listener.onQuotationRejected()
            }
        }
    }

    private inner class RetryQuotationTapHandler() {
        suspend operator fun invoke() {
            presenter.didQuotationRetryTap().collectSafeForeground {
                // The label identifies the failure screen the retry came from. Both retry handlers
                // end in the same listener call.
                analytics.recordRetryClick("api_failure_screen", params.editOrderType.editOrderData.editType)
                listener.onRetryClicked()
            }
        }
    }

    private inner class RetrySessionTapHandler() {
        suspend operator fun invoke() {
            presenter.retryBtnTap().collectSafeForeground {
                // This retry comes from the session-expiry view that a 401 response shows.
                analytics.recordRetryClick("session_expiry_screen", params.editOrderType.editOrderData.editType)
                listener.onRetryClicked()
            }
        }
    }

    companion object {
        /**
         * Builds trip point details from a chosen place. favUuid is set only for favourite places.
         * A contact stored on a favourite or previous place wins, but only when both its name and
         * mobile are non-empty; otherwise the passed contact is used. Example: a previous place
         * whose contact has an empty name falls back to the passed contact.
         */
        fun createEditLocation(contact: PorterContact, place: Place2): TripPointDetails {
            val location = place.location
            val addressString = place.address
            val doorStepAddress = place.doorStepAddress
            val locality = place.locality

            val addressUuid = (place as? Place2.FavouritePlace)?.uuid
            val contactDetails = when (place) {
                is Place2.FavouritePlace -> place.contact
                is Place2.PreviousPlace -> place.contact
                else -> null
            }

            val editAddress = AddressDM(
                latitude = location.lat,
                longitude = location.lng,
                title = addressString,
                subTitle = locality,
                doorstep = doorStepAddress,
                favUuid = addressUuid
            )

            val editContact = ContactDM(
                name = contact.name,
                number = contact.mobile
            )

            val finalContact = contactDetails?.let {
                if (it.name.isNotEmpty() && it.mobile.isNotEmpty()) {
                    ContactDM(
                        name = it.name,
                        number = it.mobile
                    )
                } else {
                    editContact
                }
            } ?: editContact

            return TripPointDetails(address = editAddress, contact = finalContact)
        }
    }
}
