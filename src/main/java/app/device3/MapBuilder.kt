/*
 * Turns an input device's vendor and name into a map keyed by the VendorKey and NameKey values.
 */
package app.device3

internal object MapBuilder : (InputDeviceData) -> Map<String, String> {
  override fun invoke(inputDeviceData: InputDeviceData): Map<String, String> {
    return mapOf(
      VendorKey.instance.value() to inputDeviceData.vendor,
      NameKey.instance.value() to inputDeviceData.name
    )
  }
}
