package app.retry2

/**
 * The texts of the session-expired sheet: its heading, message and the retry button.
 */
data class SessionExpiredVM(
    val heading: String,
    val msg: String,
    val actionText: String,
)
