/*
 * Declares place lookups: autocomplete predictions for a query, optionally limited to a polygon,
 * and reverse geocoding of a location.
 */
package app.places

import geocoding2.PlacePrediction
import geo.GeoPolygon
import app.customer.Place2.ReverseGeoCodedPlace
import `in`.porter.customerapp.shared.model.PorterLocation

interface PlacesRepository {
    /**
     * The result is nullable, so callers handle null apart from an empty list; reverseGeoCode uses
     * GooglePlacesApi when no source is given.
     */
    suspend fun getAutocompletePredictions(
        query: String,
        geoPolygon: GeoPolygon?,
    ): List<PlacePrediction>?

    suspend fun reverseGeoCode(
        location: PorterLocation,
        placeSource: PlaceSource = PlaceSource.GooglePlacesApi,
    ): ReverseGeoCodedPlace
}
