/*
 * Models one autocomplete suggestion as a sealed hierarchy whose base stores the id and texts;
 * fullText is only a base constructor parameter, so only GooglePlacePrediction keeps it.
 */
package com.zenrevan.android.customerapp.instrumentation.places

sealed class PlacePrediction(
    open val placeId: String,
    open val primaryText: String,
    open val secondaryText: String,
    fullText: String
) {
    data class GooglePlacePrediction(
        override val placeId: String,
        override val primaryText: String,
        override val secondaryText: String,
        val fullText: String
    ) : PlacePrediction(placeId, primaryText, secondaryText, fullText)

    /**
     * Converts to geocoding2.PlacePrediction, dropping fullText.
     */
    fun toMP(): geocoding2.PlacePrediction {
        return geocoding2.PlacePrediction(placeId, primaryText, secondaryText)
    }
}
