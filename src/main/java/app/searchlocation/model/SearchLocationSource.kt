package app.searchlocation.model

/** The screen a location search was opened from; the analytics send it as the parent screen. */
enum class SearchLocationSource {
    HOME,
    EDIT_LOCATION,
    SEARCH,
    SAVED_ADDRESS,
}
