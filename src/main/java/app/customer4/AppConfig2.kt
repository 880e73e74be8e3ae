package app.customer4

import app.environment3.Environment2
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.kmputils.commons.localization.English

class AppConfig {
    companion object {
        /**
         * Built once, on first access to the companion. valueOf throws if Environment2 lacks
         * PRODUCTION.
         */
        val buildConfig = BuildConfig(
            operatingSystem = "android",
            currentVersion = "6.41.3",
            currentAppBuild = 583,
            defaultLanguage = English,
            environment = Environment2.valueOf("PRODUCTION"),
            shouldLog = false
        )
    }
}
