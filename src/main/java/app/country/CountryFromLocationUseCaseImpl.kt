package app.country

import app.geo.polygon.Polygon
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finds the country whose outline holds the coordinate; a coordinate outside every outline throws.
 */
class CountryFromLocationUseCaseImpl(private val polygon: Polygon) : CountryResolver {
    override suspend fun invoke(latLong: PorterLatLong): Country =
        withContext(Dispatchers.Default) { polygon.countryAt(latLong) }
            ?: throw IllegalStateException("No country outline holds $latLong")
}
