package ids

interface MutableSessionIds : SessionIds {
    override var bookingId: String?

    override var reallocationId: String?

    fun clearAppSessionId()

    fun clearBookingId()

    fun clearLoginId()

    fun clearReallocationId()

    fun resetAppSessionId()

    fun setLoginId(loginId: String)
}
