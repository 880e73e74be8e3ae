package geocoding

import app.customer.Place2
import geocoding2.PlacePrediction

/**
 * Turns a place chosen from the autocomplete predictions into a place with its location.
 */
interface GeoCodingService {
    suspend fun geoCoding(it: PlacePrediction): Place2
}
