package tripstatus

/**
 * A trip's status as the trips list shows it; the constants share their names with the order
 * history statuses.
 */
enum class TripStatus {
    SEARCHING,
    LIVE,
    UPCOMING,
    COMPLETED,
    CANCELLED,
}
