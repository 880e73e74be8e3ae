package app.update

/**
 * The app's own install states, which InstallStateListener maps Play's install status codes to;
 * a code it does not know becomes UNKNOWN_STATUS.
 */
enum class InstallStatus {
    UNKNOWN,
    PENDING,
    DOWNLOADING,
    DOWNLOADED,
    INSTALLING,
    INSTALLED,
    FAILED,
    CANCELED,
    UNKNOWN_STATUS,
}
