package app.tripedit

/**
 * The kind of stop whose pending pickups the live trip details check before an edit.
 */
enum class TripStopType {
    PICKUP,
    DROP,
}
