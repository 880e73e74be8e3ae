/*
 * Immutable state for a closed trip detail view, combining order, connection, layout and feedback
 * fields.
 */
package app.trip5

import app.fare3.TripOrder
import app.status.ConnectionState

data class TripDetailState(
    val order: TripOrder.ClosedTripOrder?,
    val status: ConnectionState,
    val isWhatsAppInstalled: Boolean,
    val screenWidth: Int,
    val canRebook: Boolean,
    val drareLix: DrareLix?,
    val showMapPathImg: Boolean,
) {
    /**
     * Nullable in the parent, where null means no reason or status is held.
     */
    data class DrareLix(
        val reason: String,
        val status: FeedbackStatus
    )

    enum class FeedbackStatus {
        UNANSWERED, AGREED, DISAGREED, SUBMITTED
    }
}
