/*
 * Groups an optional title with a list of place view models for one card.
 */
package app.search.placesearch

data class CardDetails(
    val title: String?,
    val places: List<SearchLocationVM.PlaceVM>,
)
