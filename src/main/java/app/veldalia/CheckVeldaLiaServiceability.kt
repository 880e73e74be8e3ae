/*
 * Checks through VeldaLiaApi whether a pickup–drop route is VeldaLia-serviceable. It records the
 * outcome, with the caller's spot and screen flags, in a shared MutableStateHolder. Both public
 * check methods end in checkVeldaLiaServiceabilityForRoute, which builds a lat/lng request, calls
 * the API through callCheckVeldaLiaServiceability and turns the response into a
 * VeldaLiaServiceabilityResult. canCallSpotVehicles later reads the same holder, so its answer
 * depends on the last check or updateSpotServiceability call.
 */
package app.veldalia

import androidx.compose.runtime.internal.StabilityInferred
import app.customer.Place2 as Place
import app.torremex.VeldaLiaApi
import app.state8.MutableStateHolder
import app.state8.VeldaLiaServiceabilityConfig
import app.ui.controls.UiController
import homeorder.HomeOrderRepo
import `in`.porter.customerapp.shared.loggedin.entities.veldalia.VeldaLiaServiceabilityRequest
import `in`.porter.customerapp.shared.loggedin.entities.veldalia.VeldaLiaServiceabilityResponse
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.LatLong
import `in`.porter.customerapp.shared.model.PorterLocation

@StabilityInferred(parameters = 0)
class CheckVeldaLiaServiceability(
    private val veldaLiaService: VeldaLiaApi,
    val mutableVeldaLiaServiceabilityRepo: MutableStateHolder,
    private val homeOrderRepo: HomeOrderRepo,
    private val uiUtility: UiController,
) {

    /**
     * Public entry for a known route; it only forwards to checkVeldaLiaServiceabilityForRoute,
     * matching arguments by name.
     */
    suspend fun checkVeldaLiaServiceabilityWithRoute(
        dropLocation: PorterLocation,
        pickupLocation: PorterLocation,
        isSpotServiceable: Boolean,
        isOnBookWithDriver: Boolean,
        isOnHome: Boolean,
    ): VeldaLiaServiceabilityResult {
        return checkVeldaLiaServiceabilityForRoute(
            pickupLocation = pickupLocation,
            dropLocation = dropLocation,
            isSpotServiceable = isSpotServiceable,
            isOnBookWithDriver = isOnBookWithDriver,
            isOnHome = isOnHome
        )
    }

    private suspend fun checkVeldaLiaServiceabilityForRoute(
        pickupLocation: PorterLocation,
        dropLocation: PorterLocation,
        isSpotServiceable: Boolean,
        isOnBookWithDriver: Boolean,
        isOnHome: Boolean,
    ): VeldaLiaServiceabilityResult {
        // Only the latitude and longitude of each location go into the request.
        val request = VeldaLiaServiceabilityRequest(
            pickup = LatLong(
                lat = pickupLocation.lat,
                lng = pickupLocation.lng
            ),
            drop = LatLong(
                lat = dropLocation.lat,
                lng = dropLocation.lng
            )
        )

        val response = callCheckVeldaLiaServiceability(
            request = request,
            isSpotServiceable = isSpotServiceable,
            isOnBookWithDriver = isOnBookWithDriver,
            isOnHome = isOnHome,
        )

        // Reduces the response to its isServiceable flag; routeId is kept only in the state
        // holder.
        return if (response.isServiceable) {
            VeldaLiaServiceabilityResult.Serviceable
        } else {
            VeldaLiaServiceabilityResult.NotServiceable
        }
    }

    suspend fun checkVeldaLiaServiceabilityWithDropLocation(
        dropPlace: Place,
        isSpotServiceable: Boolean,
        isOnBookWithDriver: Boolean,
        isOnHome: Boolean,
    ): VeldaLiaServiceabilityResult {
        // Pickup comes from the latest home order value. If the order, pickup place or location is
        // missing, the method returns NotServiceable without calling the API or updating the state
        // holder.
        val pickupPlace = homeOrderRepo.lastValue?.pickupPlace
        val pickupLocation = pickupPlace?.location
        return if (pickupLocation != null) {
            checkVeldaLiaServiceabilityForRoute(
                pickupLocation = pickupLocation,
                dropLocation = dropPlace.location,
                isSpotServiceable = isSpotServiceable,
                isOnBookWithDriver = isOnBookWithDriver,
                isOnHome = isOnHome
            )
        } else {
            VeldaLiaServiceabilityResult.NotServiceable
        }
    }

    fun updateSpotServiceability(
        isSpotServiceable: Boolean,
        isOnBookWithDriver: Boolean,
        isOnBookNow: Boolean,
    ) {
        // Writes a config with false and null in the slots that callCheckVeldaLiaServiceability
        // fills from response.isServiceable and response.routeId, replacing any earlier check
        // result.
        mutableVeldaLiaServiceabilityRepo.update(
            VeldaLiaServiceabilityConfig(
                isSpotServiceable,
                false,
                null,
                isOnBookWithDriver,
                isOnBookNow,
            )
        )
    }

    private suspend fun callCheckVeldaLiaServiceability(
        request: VeldaLiaServiceabilityRequest,
        isSpotServiceable: Boolean,
        isOnBookWithDriver: Boolean,
        isOnHome: Boolean,
    ): VeldaLiaServiceabilityResponse {
        // If the API call throws, the exception leaves this method and the state update below does
        // not run.
        val response = uiUtility.withLoader {
            veldaLiaService.checkVeldaLiaServiceability(request)
        }

        // Stored before returning, so canCallSpotVehicles sees this check's result as soon as the
        // caller gets the response.
        mutableVeldaLiaServiceabilityRepo.update(
            VeldaLiaServiceabilityConfig(
                isSpotServiceable,
                response.isServiceable,
                response.routeId,
                isOnBookWithDriver,
                isOnHome,
            )
        )

        return response
    }

    // Spot vehicles are blocked only when part load is serviceable and spot was checked and found not serviceable.
    fun canCallSpotVehicles(): Boolean {
        // Example: no stored config gives true. Checked with spot serviceable gives true. VeldaLia
        // serviceable with spot checked and not serviceable gives false. Any other mix, such as
        // spot unchecked, gives true.
        val veldaLiaServiceConfig = mutableVeldaLiaServiceabilityRepo.valueStream.value
            as VeldaLiaServiceabilityConfig?

        if (veldaLiaServiceConfig == null) {
            return true
        } else {
            if (
                veldaLiaServiceConfig.hasCheckedSpotServiceability &&
                veldaLiaServiceConfig.isSpotServiceable
            ) {
                return true
            } else if (
                veldaLiaServiceConfig.isVeldaLiaServiceable &&
                !veldaLiaServiceConfig.isSpotServiceable &&
                veldaLiaServiceConfig.hasCheckedSpotServiceability
            ) {
                return false
            } else {
                return true
            }
        }
    }
}
