package app.referral.ui

/**
 * Legacy invite header; the amount line is styled so its size can follow the user's earnings.
 */
data class InviteLegacyTexts(
    val inviteFriendTxt: String,
    val earnUptoStyledTxt: StyledText,
    val perFriendTxt: String
) {
    // Reports the UI variant rather than the class name
    override fun toString(): String =
        "WithLegacyUI(inviteFriendTxt=$inviteFriendTxt, earnUptoStyledTxt=$earnUptoStyledTxt, perFriendTxt=$perFriendTxt)"
}
