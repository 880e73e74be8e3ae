package invite

/**
 * The texts of the invite section and the URL of its image.
 */
data class InviteViewModel(
    val inviteTitleTxt: String,
    val inviteSubTitleTxt: String,
    val inviteBtnLabel: String,
    val imageUrl: String
)
