package app.referral.ui

/**
 * Invite header for the design-system screen; earnUptoTxt already holds the formatted per-referral
 * amount.
 */
data class InviteTexts(
    val inviteFriendTxt: String,
    val earnUptoTxt: String
) {
    // Reports the UI variant rather than the class name
    override fun toString(): String =
        "WithDesignSystemUI(inviteFriendTxt=$inviteFriendTxt, earnUptoTxt=$earnUptoTxt)"
}
