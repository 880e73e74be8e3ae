/*
 * Picks the content host for the current build type; each of the three build types maps to one
 * fixed host, and the country is not consulted.
 */
package hosts

import app.environment3.Environment2 as BuildType
import `in`.porter.customerapp.shared.base.platform.BuildConfig

class CmsHost(
    private val buildConfig: BuildConfig,
) {
    companion object {
        private const val CMS_PRODUCTION = "content-live.example"
        private const val CMS_STAGING = "content-preview.example"
        private const val CMS_STAGING_INTERNAL = "content-private.example"
    }

    operator fun invoke(): String = when (buildConfig.buildType) {
        BuildType.STAGING -> CMS_STAGING
        BuildType.STAGING_INTERNAL -> CMS_STAGING_INTERNAL
        BuildType.PRODUCTION -> CMS_PRODUCTION
    }
}
