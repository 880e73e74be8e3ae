/*
 * Reallocates an unallocated trip by cancelling its current order and creating a new trip from
 * fresh quotations. onExecution runs the cancel and the quotation fetch side by side on the IO
 * dispatcher, waits for both, then passes the quotation to createTrip. The two Deferred fields are
 * shared between calls: a failed step clears its own field, and a successful call clears both once
 * the new trip exists. Each step reports failures to analytics under its API name, logs them and
 * rethrows.
 */
package app.reallocation

import app.coroutines.DispatcherProvider
import app.environment2.UseCase
import app.fare3.TripOrder
import app.logger2.LoggerOwner
import androidx.compose.runtime.internal.StabilityInferred
import app.dispatch9.TripsRepository
import ids.MutableSessionIds
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import order.analytics.OrderEventTracker

/**
 * The job fields hold results between calls, so a retry on the same instance can reuse steps that
 * already finished.
 */
@StabilityInferred(parameters = 0)
internal class VelvaNixUseCase(
    private val reallocationRepo: ReallocationRepo,
    private val getQuotationsRequestForReallocation: QuotationsRequestBuilder,
    private val getCreateTripRequestForReallocation: CreateTripRequestMapper,
    private val mutableIdsRepo: MutableSessionIds,
    private val tripsRepo: TripsRepository,
    private val analytics: OrderEventTracker
) : UseCase<TripOrder.ActiveTripOrder.UnallocatedTripsOrder, CreateTripResponse>() {

    companion object : LoggerOwner

    // Kept across calls; a failed step clears its job so only that step is retried
    private var cancelJob: Deferred<Unit>? = null
    private var quotationsJob: Deferred<QuotationResponse>? = null

    override suspend fun onExecution(data: TripOrder.ActiveTripOrder.UnallocatedTripsOrder?)
        : CreateTripResponse? {
        // Null input is logged and rejected with IllegalArgumentException rather than returning
        // null.
        data ?: run {
            logger.error(
                message = { "Reallocation called with null data" }
            )
            throw IllegalArgumentException("Reallocation called with null data")
        }
        return withContext(DispatcherProvider.ioDispatcher) {
            if(cancelJob == null) {
                cancelJob = async {
                    cancelCurrentTrip(data)
                }
            }
            if(quotationsJob == null) {
                quotationsJob = async {
                    fetchQuotations(data)
                }
            }
            // The cancel is awaited before the quotation, so the new trip is only created after
            // the old order is cancelled; an exception from either job propagates out of
            // onExecution.
            cancelJob?.await()
            val response = quotationsJob?.await() ?: return@withContext null
            val tripResponse = createTrip(data, response)
            // Both fields are cleared only after createTrip returns, so the next call starts a
            // fresh cancel and quotation fetch.
            cancelJob = null
            quotationsJob = null
            return@withContext tripResponse
        }
    }

    private suspend fun cancelCurrentTrip(
        data: TripOrder.ActiveTripOrder.UnallocatedTripsOrder
    ) {
        try {
            // Only ShouldDisplayVehicleName.Yes with bookAnyVehicleData can proceed; any other
            // case throws, and the catch below reports that exception as a cancel_trip failure.
            val vehicleName = (data.shouldDisplayVehicleName as? ShouldDisplayVehicleName.Yes)
                ?.bookAnyVehicleData
                ?: run {
                    throw IllegalArgumentException(
                        "cancel trip in reallocation should" +
                                " not be invoked without book any data"
                    )
                }
            val cancellationReason = CancellationReason(
                id = vehicleName.cancelReasonId,
                name = "reallocation"
            )
            reallocationRepo.cancelTrip(
                orderId = data.crn,
                cancelReason = cancellationReason,
                cancelMessage = null
            )
            tripsRepo.addToOrdersCancelledAndInReallocation(data.crn)
        } catch (ex: Exception) {
            analytics.trackApiFailed(
                failedApi = "cancel_trip",
                geoRegionId = data.geoRegionId,
                orderId = data.crn,
                vehicleId = data.vehicle.id
            )
            logger.error(
                throwable = ex, message = {
                    "Exception in reallocation while cancelTrip ${ex.message}"
                }
            )
            // Clearing the field makes the next onExecution start a new cancel instead of awaiting
            // this failed job again.
            cancelJob = null
            throw ex
        }
    }

    /**
     * Builds the request from the order and quotation, creates the trip, clears the session's
     * reallocation id and tracks the parent and child orders.
     */
    private suspend fun createTrip(
        data: TripOrder.ActiveTripOrder.UnallocatedTripsOrder,
        quotationResponse: QuotationResponse
    ): CreateTripResponse {
        try {
            val request = getCreateTripRequestForReallocation.invoke(
                data,
                quotationResponse
            )
                ?: run {
                    // A null request from the mapper becomes an IllegalStateException, which is
                    // reported as a create_trip failure.
                    throw IllegalStateException("create trip failed because create trip response was null")
                }
            val response = reallocationRepo.createTrip(request)
            //Clear re-allocation trip_id in session
            mutableIdsRepo.clearReallocationId()
            analytics.trackOrderReallocationSuccessful(
                parentOrder = data.crn,
                childOrder = response.order.crnNumber,
                geoRegionId = response.order.geoRegionId,
                vehicleId = data.vehicle.id,
                childVehicleId = response.vehicle.id.toString()
            )
            return response
        } catch (ex: Exception) {
            // This catch leaves both job fields set. Example: the cancel and quotations succeed
            // but createTrip throws, so the next call awaits the two finished jobs, which return
            // at once, and only createTrip runs again.
            analytics.trackApiFailed(
                failedApi = "create_trip",
                geoRegionId = data.geoRegionId,
                orderId = data.crn,
                vehicleId = data.vehicle.id
            )
            logger.error(
                throwable = ex, message = {
                    "Exception in reallocation while createTrip"
                }
            )
            throw ex
        }
    }

    /**
     * On failure it tracks fetch_quotations, logs the error and clears quotationsJob, so the next
     * call fetches again.
     */
    private suspend fun fetchQuotations(data: TripOrder.ActiveTripOrder.UnallocatedTripsOrder): QuotationResponse {
        try {
            val quotationsRequest = getQuotationsRequestForReallocation(data)
            val response = reallocationRepo.fetchQuotation(request = quotationsRequest)
            return response
        } catch (ex: Exception) {
            analytics.trackApiFailed(
                failedApi = "fetch_quotations",
                geoRegionId = data.geoRegionId,
                orderId = data.crn,
                vehicleId = data.vehicle.id
            )
            logger.error(
                throwable = ex, message = {
                    "Exception in reallocation while fetchQuotations ${ex.message}"
                }
            )
            quotationsJob = null
            throw ex
        }
    }
}
