package app.country

import android.content.Context
import `in`.porter.kmputils.commons.country.domain.entities.Country

/**
 * Reads the GeoJSON outline of each country the app serves from its raw resources.
 */
class CountryLookup(private val context: Context) {
    fun countryOutlines(): Map<Country, String> =
        mapOf(
            Country.IndiaCountry to CountryPolygons.india_polygon,
            Country.BangladeshCountry to CountryPolygons.bangladesh_polygon,
            Country.UaeCountry to CountryPolygons.uae_polygon,
            Country.TurkiyeCountry to CountryPolygons.turkey_polygon,
        ).mapValues { (_, id) ->
            context.resources.openRawResource(id).bufferedReader().use { it.readText() }
        }
}
