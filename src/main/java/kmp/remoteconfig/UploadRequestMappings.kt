/*
 * Turns a file-less cached request into a core request for one given file, copying every other
 * field unchanged.
 */
package kmp.remoteconfig

import app.logger2.LogFile

internal fun CachedLogUploadRequest.toCoreContinuesUploadLogsRequest(file: LogFile) : CoreContinuesUploadLogsRequest{
    return CoreContinuesUploadLogsRequest(
        file = file,
        mobile = mobile,
        deviceId = deviceId,
        loggerConfig = loggerConfig,
        isAppInForeground = isAppInForeground,
        lastAppForegroundTs = lastAppForegroundTs,
    )
}
