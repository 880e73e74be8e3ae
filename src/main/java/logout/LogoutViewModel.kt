package logout

/**
 * The app version line and the logout button label.
 */
data class LogoutViewModel(
    val appVersion: String,
    val logoutBtnLabel: String
)
