/*
 * Carries logger config and device state without any file; the mapping adds one.
 */
package kmp.remoteconfig

data class CachedLogUploadRequest(
    val loggerConfig : LoggerConfig,
    val mobile: String?,
    val deviceId : String,
    val lastAppForegroundTs : Long?,
    val isAppInForeground : Boolean,
)
