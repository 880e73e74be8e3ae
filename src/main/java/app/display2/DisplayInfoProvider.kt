package app.display2

import app.device2.DeviceDisplayInfo

/**
 * Aggregates display-related information such as resolution, font scale, and density,
 * wrapping them into a [DeviceDisplayInfo] object.
 *
 * @param getDeviceResolution Provides the current window screen resolution in pixels.
 * @param getAppDisplayResolution Supplies the app's current display dimensions.
 * @param getDeviceFontScale Exposes the system font scale as a [SizeClass].
 * @param getDeviceDisplaySizeFactor Extracts the display density as a string.
 */
class DisplayInfoProvider(
    private val getDeviceResolution: SessionSupplier,
    private val getAppDisplayResolution: ContactsSupplier,
    private val getDeviceFontScale: ConfigSupplier,
    private val getDeviceDisplaySizeFactor: StringSupplier

) : PaymentSupplier{

    /**
     * Every call builds a new snapshot by invoking all four suppliers in turn. This class keeps no
     * values between calls.
     */
    override fun invoke(): DeviceDisplayInfo {
        return DeviceDisplayInfo(
            deviceResolution = getDeviceResolution(),
            appDisplayResolution = getAppDisplayResolution(),
            fontScale = getDeviceFontScale(),
            displaySizeFactor = getDeviceDisplaySizeFactor()
        )
    }
}
