/*
 * Turns the screen's params and state into the MibeRenVM the tracking view renders. map branches
 * on the order state: an idle order gives a mostly empty model with details hidden, while a live
 * order derives header texts, share button styling, a MapVM, ETA and distance texts and an
 * optional NewLayoutVM from the live trip subtype and state.polylineEtaDetails. Route points come
 * from buildRouteLocations, which calls the injected curve provider, and waypoint lists come from
 * the companion's extractWaypoints. The vehicle marker factory and driver location resolver are
 * used only while building the vehicle marker. The remaining members expose ready-made strings and
 * a waypoint confirmation model from the injected MibeRenViewStrings.
 */
package app.melriro

import animation2.CurveRouteProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenSource
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.view.MibeRenViewStrings
import `in`.porter.customerapp.shared.model.PorterLocation
import app.customer.toKMP
import app.fare3.RestrictionState
import app.fare3.RouteDetails.OnDemand as OnDemandRouteDetails
import app.fare3.RouteDetails.Rental as RentalRouteDetails
import app.fare3.TripOrder.ActiveTripOrder
import app.fare3.TripOrder.ActiveTripOrder.DraftTripsOrder as CyteFenOrder
import app.fare3.TripOrder.ActiveTripOrder.InProgressTripOrder
import app.fare3.TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder as NotStartedTripOrder
import app.fare3.TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder as StartedTripOrder
import app.fare3.TripOrder.ActiveTripOrder.UnallocatedTripsOrder as UnallocatedTripOrder
import app.flow.StringAwareBase
import app.miberen.MibeRenParams
import app.oblato.MibeRenState
import app.retry3.NumberFormatter
import app.tracking5.VehicleMarkerFactory
import app.ui.theme.AppColors
import location.tracking.DriverLocationResolver
import ui.promo.PromoItem
import waypoints.WaypointsConfirmationVM

/**
 * Keeps no mutable fields of its own, so each map call depends only on its params, its state and
 * what the injected helpers return.
 */
class MibeRenMapper(
    private val cubicCurveLocationProvider: CurveRouteProvider,
    private val getMapMarkerDataOfVehicle: VehicleMarkerFactory,
    private val maybeGetDriverLocation: DriverLocationResolver,
    val strings: MibeRenViewStrings
) : StringAwareBase<MibeRenParams, MibeRenState, MibeRenVM>() {


    override fun map(params: MibeRenParams, state: MibeRenState): MibeRenVM {
        // The when is exhaustive over the order state, so a new order state subtype must get its
        // own branch here before this compiles.
        return when (val orderState = state.orderState) {

            is MibeRenState.OrderState.IdleOrderState -> MibeRenVM(
                detailsVisibility = false,
                headerTitle = null,
                headerSubtitle = null,
                infoTxt = strings.infoTxt,
                shareButtonClickable = false,
                shareButtonColor = null,
                shareButtonText = strings.shareButtonText,
                mapVM = null,
                etaMinutes = null,
                showLocationContainer = state.shouldShowLocationContainer,
                etaPosition = state.etaPosition,
                remainingDistance = null,
                shouldShowDistanceRemaining = false,
                newLayoutVM = null
            )

            is MibeRenState.OrderState.LiveOrderState -> {
                // liveTripsOrder is the subtype that decides header texts, route drawing, markers
                // and which detail block of the new layout is filled.
                val liveOrder = orderState.order
                val liveTripsOrder = liveOrder.liveTripsOrder
                // Distance in meters from the latest polyline ETA; null when no polyline ETA is
                // known, which switches off every distance text below.
                val totalDistance =
                    state.polylineEtaDetails?.distanceMeters
                // One flag drives both clickability and colour, so the button is blue exactly when
                // it can be pressed and grey otherwise.
                val shareEnabled = state.isShareEnabled

                // The title shows the trip number for unallocated, not-started and started trips,
                // but a CyteFenOrder has no CRN shown and gets the generic trip details title; the
                // subtitle shares the booking-confirmed text between unallocated and CyteFenOrder
                // trips. The pickup loader is shown only while no driver is attached, that is for
                // UnallocatedTripOrder or CyteFenOrder.
                MibeRenVM(
                    detailsVisibility = true,
                    headerTitle = when (liveTripsOrder) {
                        is UnallocatedTripOrder,
                        is NotStartedTripOrder,
                        is StartedTripOrder -> {
                            strings.getString(
                                strings.tripNumber,
                                liveTripsOrder.crn
                            )
                        }

                        is CyteFenOrder -> strings.tripDetails
                    },
                    headerSubtitle = when (liveTripsOrder) {
                        is UnallocatedTripOrder -> strings.bookingConfirmed
                        is NotStartedTripOrder -> strings.driverOnTheWay
                        is StartedTripOrder -> strings.tripHasStarted
                        is CyteFenOrder -> strings.bookingConfirmed
                    },
                    infoTxt = strings.infoTxt,
                    shareButtonClickable = shareEnabled,
                    shareButtonColor = if (shareEnabled)
                        AppColors.blue2962ff
                    else AppColors.grayE1E1E1,
                    shareButtonText = strings.shareButtonText,
                    mapVM = MapVM(
                        showPickupLoader = liveTripsOrder is UnallocatedTripOrder || liveTripsOrder is CyteFenOrder,
                        routeLocations = if (params.mibeRenSource is MibeRenSource.Inactive) {
                            // An inactive source never draws the route, whatever the trip subtype.
                            emptyList()
                        } else {
                            // A route is drawn only for UnallocatedTripOrder and CyteFenOrder;
                            // once the trip is in progress the map relies on the polyline instead.
                            when (liveTripsOrder) {
                                is UnallocatedTripOrder -> {
                                    buildRouteLocations(
                                        order = liveTripsOrder,
                                        mapTransitionDone = state.isMapTransitionDoneOnTripCreation
                                    )
                                }

                                is NotStartedTripOrder,
                                is StartedTripOrder -> {
                                    emptyList()
                                }

                                is CyteFenOrder -> {
                                    buildRouteLocations(
                                        order = liveTripsOrder,
                                        mapTransitionDone = state.isMapTransitionDoneOnTripCreation
                                    )
                                }

                            }
                        },
                        pickUpLocation = liveTripsOrder.routeDetails.pickup.place.location,
                        dropOffLocation = when (val routeDetails = liveTripsOrder.routeDetails) {
                            is OnDemandRouteDetails -> routeDetails.dropOff.place.location
                            is RentalRouteDetails -> null
                        },
                        waypointsMarkerVM = extractWaypoints(liveTripsOrder.routeDetails.waypointInfo).mapIndexed { index, waypoint ->
                            WaypointMarkerVM(
                                waypointNumber = (index + 1).toString(),
                                location = waypoint.place.location
                            )
                        },
                        vehicleMarkerData = state.polylineEtaDetails?.let {
                            // The marker sits on the first polyline point when polylineEtaDetails
                            // exists and its polyline has at least one point; a null polyline, an
                            // empty one or a null result from the factory all fall through to the
                            // run block below. If the driver location is null too,
                            // vehicleMarkerData ends up null and no vehicle is drawn.
                            getMapMarkerDataOfVehicle(
                                it.polyline?.getOrNull(0) ?: return@let null,
                                liveTripsOrder.vehicle.icons,
                                liveTripsOrder.vehicle.id
                            )
                        } ?: run {
                            // Without a usable polyline start, place the marker at the driver's location
                            getMapMarkerDataOfVehicle(
                                maybeGetDriverLocation(state)?.toKMP()
                                    ?: return@run null,
                                liveTripsOrder.vehicle.icons,
                                liveTripsOrder.vehicle.id
                            )
                        },
                        polyline = state.polylineEtaDetails?.polyline,
                        pickUpWaypointLocation = state.pickupWayPointLocation?.let { porterLatLong ->
                            PorterLocation(
                                lat = porterLatLong.lat,
                                lng = porterLatLong.lng
                            )
                        }
                    ),
                    etaMinutes = state.polylineEtaDetails?.let {
                        // ETA text is floored at one minute: 5 minutes gives the plural text with
                        // "5", while 1, 0 or a negative value all give the singular text with "1".
                        // It is null whenever polylineEtaDetails is null.
                        if (it.etaMinutesInTraffic > 1) {
                            strings.getString(
                                strings.inMinutes,
                                it.etaMinutesInTraffic.toString()
                            )
                        } else {
                            strings.getString(
                                strings.inMinute,
                                "1"
                            )
                        }
                    },
                    showLocationContainer = state.shouldShowLocationContainer,
                    etaPosition = state.etaPosition,

                    remainingDistance = totalDistance?.let {
                        // Buckets the distance: below 100 meters counts as arrived, below 1000 is
                        // shown in meters, and anything larger is shown in kilometers. For example
                        // 2450 becomes 2450 / 1000.0 = 2.45, which NumberFormatter.format renders
                        // with one decimal digit.
                        when {
                            // The arrived text takes an empty argument because it has no number to
                            // fill in.
                            totalDistance < 100 -> strings.getString(
                                strings.arrived,
                                ""
                            )

                            totalDistance < 1000 -> strings.getString(
                                strings.inMeters,
                                totalDistance.toString()
                            )

                            else -> {
                                strings.getString(
                                    strings.inKM,
                                    NumberFormatter.format(
                                        (totalDistance / 1000.0),
                                        1
                                    )
                                )
                            }

                        }
                    },
                    shouldShowDistanceRemaining = state.shouldShowDistanceRemaining,
                    newLayoutVM = with(state) {
                        // The promo item is read once so the transition flags and the promo media
                        // below see the same value.
                        val promoItem = trackingPromoItem

                        // Without the new layout flag the whole NewLayoutVM is null and the view
                        // falls back to the older fields above.
                        if (!params.canShowNewMibeRen) {
                            return@with null
                        }

                        // canShowNewMibeRen is already true here, so this reduces to whether a
                        // tracking promo item exists; it gates the promo and expand-map controls
                        // and the transition type alike.
                        val enableTransition = params.canShowNewMibeRen && promoItem != null

                        // At most one of the unallocated and allocated detail blocks is set, and a
                        // CyteFenOrder gets neither.
                        NewLayoutVM(
                            unallocatedOrderDetailsVM = if ((liveTripsOrder is UnallocatedTripOrder)) {
                                // Only a trip still waiting for a driver shows the
                                // searching-for-driver block.
                                NewLayoutVM.UnallocatedOrderDetailsVM(
                                    searchingDriverTitle = strings.searchingForDriverTitle,
                                    searchingDriverSubtitle = strings.searchingForDriverSubtitle,
                                    status = NewLayoutVM.DriverStatus.SEARCHING_FOR_DRIVER
                                )
                            } else null,
                            allocatedOrderDetailsVM = if (liveTripsOrder is InProgressTripOrder) {
                                // InProgressTripOrder covers NotStartedTripOrder and
                                // StartedTripOrder, which is why the inner whens only need those
                                // two branches.
                                val distanceMeters =
                                    totalDistance

                                // Driver status reads arrived only when distance display is on and
                                // the driver is under 100 meters away; otherwise it follows the
                                // trip subtype.
                                NewLayoutVM.AllocatedOrderDetailsVM(
                                    driverStatus = if (shouldShowDistanceRemaining &&
                                        distanceMeters != null &&
                                        distanceMeters < 100
                                    ) {
                                        strings.driverArrived
                                    } else when (liveTripsOrder) {
                                        is NotStartedTripOrder -> strings.driverOnTheWay
                                        is StartedTripOrder -> strings.driverOnTheWayToDrop
                                    },
                                    remainingDuration = if (shouldShowDistanceRemaining) {
                                        // With distance display on, no remaining duration is
                                        // produced when the distance is null, zero or negative, or
                                        // below 100 meters through the return@let below. From 100
                                        // to 999 meters the value is the meter count with the
                                        // meter unit, for example 450 gives "450"; from 1000 up
                                        // the value is the formatted kilometers with the km unit,
                                        // for example 1500 formats 1.5.
                                        distanceMeters?.let { distance ->
                                            if (distance > 0) {
                                                // Info, value and unit are worked out separately
                                                // from the same distance, so their thresholds at 100
                                                // and 1000 meters must stay aligned if they change.
                                                NewLayoutVM.AllocatedOrderDetailsVM.TripRemainingDuration(
                                                    remainingDurationInfo = when {
                                                        distance < 100 -> strings.getString(
                                                            strings.arrived,
                                                            ""
                                                        )

                                                        distance < 1000 -> strings.getString(
                                                            strings.inMeters,
                                                            distance.toString()
                                                        )

                                                        else -> {
                                                            strings.getString(
                                                                strings.inKM,
                                                                NumberFormatter.format(
                                                                    (distance / 1000.0),
                                                                    1
                                                                )
                                                            )
                                                        }
                                                    },
                                                    // No remaining duration is shown once the driver has arrived
                                                    remainingDurationValue = if (distance < 100) return@let null else if (distance >= 1000) NumberFormatter.format(
                                                        (distance / 1000.0),
                                                        1
                                                    ).toString() else distance.toString(),
                                                    remainingDurationUnit = when {
                                                        distance < 100 -> null

                                                        distance < 1000 -> strings.inMeterUnit
                                                        else -> strings.inKMUnit
                                                    }

                                                )
                                            } else {
                                                null
                                            }
                                        }

                                    } else {
                                        // With distance display off, the remaining duration comes
                                        // from the ETA in minutes and is null when
                                        // polylineEtaDetails is null.
                                        state.polylineEtaDetails?.let { polylineEtaDetails ->
                                            val etaMinutesInTraffic =
                                                polylineEtaDetails.etaMinutesInTraffic
                                            // The info text floors the minutes at one as in
                                            // etaMinutes above, while the value carries the raw
                                            // minute count; the unit is plural only above one
                                            // minute.
                                            NewLayoutVM.AllocatedOrderDetailsVM.TripRemainingDuration(
                                                remainingDurationInfo = if (etaMinutesInTraffic > 1) {
                                                    strings.getString(
                                                        strings.inMinutes,
                                                        etaMinutesInTraffic.toString()
                                                    )
                                                } else {
                                                    strings.getString(
                                                        strings.inMinute,
                                                        "1"
                                                    )
                                                },

                                                remainingDurationValue = etaMinutesInTraffic.toString(),
                                                remainingDurationUnit = if (etaMinutesInTraffic > 1) strings.minsTxt else strings.minTxt

                                            )
                                        }
                                    },

                                    vehicleIcon = liveTripsOrder.vehicle.icons.selected,
                                    vehicleType = liveTripsOrder.vehicle.displayName,
                                    vehicleNumber = liveTripsOrder.driver.vehicleNumber,
                                    driverName = liveTripsOrder.driver.name,
                                    status = when (liveTripsOrder) {
                                        is NotStartedTripOrder -> NewLayoutVM.DriverStatus.ON_THE_WAY_TO_PICK_UP
                                        is StartedTripOrder -> NewLayoutVM.DriverStatus.ON_THE_WAY_TO_DROP_OFF
                                    }
                                )
                            } else null,
                            promoMediaVM = promoItem?.mediaDetails?.let { mediaDetails ->
                                when (mediaDetails) {
                                    is PromoItem.MediaDetails.ImageDetails ->
                                        NewLayoutVM.PromoMediaVM.ImageVM(
                                            imageFilePath = mediaDetails.localFilePath,
                                            imageFileName = promoItem.id
                                        )

                                    is PromoItem.MediaDetails.LottieDetails -> NewLayoutVM.PromoMediaVM.LottieVM(
                                        lottieFilePath = mediaDetails.localFilePath,
                                        lottieFileName = promoItem.id
                                    )
                                }
                            },
                            layoutState = when (state.displayType) {
                                // Each display type maps to exactly one layout state, so adding a
                                // display type requires a new branch here.
                                MibeRenState.DisplayType.DEFAULT -> NewLayoutVM.LayoutState.DEFAULT_VIEW
                                MibeRenState.DisplayType.NEW_MAP_LAYOUT -> NewLayoutVM.LayoutState.MAP_VIEW
                                MibeRenState.DisplayType.NEW_PROMO_LAYOUT -> NewLayoutVM.LayoutState.PROMO_VIEW
                            },
                            canShowPromotion = enableTransition,
                            canShowExpandMap = enableTransition,
                            transitionVM = when {
                                // Without a promo item no transition is offered; with one, the
                                // promo layout plays map-to-promo and both other display types
                                // play promo-to-map.
                                !enableTransition -> NewLayoutVM.TransitionType.NO_TRANSITION
                                state.displayType == MibeRenState.DisplayType.NEW_PROMO_LAYOUT -> NewLayoutVM.TransitionType.MAP_TO_PROMO
                                else -> NewLayoutVM.TransitionType.PROMO_TO_MAP
                            }
                        )
                    }
                )
            }
        }
    }

    /**
     * Plain pass-through so callers outside map can read this message through the mapper.
     */
    val breachMsg: String
        get() = strings.breachMsg

    /**
     * Like breachMsg, read straight from the injected strings on every access.
     */
    val grantCallPermissionMsg: String
        get() = strings.grantCallPermissionMsg

    /**
     * Fills the cancellation template with the given CRN, for example for showing which booking
     * was cancelled.
     */
    fun getOrderCancelledMsg(crn: String): String {
        return strings.getString(strings.bookingCancelledMsg, crn)
    }

    /**
     * A new WaypointsConfirmationVM is built on every read, so it always reflects the current
     * strings.
     */
    val waypointsConfirmationVM: WaypointsConfirmationVM
        get() = WaypointsConfirmationVM(
            title = strings.doYouHaveMultipleStops,
            message = strings.wayPointOrderMsg,
            fareInfoMsg = strings.fareChangeMsg,
            cancelCTALabel = strings.cancel,
            confirmCTALabel = strings.confirmCTALabel
        )

    // Route is drawn only until the map transition after trip creation is done
    private fun buildRouteLocations(
        order: ActiveTripOrder,
        mapTransitionDone: Boolean,
    ): List<PorterLocation> {
        // Once the post-creation map transition is done no route points are returned, so the map
        // stops drawing the route.
        if (mapTransitionDone) return emptyList()

        // Only on-demand trips have a drop-off, so rental trips never get route points.
        return when (val routeDetails = order.routeDetails) {
            is OnDemandRouteDetails -> {
                // Waypoints are present only when the restriction state is Has; the other states
                // yield none.
                val waypoints = extractWaypoints(routeDetails.waypointInfo)
                val waypointLocations = waypoints.map { it.place.location }

                // With no stops the route is just pickup to drop-off, drawn as the curve the
                // provider computes between the two points.
                if (waypointLocations.isEmpty()) {
                    val pick = routeDetails.pickup.place.location
                    val drop = routeDetails.dropOff.place.location
                    cubicCurveLocationProvider.getCurveLocations(pick, drop)
                } else {
                    // With stops the points are joined in trip order without curving, for example
                    // two waypoints give four points: pickup, both waypoints, then drop-off.
                    val locations = listOf(routeDetails.pickup.place.location) + waypointLocations + listOf(routeDetails.dropOff.place.location)
                    locations
                }
            }
            is RentalRouteDetails -> emptyList()
        }
    }

    companion object {
        /**
         * Turns a restriction state into the stops to draw: Unrestricted and CanHave give an empty
         * list, and only Has yields its waypoints, which map uses for numbered markers and
         * buildRouteLocations for the route.
         */
        private fun extractWaypoints(restrictionState: RestrictionState): List<TripPlaceAddress> {
            return when (restrictionState) {
                RestrictionState.Unrestricted,
                is RestrictionState.CanHave -> emptyList()
                is RestrictionState.Has -> restrictionState.waypoints
            }
        }
    }

}
