/*
 * Closed set of four singleton location failures, so a when over LocationServiceException can be
 * exhaustive without an else branch.
 */
package `in`.porter.kmputils.locations.commons.exception

sealed class LocationServiceException : Exception() {
    object PermissionException : LocationServiceException()
    object PlayServicesException : LocationServiceException()
    object SettingsException : LocationServiceException()
    object TimeoutException : LocationServiceException()
}
