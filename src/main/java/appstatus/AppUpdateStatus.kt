package appstatus

/**
 * The kind of update the home screen last saw: a store or in-app update, forced or soft, or none.
 */
enum class AppUpdateStatus {
    NA,
    FORCE_UPDATE,
    FORCE_IN_APP_UPDATE,
    SOFT_UPDATE,
    SOFT_IN_APP_UPDATE,
    NO_UPDATE,
}
