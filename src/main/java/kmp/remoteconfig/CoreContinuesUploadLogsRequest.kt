/*
 * Pairs one LogFile with the logger config, device identity and app foreground state needed to
 * upload it.
 */
package kmp.remoteconfig

import app.logger2.LogFile

data class CoreContinuesUploadLogsRequest(
    val file: LogFile,
    val loggerConfig: LoggerConfig,
    val mobile: String?,
    val deviceId : String,
    val lastAppForegroundTs : Long?,
    val isAppInForeground : Boolean,
)
