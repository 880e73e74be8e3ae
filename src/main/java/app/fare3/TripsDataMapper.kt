/*
 * Converts trip API responses into TripsData by merging each one into the TripsData held before.
 * Responses with a single order go through buildTripsData, which also records that order's
 * taltaTec under its CRN. Page responses call getUpdatedOrders directly. getUpdatedOrders maps
 * orders through TripOrderMapper, drops orders without a vehicle, keeps one trip per CRN with the
 * newer copy winning, and sorts by descending createdAt.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.TripsResponse
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.DriverCurrentOrderDataAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.model.BusinessCustomer
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.chat.data.models.ChatInfoAM

class TripsDataMapper(private val tripsOrderMapper: TripOrderMapper) {
    private class CreatedAtComparator : Comparator<TripOrder> {
        /**
         * The arguments are swapped so the larger createdAt sorts first: values 9 and 5 end up in
         * the order 9, 5.
         */
        override fun compare(item1: TripOrder, item2: TripOrder) = compareValues(item2.createdAt, item1.createdAt)
    }

    private fun buildTripsData(
        order: TripOrderResponse,
        vehicle: Vehicle?,
        businessCustomer: BusinessCustomer?,
        tripsData: TripsData?,
        chatInfo: ChatInfoAM?,
        isConsolidatedInvoiceEnabled: Boolean?,
        hasExpressBooking: Boolean? = false,
        driverCurrentOrderDetails: DriverCurrentOrderDataAM? = null,
    ): TripsData {
        // The business-customer map is empty unless both the UUID and the customer are non-null. A
        // null vehicle makes getUpdatedOrders drop this order, so only the previous trips remain.
        val updatedOrders =
            getUpdatedOrders(
                listOf(order),
                mapOf(order.vehicleId to vehicle),
                order.businessCustomerUuid?.let { businessCustomerUuid ->
                    businessCustomer?.let { businessCustomer ->
                        mapOf(businessCustomerUuid to businessCustomer)
                    }
                } ?: emptyMap(),
                tripsData?.trips,
                chatInfo,
                hasExpressBooking,
                driverCurrentOrderDetails,
            )
        val updatedTaltaTecMap = tripsData?.taltaTecMap.orEmpty()
        // Only not-started, unallocated and started orders carry a taltaTec. Every other state
        // gives null, and the safe call then skips toDM.
        val taltaTec =
            when (order) {
                is TripOrderResponse.NotStartedOrder -> order.taltaTec
                is TripOrderResponse.UnAllocatedOrder -> order.taltaTec
                is TripOrderResponse.StartedOrder -> order.taltaTec
                is TripOrderResponse.CancelledOrder -> null
                is TripOrderResponse.EndedOrder -> null
                is TripOrderResponse.DraftOrder,
                is TripOrderResponse.BookingOrder,
                is TripOrderResponse.BookedOrder,
                is TripOrderResponse.BreachedOrder,
                is TripOrderResponse.CompletedOrder,
                is TripOrderResponse.OutstationOrder -> null
            }?.toDM()
        // The CRN entry overwrites any earlier one, so a trip that is now cancelled or ended maps
        // to null. Without previous data, hasMore defaults to true.
        return TripsData(
            updatedOrders,
            updatedTaltaTecMap + mapOf(order.crnNumber to taltaTec),
            tripsData?.hasMore ?: true,
            isConsolidatedInvoiceEnabled,
        )
    }

    fun getDraftTripsDataByTripDetailResponse(
        response: TripDetailResponse,
        tripsData: TripsData?,
    ): TripsData =
        response.run {
            // Inside run the receiver is the response, so the qualifier selects the mapper's
            // function. Only this path forwards the express-booking flag.
            this@TripsDataMapper.buildTripsData(
                order,
                vehicle,
                businessCustomer,
                tripsData,
                chatInfo,
                isConsolidatedInvoiceEnabled,
                expressBookingConfig?.expressBookingEnabled,
            )
        }

    /**
     * This passes no chat info and a null consolidated-invoice flag, so the flag held before is
     * replaced with null. Express booking stays false.
     */
    fun getTripsDataByCreateTripResponse(response: CreateTripResponse, tripsData: TripsData?): TripsData =
        buildTripsData(response.order, response.vehicle, response.businessCustomer, tripsData, null, null)

    /**
     * A page of trips: its orders are merged into the earlier ones, sorted newest first, and
     * hasMore comes from the page. The cards and the consolidated-invoice flag stay as they were.
     */
    fun getTripsDataByTripsResponse(response: TripsResponse, tripsData: TripsData?): TripsData =
        TripsData(
            getUpdatedOrders(
                response.orders,
                response.vehicles,
                response.businessCustomers,
                tripsData?.trips,
                null,
                driverCurrentOrderDetails = null,
            ),
            tripsData?.taltaTecMap.orEmpty(),
            response.hasMore,
            tripsData?.isConsolidatedInvoiceEnabled,
        )

    /**
     * Unlike the draft path, this forwards chat info and current-order details, while express
     * booking keeps its default of false.
     */
    fun getTripsDataByTripDetailResponse(
        response: TripDetailResponse,
        tripsData: TripsData?,
    ): TripsData =
        buildTripsData(
            response.order,
            response.vehicle,
            response.businessCustomer,
            tripsData,
            response.chatInfo,
            response.isConsolidatedInvoiceEnabled,
            driverCurrentOrderDetails = response.driverCurrentOrderDetails,
        )

    /**
     * The same chat info, express flag and current-order details apply to every order in the list.
     */
    fun getUpdatedOrders(
        orders: List<TripOrderResponse>,
        vehiclesMap: Map<String, Vehicle?>,
        businessCustomerMap: Map<String, BusinessCustomer?>,
        previousOrders: List<TripOrder>?,
        chatInfo: ChatInfoAM?,
        hasExpressBooking: Boolean? = false,
        driverCurrentOrderDetails: DriverCurrentOrderDataAM?,
    ): List<TripOrder> {
        val previousOrdersList = previousOrders.orEmpty()
        // An order is dropped when its vehicleId is missing from vehiclesMap or maps to null. For
        // example, three orders with one unknown vehicle give two trips.
        val updatedOrders =
            orders.mapNotNull { tripOrderDTO ->
                vehiclesMap[tripOrderDTO.vehicleId]?.let { vehicle ->
                    val businessCustomer = businessCustomerMap[tripOrderDTO.businessCustomerUuid]
                    tripsOrderMapper.map(tripOrderDTO, vehicle, businessCustomer, chatInfo, hasExpressBooking, driverCurrentOrderDetails)
                }
            }
        // Later orders replace earlier ones with the same CRN; result is sorted newest first.
        return (previousOrdersList + updatedOrders)
            .associateBy {
                // Example with createdAt values: previous [A at 10, B at 8] plus new [A at 10
                // updated, C at 12] gives [C, A updated, B].
                it.crn
            }.values
            .sortedWith(
                CreatedAtComparator(),
            )
    }
}
