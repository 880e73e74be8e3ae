/*
 * Holds the legacy referral-count and earnings block. Each label and number is paired with a font
 * size that ReferralStateMapper picks from whether the referral amount is positive.
 */
package app.referral.ui

data class ReferralStyledTexts(
    val referralStyledTxt: StyledText,
    val referralCountStyledTxt: StyledText,
    val earningsStyledTxt: StyledText,
    val earningAmountStyledTxt: StyledText
) {
    // Reports the UI variant rather than the class name
    override fun toString(): String =
        "WithLegacyUI(referralStyledTxt=$referralStyledTxt, referralCountStyledTxt=$referralCountStyledTxt, " +
            "earningsStyledTxt=$earningsStyledTxt, earningAmountStyledTxt=$earningAmountStyledTxt)"
}
