/*
 * Immutable value with the legacy referral code texts and a flag for showing the WhatsApp share
 * option.
 */
package app.referral.ui

data class ReferralCodeLegacyContent(
    val shareReferralCodeLabel: String,
    val referralCodeTxt: String,
    val copyTxt: String,
    val shareOnWhatsAppLabel: String,
    val showShareOnWhatsApp: Boolean,
    val shareLabel: String
) {
    /**
     * Output begins with WithLegacyUI rather than the class name, and all six fields follow it.
     */
    override fun toString(): String =
        "WithLegacyUI(shareReferralCodeLabel=$shareReferralCodeLabel, referralCodeTxt=$referralCodeTxt, " +
            "copyTxt=$copyTxt, shareOnWhatsAppLabel=$shareOnWhatsAppLabel, " +
            "showShareOnWhatsApp=$showShareOnWhatsApp, shareLabel=$shareLabel)"
}
