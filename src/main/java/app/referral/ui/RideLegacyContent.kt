/*
 * Immutable value holding title and description texts for a first and second ride.
 */
package app.referral.ui

data class RideLegacyContent(
    val firstRideTitle: String,
    val firstRideDesc: String,
    val secondRideTitle: String,
    val secondRideDesc: String
) {
    /**
     * Output begins with WithLegacyUI instead of the class name.
     */
    override fun toString(): String =
        "WithLegacyUI(firstRideTitle=$firstRideTitle, firstRideDesc=$firstRideDesc, " +
            "secondRideTitle=$secondRideTitle, secondRideDesc=$secondRideDesc)"
}
