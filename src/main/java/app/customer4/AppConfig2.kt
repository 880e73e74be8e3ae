/*
 * Holds one fixed BuildConfig for the app: Android platform, version 6.41.3 (583), English locale,
 * production environment and debug mode off.
 */
package app.customer4

import app.environment3.Environment2
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.kmputils.commons.localization.English

class AppConfig {
    companion object {
        val buildConfig = BuildConfig(
            platform = "android",
            versionName = "6.41.3",
            version = 583,
            locale = English,
            buildType = Environment2.valueOf("PRODUCTION"),
            debugMode = false
        )
    }
}
