package app.referral.ui

/**
 * Plain-text counts for the design-system layout; sizing is left to the design system.
 */
data class ReferralEarningsTexts(
    val referralTxt: String,
    val referralCountTxt: String,
    val earningsTxt: String,
    val earningAmountTxt: String
) {
    // Reports the UI variant rather than the class name
    override fun toString(): String =
        "WithDesignSystemUI(referralTxt=$referralTxt, referralCountTxt=$referralCountTxt, " +
            "earningsTxt=$earningsTxt, earningAmountTxt=$earningAmountTxt)"
}
