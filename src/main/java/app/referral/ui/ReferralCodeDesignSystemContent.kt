/*
 * Immutable value with the referral code texts and a flag for showing the WhatsApp share option.
 */
package app.referral.ui

data class ReferralCodeDesignSystemContent(
    val referralCodeLabelTxt: String,
    val referralCodeTxt: String,
    val copyTxt: String,
    val shareOnWhatsAppLabel: String,
    val showShareOnWhatsApp: Boolean,
    val shareLabel: String
) {
    /**
     * Output begins with WithDesignSystemUI rather than the class name, and all six fields follow
     * it.
     */
    override fun toString(): String =
        "WithDesignSystemUI(referralCodeLabelTxt=$referralCodeLabelTxt, referralCodeTxt=$referralCodeTxt, " +
            "copyTxt=$copyTxt, shareOnWhatsAppLabel=$shareOnWhatsAppLabel, " +
            "showShareOnWhatsApp=$showShareOnWhatsApp, shareLabel=$shareLabel)"
}
