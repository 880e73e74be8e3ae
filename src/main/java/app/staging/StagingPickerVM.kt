/*
 * Immutable view model holding the nullable deeplink flash headers for the picker.
 */
package app.staging

data class StagingPickerVM(
    val flashHeadersFromDeeplink: String?,
)
