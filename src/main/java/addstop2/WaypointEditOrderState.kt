/*
 * Either no edit order, or partner-covered stop indexes and a confirm-changes CTA flag.
 */
package addstop2

sealed class WaypointEditOrderState {
    object NoWaypointEditOrder : WaypointEditOrderState()

    data class ValidWaypointEditOrder(
        val locationsIndexCoveredByPartner: List<Int>?,
        val shouldShowConfirmChangesCta: Boolean,
    ) : WaypointEditOrderState()
}
