package integrity

import `in`.porter.customerapp.shared.remoteconfig.AppIntegrityConfig

/**
 * The app integrity check's settings.
 */
interface AppIntegrityConfigProvider {
    operator fun invoke(): AppIntegrityConfig
}
