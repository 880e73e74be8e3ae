package app.placeselection

/** The list a tapped place came from; value is sent as the event's reco_type. */
enum class LocationClickSource(val value: String) {
    RECENT("recent"),
    SAVED("saved"),
    SEARCHED("searched"),
}
