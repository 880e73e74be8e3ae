package refer

/**
 * The texts of the refer section; the WhatsApp share option shows only when showWhatsAppReferral is
 * set.
 */
data class ReferViewModel(
    val referAndEarnTxt: String,
    val earnUptoPerReferralTxt: String,
    val referralCodeTxt: String,
    val copyTxt: String,
    val shareOnTxt: String,
    val showWhatsAppReferral: Boolean,
    val shareTxt: String
)
