package app.locale

/**
 * The language the device is set to, by name.
 */
interface DeviceLanguageProvider {
    operator fun invoke(): String
}
