package `in`.porter.customerapp.shared.loggedin.booking.addstop

import addstopstate.AddStopReducer
import addstop2.AddStopState
import alert.LordeRexParams
import eta.BeforeOrderPolylineEtaRequest
import `in`.porter.kmputils.locations.polylines.data.model.PolylineEtaResponse
import kotlinx.coroutines.launch
import polyline.PolylineEtaService
import routing.AddStopRouter
import app.stops.ItemMethod
import stops.Location

internal class AddStopInteractor(
    private val params: AddStopParams,
    private val orderLocationValidationRepo: OrderLocationValidationRepo,
    private val parseLocationsFromPolylineUseCase: ParseLocationsFromPolylineUseCase,
    private val routeRequestBuilder: RouteRequestBuilder,
    private val getMapPinFromCoordinatesActionCreator: GetMapPinFromCoordinatesActionCreator,
    private val analytics: AddStopAnalytics,
    private val reducer: AddStopReducer,
    private val youDontSeeYourStopClickHandler: YouDontSeeYourStopClickHandler,
    private val waypointErrorHandler: WaypointsErrorHandler,
    private val rentalCardHandler: AddStopRentalCardHandler,
    private val hideRentalCardDebulkerProvider: HideRentalCardDebulkerProvider,
    private val polylineEtaService: PolylineEtaService
) : Interactor<AddStopAction, AddStopState, AddStopRouter, AddStopPresenter, AddStopReducer>() {

    /**
     * pageName also serves as the UI event stream name.
     */
    private val pageName = PageName.ADD_STOP

    override val uiEventStreamNameProvider: Any
        get() = pageName

    init {
        onEvent<WillAppear> {
            // Tells the ETA service the screen is visible. WillDisappear reports the opposite, so
            // visibility follows the screen lifecycle.
            polylineEtaService.onUiVisible()
            analytics.logCWAddStopWillAppear(params.isAutoSearch)
        }

        onEvent<WillDisappear> {
            polylineEtaService.onUiInVisible()
        }
        // Each handler only registers callbacks in its init. The callbacks read
        // mapStatePublisherImpl and shouldFetchRoute, which are declared below this block. That
        // works because the callbacks run later, once construction has finished and those
        // properties are initialised.
        PickUpMarkerTapHandler()
        PickupPinClickHandler()
        DragEndHandler()
        DragMoveHandler()
        AddStopCtaTapHandler()
        SaveLocationsTapHandler()
        HideRentalCardRequest()
        OrderLocationRepoHandler()
        SelectVehicleTapHandler()
        RentalCardTapHandler()
        AutoSearchHandler()
        WaypointExitEventHandler()
        rentalCardHandler.showNPSCard()
    }

    val mapStatePublisherImpl: MapStatePublisherProvider by lazy {
        structure.implementation<MapStatePublisherProvider>()
    }

    private var shouldFetchRoute: Boolean = true

    inner class PickUpMarkerTapHandler {
        init {
            // mapStatePublisherImpl is lazy, so the first WillAppear is where it is first resolved
            // from structure.
            structure.onEvent<WillAppear> {
                mapStatePublisherImpl.getPickupMarkerTapPublisherStream().whenEventOccurs { handle(it) }
            }
        }

        private suspend fun Presentation.handle(markerId: String) {
            getRouter().attachAutoSearchView(getCurrentLocation())
        }

        private suspend fun getCurrentLocation(): PorterLocation? {
            val location = getCurrState().location
            return if (location != null) {
                location
            } else {
                null
            }
        }

        private val AddStopState.location: PorterLocation?
            get() = briveTor.getValidatedLocation(
                params = params,
                orderLocationValidationRepo = orderLocationValidationRepo
            )?.let { validatedLocation ->
                PorterLocation(
                    lat = validatedLocation.lat,
                    lng = validatedLocation.lng,
                    address = validatedLocation.address
                )
            } ?: run {
                // If validation yields no location, this falls back to the first marker's
                // location. It is null when there are no markers either.
                params.markers.firstOrNull()?.location
            }
    }

    inner class PickupPinClickHandler {
        init {
            structure.onEvent<WillAppear> {
                mapStatePublisherImpl.getPickupPinTapStream().whenEventOccurs { handle() }
            }
        }

        private suspend fun Presentation.handle() {
            getRouter().attachAutoSearchView(getCurrentLocation())
        }

        private suspend fun getCurrentLocation(): PorterLocation? {
            val location = getCurrState().location
            return if (location != null) {
                location
            } else {
                null
            }
        }

        private val AddStopState.location: PorterLocation?
            get() = briveTor.getValidatedLocation(
                params = params,
                orderLocationValidationRepo = orderLocationValidationRepo
            )?.let { validatedLocation ->
                PorterLocation(
                    lat = validatedLocation.lat,
                    lng = validatedLocation.lng,
                    address = validatedLocation.address
                )
            } ?: run {
                params.markers.firstOrNull()?.location
            }
    }

    inner class DragEndHandler {
        init {
            structure.onEvent<WillAppear> {
                mapStatePublisherImpl.getMapMarkerDragEndPublisher().whenEventOccurs { handle(it) }
            }
        }

        private suspend fun Presentation.handle(markerId: String) {
            when (markerId) {
                AddStopConstants.MarkerIds.PICKUP_MARKER_ID -> {
                    val validatedLocation = fetchValidatedLocation()
                    val mapState = mapState
                    // The marker counts as moved only when both lat and lng differ from the
                    // current pickup. If the map state has no pickup yet, any non-null validated
                    // location counts as a move, and a null validated location never does.
                    val isDroppedAtNewLocation = mapState.pickup.location?.let { sourceLocation ->
                        validatedLocation?.let { validatedLocation ->
                            validatedLocation.lat != sourceLocation.lat && validatedLocation.lng != sourceLocation.lng
                        }
                    } ?: (validatedLocation != null)
                    if (isDroppedAtNewLocation) {
                        // Passes isFromNewLocation = true, unlike drag moves, which pass false for
                        // intermediate positions.
                        updatePolylineOnChange(
                            updatedAddress = null,
                            mapState = mapState,
                            isFromNewLocation = true,
                            isInvalidLocation = false
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    inner class DragMoveHandler {
        init {
            structure.onEvent<WillAppear> {
                mapStatePublisherImpl.getMapMarkerDragPublisher().whenEventOccurs { handle(it) }
            }
        }

        private suspend fun Presentation.handle(markerId: String) {
            when (markerId) {
                AddStopConstants.MarkerIds.PICKUP_MARKER_ID -> {
                    // While shouldFetchRoute is false, intermediate drag positions do not refetch
                    // the route. The drag-end handler has no such check, so the final drop is
                    // still handled.
                    if (!shouldFetchRoute) return
                    updatePolylineOnChange(
                        updatedAddress = null,
                        mapState = mapState,
                        isFromNewLocation = false,
                        isInvalidLocation = false
                    )
                }
                else -> Unit
            }
        }
    }

    inner class AutoSearchHandler {
        init {
            onEvent<AutoSearchViewTap> {
                getRouter().attachAutoSearchView(getCurrState.location)
            }
        }

        private val getCurrState: AddStopState
            get() = getCurrState()

        private val AddStopState.location: PorterLocation?
            get() = briveTor.getValidatedLocation(
                params = params,
                orderLocationValidationRepo = orderLocationValidationRepo
            )?.let { validatedLocation ->
                PorterLocation(
                    lat = validatedLocation.lat,
                    lng = validatedLocation.lng,
                    address = validatedLocation.address
                )
            } ?: run {
                params.markers.firstOrNull()?.location
            }
    }

    inner class WaypointExitEventHandler {
        init {
            structure.onEvent<WillAppear> {
                mapStatePublisherImpl.getMapWaypointViewsHiddenPublisherProvider().whenEventOccurs { handle() }
            }
        }

        private suspend fun Presentation.handle() {
            // Uses the same gate as drag moves. When shouldFetchRoute is false, hiding waypoint
            // views leaves the route as it is.
            if (!shouldFetchRoute) return
            updatePolylineOnChange(
                updatedAddress = null,
                mapState = mapState,
                isFromNewLocation = true,
                isInvalidLocation = false
            )
        }
    }

    inner class RalvoFenAlertListenerImpl(
        private val changeMethod: ItemMethod
    ) : AlertPresentable.Listener {
        override suspend fun onAlertClick(actionType: AlertActionCtaType) {
            // A back press leaves the alert attached and changes no locations.
            when (actionType) {
                AlertActionCtaType.ALERT_PRIMARY_ACTION_TAP -> gotItRequest()
                AlertActionCtaType.ALERT_SECONDARY_ACTION_TAP -> goBackRequest()
                AlertActionCtaType.ONBACK_PRESS -> return
            }
        }

        fun gotItRequest() {
            launch {
                // The alert is detached before locations are restored, in both CTA paths, using
                // the changeMethod captured when the alert was built.
                getRouter().detachRalvoFenAlert()
                updateLocationsOnError(changeMethod = changeMethod)
            }
        }

        fun goBackRequest() {
            launch {
                getRouter().detachRalvoFenAlert()
                updateLocationsOnError(changeMethod = changeMethod)
            }
        }
    }

    inner class LordeRexListenerImpl(private val changeMethod: ItemMethod) : AlertPresentable.Listener {
        override suspend fun onAlertClick(actionType: AlertActionCtaType) {
            when (actionType) {
                AlertActionCtaType.ALERT_PRIMARY_ACTION_TAP -> onRetry()
                // The secondary action does nothing, and the alert stays attached.
                AlertActionCtaType.ALERT_SECONDARY_ACTION_TAP -> Unit
                AlertActionCtaType.ONBACK_PRESS -> return
            }
        }

        fun onRetry() {
            launch {
                // Retry repeats handleOrderChange with the same changeMethod that produced the
                // alert.
                handleOrderChange(changeMethod = changeMethod)
            }
        }
    }

    inner class OrderLocationRepoHandler {
        init {
            orderLocationValidationRepo.onOrderLocationChange { locations ->
                presentation {
                    BriveTorUpdateAction().invoke(locations)
                }
            }
        }

        private fun canChangeMapRoute(locations: List<Location>): Boolean {
            // Outside the edit-order flow the route is always redrawn. In the edit flow it is
            // redrawn only once the map is initialised and the new locations differ from the
            // current route.
            return params.editOrderData?.let {
                getCurrState().isMapInitialized() && !AddStopReducer.isRouteEqual(getCurrState().briveTor, locations)
            } ?: true
        }

        private suspend fun maybeShowRentalCard(locations: List<Location>) {
            val stops = locations.filterIsInstance<Location.Stop>()
            val isOrderLaterEnabled = params.bookingDetails?.itemDetails?.isSchedule ?: false
            // The rental card is tried only for a CW booking that is not scheduled and has exactly
            // one stop. A missing bookingDetails or schedule flag counts as not scheduled. Every
            // other case shows the default card.
            if (params.isCWBooking && isOrderLaterEnabled.not() && stops.size == 1) {
                hideRentalCardDebulkerProvider.tryShowingRentalCard()
            } else {
                hideRentalCardDebulkerProvider.showDefaultCard()
            }
        }

        private suspend fun getRoutePolyline(request: BeforeOrderPolylineEtaRequest): PolylineEtaResponse {
            val routes = polylineEtaService.getPolyLineEta(request = request)
            return routes
        }

        inner class BriveTorUpdateAction {
            suspend operator fun invoke(locations: List<Location>) {
                analytics.logLocationsChanged(locations)
                // This must be computed before reducer.updateBriveTor so the comparison is
                // against the previous briveTor. Once the state holds the new list,
                // isRouteEqual would match and an edited route would never be redrawn.
                val canChangeMapRoute = canChangeMapRoute(locations)
                // In the edit flow the new locations are written back to the repo and the rental
                // card logic is skipped. Otherwise only the rental card decision runs.
                params.editOrderData?.let {
                    orderLocationValidationRepo.updateBriveTor(cPRPointsInfo = locations)
                    analytics.logEditOrderAddStopScreenViewed(locations)
                } ?: maybeShowRentalCard(locations)
                reducer.updateBriveTor(locations = locations)
                if (canChangeMapRoute) updateMapRoute(locations = locations)
            }
        }
    }

    inner class RentalCardTapHandler {
        init {
            onEvent<AddStopAction.RentalCardAction.RentalCardTap> {
                presentation { RentalCardTapAction().invoke() }
            }
        }

        inner class RentalCardTapAction {
            operator fun invoke() {
                analytics.logRentalCardTap()
                // Throws IllegalStateException if briveTor holds no pickup, so the listener
                // never receives a null pickup.
                val pickUpLocation = getCurrState().briveTor.filterIsInstance<Location.PickUpLocation>().firstOrNull()
                    ?: throw IllegalStateException("Pickup Location cannot be null when rental card is tapped")
                listener.onRentalCardTap(pickUpLocation = pickUpLocation)
            }
        }
    }

    inner class SelectVehicleTapHandler {
        init {
            onEvent<AddStopAction.CtaAction.SelectVehicleTap> {
                presentation { SelectVehicleTapAction().invoke() }
            }
        }

        inner class SelectVehicleTapAction {
            suspend operator fun invoke() {
                // With editOrderData present the CTA confirms the edit and logs it. Otherwise it
                // proceeds to vehicle selection.
                params.editOrderData?.let {
                    confirmChangesCtaTap(editOrderData = it)
                    analytics.logEditOrderConfirmChangesCTAClicked(locations = getCurrState().briveTor)
                } ?: run {
                    selectVehicleCtaTap()
                }
            }
        }
    }

    inner class MapBoundsHandler {
        fun moveMapToBounds(bounds: ArrayList<Bounds>) {
            launch {
                presenter.moveMapToBounds(bounds = bounds)
            }
        }
    }

    inner class OnPickupValidationListenerImpl {
        fun attachLordeRex(alert: LordeRexParams, changeMethod: ItemMethod) {
            launch {
                getRouter().attachLordeRex(alert = alert, listener = LordeRexListenerImpl(changeMethod = changeMethod))
            }
        }
    }
}
