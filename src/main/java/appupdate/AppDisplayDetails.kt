package appupdate

/**
 * What the app update screen shows: title, message and store link; a soft update may be put off.
 */
data class AppDisplayDetails(
    val title: String,
    val message: String,
    val link: String,
    val isSoftUpdate: Boolean,
)
