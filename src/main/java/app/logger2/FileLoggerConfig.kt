/*
 * Holds the settings for file logging, including backup retention, encryption and whitelisting.
 */
package app.logger2

import app.duration2.Duration2

data class FileLoggerConfig(
    val appName: String,
    val backupRetentionDuration: Duration2,
    val encryptionPublicKey: String,
    val whitelistedLogsConfig: WhitelistedLogsConfig,
)
