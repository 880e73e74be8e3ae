package geolocation

import `in`.porter.kmputils.commons.entities.PorterLatLong

/**
 * The device's approximate location, resolved by the geolocation service.
 */
interface LocationFromGeoLocationUseCase {
    suspend operator fun invoke(): PorterLatLong
}
