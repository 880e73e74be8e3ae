package app.country

import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.entities.PorterLatLong

/**
 * The Country for the coordinate; any Exception may be thrown.
 */
interface CountryResolver {
    suspend operator fun invoke(latLong: PorterLatLong): Country
}
