/*
 * Immutable value holding a referral detail title plus title and description texts for two rides.
 */
package app.referral.ui

data class ReferralDesignSystemContent(
    val referralDetailTitle: String,
    val firstRideTitle: String,
    val firstRideDesc: String,
    val secondRideTitle: String,
    val secondRideDesc: String
) {
    /**
     * Output begins with WithDesignSystemUI instead of the class name.
     */
    override fun toString(): String =
        "WithDesignSystemUI(referralDetailTitle=$referralDetailTitle, firstRideTitle=$firstRideTitle, " +
            "firstRideDesc=$firstRideDesc, secondRideTitle=$secondRideTitle, secondRideDesc=$secondRideDesc)"
}
