/*
 * Picker state holding the flash headers received from a deeplink, null when none arrived.
 */
package staging.picker

data class StagingPickerState(
  val flashHeadersFromDeeplink: String?,
)
