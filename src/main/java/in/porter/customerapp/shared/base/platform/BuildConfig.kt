package `in`.porter.customerapp.shared.base.platform

import app.environment3.Environment2 as Environment
import `in`.porter.kmputils.commons.localization.Locale

/**
 * version is nullable, so consumers must handle builds without a numeric version.
 */
data class BuildConfig (
    val platform: String,
    val versionName: String,
    val version: Int?,
    val locale: Locale,
    val buildType: Environment,
    val debugMode: Boolean
)
