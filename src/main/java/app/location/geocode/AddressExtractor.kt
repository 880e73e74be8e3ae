package app.location.geocode

import androidx.compose.runtime.internal.StabilityInferred
import app.customer.Place2

@StabilityInferred(parameters = 1)
class AddressExtractor : PlaceTitleFormatter {

    // Picks the first comma-separated part with at least five characters, else the first component
    override fun invoke(place: Place2.ReverseGeoCodedPlace): String {
        val addressComponent = place.addressComponents
        val splitComponents = addressComponent.flatMap { it.split(",") }

        // Split parts keep their leading spaces: ["12, Main St"] gives " Main St". An empty list
        // throws.
        return splitComponents.find { it.length >= 5 }
            ?: addressComponent.firstOrNull()
            ?: throw IllegalStateException("ReverseGeoCoded address components list cannot be empty")
    }

    companion object
}
