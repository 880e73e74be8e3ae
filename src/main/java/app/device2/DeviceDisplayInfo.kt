/*
 * Bundles device and app display resolutions with font scale and size factor.
 */
package app.device2

data class DeviceDisplayInfo(
    val deviceResolution: Resolution,
    val appDisplayResolution: Resolution,
    val fontScale: SizeClass,
    val displaySizeFactor: String,
)
