/*
 * Turns the boolean out-of-bounds check for one validation point into a RouteState: a point
 * outside the given region gives RouteStateInvalid, and any other point gives RouteStateValid.
 */
package app.ordervalidation

import app.ordervalidation.RouteState.RouteStateInvalid
import app.ordervalidation.RouteState.RouteStateValid

import georegion2.GeoRegion

class LocationValidator(
    private val isLocationOutOfBounds: LocationOutsideServiceArea
) {

    operator fun invoke(
        location: ValidationPoint,
        geoRegion: GeoRegion?
    ): RouteState {
        return when (
            isLocationOutOfBounds(
                tripLocation = location,
                geoRegion = geoRegion
            )
        ) {
            true -> RouteStateInvalid
            false -> RouteStateValid
        }
    }
}
