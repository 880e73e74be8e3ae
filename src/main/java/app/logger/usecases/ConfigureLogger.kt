/*
 * Keeps the logger client set up to match the logger section of the remote config, re-initialising
 * it each time that section changes. invoke first stores the continuous uploader and the metadata
 * uploader in Logger3's companion properties, and only then starts collecting the config stream.
 * It suspends for as long as the stream keeps emitting. File logging is switched on only when the
 * config asks for log collection and carries a non-empty public key.
 */
package app.logger.usecases

import app.appupdate.RemoteConfigRepository
import app.duration2.Duration2
import app.logger2.ContinuesLogUploader
import app.logger2.FileLoggerConfig
import app.logger2.InitLoggerConfig
import app.logger2.LogMetadataUploader
import app.logger2.Logger3
import app.provider2.Supplier2
import device.info.StringProvider
import `in`.porter.customerapp.shared.remoteconfig.LoggerConfig
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ConfigureLogger(
    private val remoteConfigRepo: Supplier2<RemoteConfigRepository>,
    private val loggerClient: Logger3,
    private val continuesLogUploader: ContinuesLogUploader,
    private val deviceId: Supplier2<StringProvider>,
    private val logMetadataUploader: Supplier2<LogMetadataUploader>
) {
    private suspend fun invokeActual(it: LoggerConfig) {
        // Null when collectLogs is false or publicKey is null or empty, so init then gets no file
        // config; for example, collectLogs true with publicKey "" yields null. The !! below cannot
        // throw because takeIf has already rejected a null key.
        val fileLoggerConfig = it.takeIf { it.collectLogs && !it.publicKey.isNullOrEmpty() }?.let { loggerConfig ->
            FileLoggerConfig(
                backupRetentionDuration = Duration2.fromHours(loggerConfig.backupRetentionDurationInHours),
                encryptionPublicKey = loggerConfig.publicKey!!,
                whitelistedLogsConfig = loggerConfig.whitelistedLogsConfig.toKMP(deviceId.get()()),
                appName = "customer-app-android"
            )
        }
        loggerClient.init(InitLoggerConfig(false, fileLoggerConfig))
    }

    suspend operator fun invoke() {
        Logger3.continuesLogUploader = continuesLogUploader
        Logger3.logMetadataUploader = logMetadataUploader.get()
        remoteConfigRepo.get().remoteConfigStream
            .map {
                it.loggerConfig
            }
            .distinctUntilChanged()
            .collect { loggerConfig ->
                invokeActual(loggerConfig)
            }
    }

    companion object
}
