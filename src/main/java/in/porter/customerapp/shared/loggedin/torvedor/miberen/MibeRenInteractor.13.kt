package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import bu0.NotificationBus
import h10.PorterGoldCallback
import hm0.OrderData
import hm0.toAddress
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.model.OrderNotification
import `in`.porter.customerapp.shared.model.PorterAddress
import jo0.MapPaddingProvider
import jo0.OrderMapper
import jl0.toOrderStatus
import k21.ExceptionReporter
import km0.MibeRenRepository
import kf0.FareRetryConfig
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.back.BackTapSource
import rt0.PickupLocation
import sz.UuidGenerator
import w00.CrnHandler
import x31.LoaderController
import xr0.TripInfo
import y11.toAM
import zr0.TripSourceType

internal class MibeRenInteractor private constructor(
    presenter: MibeRenPresenter,
    dependency: MibeRenDependency,
    private val customerSession: MibeRenRepository,
    private val backEvents: BackTapSource,
    private val orderMapper: OrderMapper,
    private val mapPaddingProvider: MapPaddingProvider,
    private val loader: LoaderController,
    private val notificationBus: NotificationBus,
    private val crnHandler: CrnHandler
) : MibeRenInteractorExt(
    presenter = presenter,
    dependency = dependency,
    locationTrackingPolylineManager = customerSession.polyLineEtaStore
) {
    inner class BackTapCollector {
        suspend operator fun invoke() {
            collectSafeForeground(backEvents.didTapBack()) {
                handleBackTap()
            }
        }
    }

    inner class PorterGoldListener : PorterGoldCallback {
        override fun done() {
            // The crn is read when done() fires, not when the listener is created.
            launch { updateOrderIdAndResetDriverLocationJob(currState.crn) }
        }

        override fun onPorterGoldPageRequest() {}

        override fun onRemovePorterGoldRequest() {}
    }

    inner class PolyLineEtaCollector {
        suspend operator fun invoke() {
            // The manager must be bound to stateStream before its output is collected.
            locationTrackingPolylineManager(polyLineProvider = stateStream)
            locationTrackingPolylineManager
                .polyLineEtaDetails
                .collect { polyLineEtaDetails -> updatePolyLineEta(polyLineEtaDetails) }
        }
    }

    inner class NotificationCollector {
        suspend operator fun invoke() {
            // currState.crn is read on every emission, so a crn change applies to the next list.
            // Lists without an allocated entry for it map to null and are dropped.
            val filteredNotifications = notificationRepo.notificationStream
                .map { notifications: List<OrderNotification> ->
                    notifications.firstOrNull { notification ->
                        notification.orderId == currState.crn && notification.status == OrderNotification.Status.allocated
                    }
                }
                .filterNotNull()

            collectSafeForeground(filteredNotifications) {
                refreshTrips()
            }
        }
    }


    inner class HandleReallocationForOrder(
        private val order: OrderData.Order.ReallocationOrder
    ) {
        /**
         * A new UUID is generated on every build, and the same place address fills both address
         * fields.
         */
        private fun buildPickupRequest(): PickupLocation.ContactPlace = PickupLocation.ContactPlace(
            order.routeDetails.pickup.place.location,
            null,
            null,
            null,
            null,
            UuidGenerator.generateUUID(),
            PorterAddress(order.routeDetails.pickup.place.toAddress(), order.routeDetails.pickup.place.toAddress()),
            order.routeDetails.pickup.contact,
        )

        private fun getLordeRexParams(): FareRetryConfig = FareRetryConfig(
            // The pair is built but not emitted, so this flow completes without values.
            flow<Pair<PickupLocation, Boolean>> {
                buildPickupRequest() to true
            },
            false,
            true,
            false
        )

        private fun relaunchRetry() {
            launch {
                showLordeRex(
                    lordeRexParams = getLordeRexParams()
                ).toUnit(
                    isErrorResolved = {
                        invoke()
                    }
                )
            }
        }

        private suspend fun handleReallocationSuccess(createTripResponse: CreateTripResponse?) {
            // A null response counts as a failed creation: the retry alert is shown and the stored
            // trip stays as it was.
            val response = createTripResponse ?: run {
                relaunchRetry()
                return
            }

            val tripDetailResponse = TripDetailResponse(
                order = response.order,
                vehicle = response.vehicle,
                businessCustomer = response.businessCustomer,
                chatInfo = order.chatInfo?.toAM()
            )
            // Runs with the current crn before line 143 swaps in the new order's crn, so the two
            // calls must keep this order.
            crnHandler(crn = currState.crn)
            customerSession.tripsRepo.updateTripDetailResponse(
                tripDetailResponse = tripDetailResponse
            )
            // From here, currState.crn holds the reallocated order's crn, so the notification
            // filters match the new order, not the old one.
            updateOrderIdAndResetDriverLocationJob(crn = tripDetailResponse.order.crnNumber)
        }

        suspend fun invoke() {
            try {
                // The loader spans only trip creation; the stored trip is updated after it ends.
                val response = loader.withLoader {
                    TripCreator()(
                        request = TripCreator.Request(
                            referenceId = CreateTripRequest.ReferenceId.ReAllocation(
                                orderId = order.bookingId
                            ),
                            routeDetails = order.routeDetails.copy(
                                endOtpFlowType = order.routeDetails.endOtpFlowType.appendEndOtpFlowData(
                                    reallocationOrderId = order.bookingId,
                                    eligibleForEndOtp = order.eligibleForEndOtp
                                )
                            )
                        )
                    )
                }
                handleReallocationSuccess(createTripResponse = response)
            } catch (exception: Exception) {
                ExceptionReporter.invoke(exception)
                logger.error(th = exception) { "Failed to invoke reallocation $exception" }
                // Any failure is reported and logged, then the retry alert is offered again;
                // resolving it re-runs invoke(), so each retry is a fresh creation attempt.
                relaunchRetry()
            }
        }
    }

    inner class OrderUpdateCollector {
        /**
         * Exhaustive when without else: a new Status value will not compile until it is classed
         * here. Only completed, cancelled and fare_update trigger a refresh.
         */
        private fun OrderNotification.Status.isTerminalStatus() = when (this) {
            OrderNotification.Status.unallocated -> false
            OrderNotification.Status.allocated -> false
            OrderNotification.Status.completed -> true
            OrderNotification.Status.live -> false
            OrderNotification.Status.cancelled -> true
            OrderNotification.Status.fare_update -> true
        }

        /**
         * Notifications for an order in reallocation are skipped, leaving that order to the
         * reallocation path, which writes the trip detail itself.
         */
        private fun isRelevantOrder(order: OrderNotification): Boolean {
            return order.orderId == currState.crn &&
                order.status.isTerminalStatus() &&
                !customerSession.tripsRepo.isOrderInReallocation(order.orderId)
        }

        suspend operator fun invoke() {
            val filteredFlow = notificationBus.stream.filter { isRelevantOrder(it) }

            // Uses collectSafeBackground, unlike the foreground variant the other collectors use.
            collectSafeBackground(filteredFlow) {
                refreshTrips()
            }
        }
    }

    inner class TapInfoHandler {
        private fun showOrderInfo() {
            // With no mapped bundle or no live order, the tap is ignored and nothing is shown.
            val liveOrderBundle = orderMapper(modelState = currState) ?: return
            val liveTripsOrder = liveOrderBundle.liveTripsOrder ?: return
            val tripInfo = TripInfo(
                valueAddedServices = liveTripsOrder.valueAddedServices,
                vehicle = liveTripsOrder.vehicle,
                source = TripSourceType.LIVE_TRIP,
                bookingId = liveTripsOrder.crn,
                orderStatus = liveTripsOrder.toOrderStatus()
            )
            launch {
                attachVehicleInfo(
                    attachVehicleInfoRequest = AttachVehicleInfoRequest(
                        tripInfo = tripInfo
                    )
                )
            }
        }

        suspend operator fun invoke() {
            collectSafeForeground(backEvents.didTapInfo()) {
                showOrderInfo()
            }
        }
    }
}
