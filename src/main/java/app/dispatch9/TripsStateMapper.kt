package app.dispatch9

import app.fare3.TripsData
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.TripsResponse

// Maps a repo response to trips data; the index picks which response kind and mapping is used.
class TripsStateMapper(
    private val store: TripsRepoImpl,
    private val index: Int
) : (Any) -> TripsData {
    override fun invoke(it: Any): TripsData {
        // Index 0 expects a TripsResponse and every other index a TripDetailResponse; a mismatched
        // argument throws ClassCastException at the cast.
        return when (index) {
            0 -> {
                val response = it as TripsResponse
                // Chat info and driver order details are passed as null; previous trips come from
                // the last stored value, which is null before any load.
                val orders = store.tripsDataMapper.getUpdatedOrders(
                    orders = response.orders,
                    vehiclesMap = response.vehicles,
                    businessCustomerMap = response.businessCustomers,
                    previousOrders = store.lastValue?.trips,
                    chatInfo = null,
                    driverCurrentOrderDetails = null
                )
                // The growth card map is kept from the last value rather than the response, and is
                // empty when nothing is stored.
                val taltaTecMap = store.lastValue?.taltaTecMap.orEmpty()
                val hasMoreOrders = response.hasMore

                TripsData(orders, taltaTecMap, hasMoreOrders, store.lastValue?.isConsolidatedInvoiceEnabled)
            }
            1 -> {
                val tripDetailResponse = it as TripDetailResponse
                store.tripsDataMapper.getTripsDataByTripDetailResponse(tripDetailResponse, store.lastValue)
            }
            2 -> {
                val tripDetailResponse = it as TripDetailResponse
                store.tripsDataMapper.getTripsDataByTripDetailResponse(tripDetailResponse, store.lastValue)
            }
            else -> {
                // Indexes 3 and above, and negative ones, all use the draft mapping.
                val draftTripsDetailResponse = it as TripDetailResponse
                store.tripsDataMapper.getDraftTripsDataByTripDetailResponse(draftTripsDetailResponse, store.lastValue)
            }
        }
    }
}
