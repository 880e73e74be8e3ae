/*
 * Builds a vehicle sequencing request from quoted vehicles and asks the sequencing service how to
 * order them. Each quote becomes a vehicle entry with its fare and booking flag, and the category
 * picks a service type string. The current geo region and the constructor-supplied category id are
 * attached as well. A failed service call yields an empty result instead of an error, but
 * coroutine cancellation still propagates.
 */
package app.quotation

import androidx.compose.runtime.internal.StabilityInferred
import app.geo.region.GeoRegionSwitchRepo
import app.logger2.logger
import app.navigation.VehicleCategory
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleInfo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingResponse
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import quotation.VehicleSequencingService
import kotlin.coroutines.cancellation.CancellationException

@StabilityInferred(parameters = 0)
class VehicleSequencingUseCase(
    private val vehicleSequencingService: VehicleSequencingService,
    private val geoRegionBookingRepo: GeoRegionSwitchRepo,
    private val categoryId: Int?,
    private val remoteConfig: RemoteConfig,
) {
    /**
     * Orders the quoted vehicles through the sequencing service. Any non-cancellation exception from the service
     * call yields an empty carousel and sections, with the caller's selected vehicle kept as the
     * default.
     */
    suspend operator fun invoke(
        vehicleQuotes: List<Pair<VehicleInfo, Quotation>>,
        category: VehicleCategory?,
        excludedVehicleIds: List<Int>,
        selectedVehicleId: Int?,
    ): VehicleSequencingResponse {
        // A missing fare is sent as 0.0, and a vehicle counts as bookable only when its info
        // allows booking and its id is not in excludedVehicleIds; for example, a bookable vehicle
        // 5 with excludedVehicleIds [5] is sent with isBookingEnabled false.
        val vehicles =
            vehicleQuotes.map { (vehicleInfo, quotation) ->
                VehicleSequencingRequest.Vehicle(
                    id = quotation.vehicleId,
                    fare = quotation.fare?.fare ?: 0.0,
                    isBookingEnabled = vehicleInfo.bookingEnabled && !excludedVehicleIds.contains(quotation.vehicleId),
                )
            }
        // Only three categories map to a service type; null or any other category sends a null
        // serviceType.
        val serviceType =
            when (category) {
                VehicleCategory.TWO_WHEELER_SERVICE -> "2 Wheeler"
                VehicleCategory.TRUCKS -> "trucks"
                VehicleCategory.COMPACT -> "compact"
                else -> null
            }
        // Throws IllegalStateException before any service call when the repo has no geo region id;
        // this happens outside the try, so the empty fallback does not cover it.
        val request =
            VehicleSequencingRequest(
                vehicles = vehicles,
                serviceType = serviceType,
                geoRegionId = geoRegionBookingRepo.geoRegionId ?: throw IllegalStateException("geo region id can not be null"),
                rebookingVehicleId = categoryId,
            )
        val response =
            try {
                vehicleSequencingService.fetchVehicleSequencing(request)
            } catch (exception: Exception) {
                // Rethrown so that cancelling the coroutine is not swallowed by the empty
                // fallback.
                if (exception is CancellationException) throw exception
                // Falls back to an empty sequencing result when the request fails.
                logger().debug { exception.stackTraceToString() }
                VehicleSequencingResponse(
                    sequencingData =
                        VehicleSequencingResponse.SequencingData(
                            recommended = emptyList(),
                            others = emptyList(),
                            sections = emptyList(),
                        ),
                    additionalInfo =
                        VehicleSequencingResponse.AdditionalInfo(
                            selectedVehicleId = selectedVehicleId,
                        ),
                )
            }
        return response
    }
}
