package ids

/**
 * The ids that tie events and requests to this installation, login, session and booking.
 */
interface SessionIds {
    val appSessionId: String?

    val bookingId: String?

    val installationId: String

    val loginId: String?

    val reallocationId: String?
}
