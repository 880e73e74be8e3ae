/*
 * Handles a rebooking that lands in a different geo region and reports the outcome through a
 * RebookingListener. The region for the pickup location is fetched inside uiUtility.withLoader and
 * then passed to the serviceability checker. The checker's RebookingState result decides the
 * callback: unserviceable with no service, unserviceable with the selected service, or validation
 * success. Any throwable from this flow goes to the listener's onApiFailure instead.
 */
package app.ordervalidation

import app.georegion3.FetchDifferentGeoRegion
import app.logger2.logger
import app.rebooking.RebookingRequestConfig
import app.rebooking.RebookingState
import app.ui.controls.UiController
import customerapp.base.runSafelyWithLogger
import serviceability.ServiceabilityError

/**
 * Responsible for handling rebooking when different geo region is received during rebooking
 */
class HandleRebookingForDifferentGeoRegion(
    private val uiUtility: UiController,
    private val fetchDifferentGeoRegionResponse: FetchDifferentGeoRegion,
    private val validateLocationServiceability: ServiceAvailabilityChecker
) {
    /**
     * Entry point that runs the whole check under runSafelyWithLogger, so the listener gets
     * onApiFailure with the pickup place and region id if anything fails.
     */
    suspend operator fun invoke(
        request: RebookingRequestConfig,
        listener: RebookingListener
    ) {
        runSafelyWithLogger(
            doSomething = { canHandleDifferentGeoRegionRebooking(request, listener) },
            handler = { throwable ->
                val exception = (throwable as? Exception) ?: Exception(throwable)
                listener.onApiFailure(
                    exception,
                    request.pickupPlace,
                    request.geoRegionId
                )
            },
            tag = "HandleRebookingForDifferentGeoRegion",
            message = "Rebooking failed for geoRegionId: " + request.geoRegionId.toString()
        )
    }

    suspend fun canHandleDifferentGeoRegionRebooking(
        request: RebookingRequestConfig,
        listener: RebookingListener
    ) {
        val location = request.pickupPlace.location
        // The fetched region info is reused for the serviceability check, the log lines and every
        // listener callback below.
        val geoRegionInfo = uiUtility.withLoader {
            fetchDifferentGeoRegionResponse(
                location = location,
                regionId = request.geoRegionId
            )
        }
        when (
            val result = validateLocationServiceability.invoke(
                geoRegionInfo,
                request.pickupPlace,
                request.vehicleId,
                request.isRentalOrder
            )
        ) {
            // Nothing is serviceable at this location, so the listener gets
            // NO_SERVICE_AVAILABLE_ERROR with a null service.
            RebookingState.ServiceSelectionState.ServiceNotSelected -> {
                logger(this).warn(
                    message = { "geoRegionInfo: $geoRegionInfo" },
                    tag = TAG
                )

                listener.onLocationUnserviceable(
                    ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR,
                    geoRegionInfo,
                    null
                )
            }

            is RebookingState.ServiceSelectionState.ServiceSelected -> {
                logger(this).warn(
                    message = { "Selected Service: $result, geoRegionInfo: $geoRegionInfo" },
                    tag = TAG
                )
                val selectedService = result.selectedService
                // A ServiceSelected state can still carry a null service; in that case only a
                // warning is logged and the listener gets no callback at all.
                if (selectedService == null) {
                    logger(this).warn(
                        message = { "OrderBookingViewModel: Selected Service is null" },
                        tag = TAG
                    )
                    return
                }
                // The previously chosen service is unavailable in the new region, and it is passed
                // along so the listener can refer to it.
                listener.onLocationUnserviceable(
                    ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR,
                    geoRegionInfo,
                    selectedService
                )
            }

            // The idle state is treated as a passed validation, and the fetched region is handed
            // back to the listener.
            RebookingState.RebookingIdle -> {
                listener.onRebookingValidationSuccess(geoRegionInfo)
            }
        }
    }

    companion object {
        private const val TAG = "HandleRebookingForDifferentGeoRegion"
    }
}
