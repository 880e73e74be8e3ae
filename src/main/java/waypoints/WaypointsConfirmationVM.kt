/*
 * Immutable bundle of five display strings, including cancel and confirm labels.
 */
package waypoints

data class WaypointsConfirmationVM(
    val title: String,
    val message: String,
    val fareInfoMsg: String,
    val cancelCTALabel: String,
    val confirmCTALabel: String
)
