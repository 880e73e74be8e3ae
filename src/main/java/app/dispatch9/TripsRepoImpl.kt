/*
 * Holds the current trips data for a stream of trip lists and changes it by calling the trip,
 * cancellation and update services, then passing each response to the mapper together with the
 * last held value. Both paginate and refresh go through fetchTripsRange and use the crn of the
 * last held trip as a range bound. A single-order refresh fetches that trip's detail. When the
 * order-history check passes, it also refreshes the order history repository: concurrently in
 * refresh(crn), and before the detail fetch after a cancellation. A separate in-memory list
 * records crns marked as cancelled and in reallocation.
 */
package app.dispatch9

import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.UpdateOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.repo.exceptions.TripsRepoRefreshException
import app.fare3.TripOrder
import app.fare3.TripsData
import app.fare3.TripsDataMapper
import app.evrorio.TripUpdater
import app.logger2.logger
import app.orderhistory.OrderHistoryApiCheck
import app.trips2.TripsRepository as OrderHistoryRepo
import torvedor.TorveDorService
import app.trip.TripCanceller
import app.trips.api.TripsApi
import composite.repo.DefaultCompositeRepo
import customerapp.base.runSafelyWithLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TripsRepoImpl(
    coroutineContext: CoroutineContext,
    private val torveDorService: TorveDorService,
    private val mibeRenService: TripUpdater,
    private val tripsService: TripsApi,
    private val cancelTripService: TripCanceller,
    internal val tripsDataMapper: TripsDataMapper,
    private val orderHistoryRepo: OrderHistoryRepo,
    private val canUseOrderHistoryAPI: OrderHistoryApiCheck,
) : DefaultCompositeRepo<TripsData>(emptyList(), coroutineContext), TripsRepository {

    /**
     * Each emitted TripsData is reduced to its trips list, so subscribers see only the orders and
     * not the other fields such as taltaTecMap.
     */
    override val tripsStream: Flow<List<TripOrder>> =
        values.map { it.trips }
    /**
     * Nothing in this class removes entries, so a crn stays marked for the life of this object.
     */
    private val ordersCancelledAndInReallocation = mutableListOf<String>()

    private suspend fun fetchTripsRange(
        startCrn: String?,
        endCrn: String?,
    ) {
        logger().debug { "getStartCrn $startCrn getEnd crn $endCrn" }
        // The mapper gets lastValue so it can combine the fetched range with the data already
        // held.
        callAndUpdate(
            call = {
                tripsService.fetchTrips(startCrn, endCrn)
            },
            mapper = { response ->
                tripsDataMapper.getTripsDataByTripsResponse(response, lastValue)
            }
        )
    }

    override fun addToOrdersCancelledAndInReallocation(crn: String) {
        logger().debug { "${this::addToOrdersCancelledAndInReallocation.name} for crn:$crn" }
        // Adding the same crn twice stores it twice, and isOrderInReallocation still returns true
        // for it.
        ordersCancelledAndInReallocation.add(crn)
    }

    override fun isOrderInReallocation(crn: String): Boolean {
        return ordersCancelledAndInReallocation.contains(crn)
    }

    private suspend fun refreshOrderByCrn(crn: String) = callAndUpdate(
        call = {
            val response = torveDorService.fetchTripDetail(crn)
            response
        },
        mapper = { response ->
            tripsDataMapper.getTripsDataByTripDetailResponse(response, lastValue)
        }
    )

    /**
     * Returns null when nothing is held yet or the trips list is empty; with held trips A, B, C it
     * returns C's crn.
     */
    private fun getLastTripCrn(): String? = lastValue?.trips?.lastOrNull()?.crn

    override suspend fun cancelTrip(
        crn: String,
        reason: CancellationReason,
        comments: String?,
    ) {
        // The handler rethrows, so callers see the failure. If cancelTrip throws, refreshV2 does
        // not run and the held data keeps the trip as it was.
        runSafelyWithLogger(
            doSomething = {
                cancelTripService.cancelTrip(
                    crn,
                    reason,
                    comments
                )
                refreshV2(crn = crn)
            },
            handler = { throw it },
            tag = "TripsRepoImpl",
            message = "Trip cancellation failed for CRN: $crn",
        )
    }

    /**
     * When nothing is held yet, the call does nothing and returns Unit.
     */
    override fun deleteOrderById(crn: String): Unit = lastValue?.let { lastTripsData ->

        val trips = lastTripsData.trips.filterNot {
            it.crn == crn
        }

        // The crn is removed from both the trips list and taltaTecMap so that neither keeps an
        // entry for the deleted order.
        val taltaTecMap = lastTripsData.taltaTecMap.filterNot {
            it.key == crn
        }

        update(
            lastTripsData.copy(trips = trips, taltaTecMap = taltaTecMap)
        )
    } ?: Unit

    override suspend fun paginate() {
        logger().debug { "paginate get last crn is ${getLastTripCrn()}" }
        // The last held crn is the start bound here, while refresh uses the same crn as the end
        // bound.
        fetchTripsRange(endCrn = null, startCrn = getLastTripCrn())
    }

    override suspend fun updateWaypointInfo(
        crn: String,
        waypointInfo: UpdateOrderRequest.WaypointInfo,
    ) {
        callAndUpdate(
            call = {
                mibeRenService.updateTrip(crn, waypointInfo)
            },
            mapper = { response ->
                tripsDataMapper.getTripsDataByTripDetailResponse(response, lastValue)
            }
        )
    }

    override suspend fun updateTripDetailResponse(res: TripDetailResponse) {
        logger().debug { "updateTripDetailResponse with res $res" }
        // lastValue is read once, and that snapshot is what the mapper combines with the response.
        val lastValue = lastValue
        val data = tripsDataMapper.getTripsDataByTripDetailResponse(
            res,
            lastValue
        )
        update(data)
    }

    override suspend fun refreshDraftOrder(crn: String) {
        logger().debug { "fetchDraftTrips get last crn is $crn" }
        callAndUpdate(
            call = {
                val cyteFen = torveDorService.fetchCyteFenDetail(crn)
                cyteFen

            },
            mapper = { response ->
                tripsDataMapper.getTripsDataByTripDetailResponse(response, lastValue)
            }
        )
    }

    override suspend fun refresh() {
        logger().debug { "TripsRepo Implementation with refresh()" }
        // With held trips ending at C, this fetches with no start and endCrn C, the range up to
        // the last held order.
        fetchTripsRange(
            startCrn = null,
            endCrn = getLastTripCrn()
        )
    }

    private suspend fun refreshV2(crn: String) {
        // The order history refresh runs before the detail fetch, so if it throws,
        // refreshOrderByCrn is skipped.
        if (canUseOrderHistoryAPI()) {
            orderHistoryRepo.refreshUpToLastOrder()
        }
        refreshOrderByCrn(crn = crn)
    }

    override suspend fun updateByCreateTripResponse(createTripResponse: CreateTripResponse) {
        logger().debug {
            "updateByCreateTripResponse with response $createTripResponse"
        }
        val lastValue = lastValue
        val data = tripsDataMapper.getTripsDataByCreateTripResponse(
            createTripResponse,
            lastValue
        )
        update(data)
    }

    override suspend fun refresh(crn: String) {
        // Without order-history access, only the single trip's detail is fetched.
        if (canUseOrderHistoryAPI()) {
            refreshOrderHistory(crn = crn)
        } else {
            refreshOrderByCrn(crn = crn)
        }
    }

    // Runs both refreshes concurrently and reports every failure together.
    private suspend fun refreshOrderHistory(crn: String) {

        val exceptions = mutableListOf<Exception>()

        // Both tasks are started before either is awaited, so neither waits for the other to
        // finish.
        val orderDetailRefresh = async {
            refreshOrderByCrn(crn = crn)
        }

        val orderHistoryRefresh = async {
            orderHistoryRepo.refreshUpToLastOrder()
        }

        try {
            // Each await has its own try, so a failed detail refresh still lets the history
            // refresh be awaited and its error collected.
            orderDetailRefresh.await()
        } catch (e: Exception) {
            exceptions.add(e)
        }

        try {
            orderHistoryRefresh.await()
        } catch (e: Exception) {
            exceptions.add(e)
        }

        if (exceptions.isNotEmpty()) {
            // If both fail, the exception carries two entries, with the detail refresh's error
            // first.
            throw TripsRepoRefreshException(exceptions = exceptions)
        }
    }

    companion object
}
