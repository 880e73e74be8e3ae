/*
 * Models the logger settings read from remote config with kotlinx.serialization, mapping
 * snake_case JSON keys onto Kotlin properties and using defaults for any absent key. toKMP turns
 * the top-level model into the shared-module LoggerConfig. WhitelistedLogsConfig converts
 * separately because it also needs the device id. The nested classes are plain data holders
 * reached through the outer config.
 */
package `in`.porter.customerapp.shared.remoteconfig

import `in`.porter.kmputils.commons.data.remoteconfig.Audience
import app.tracing5.DeviceIdMatcher
import kmp.remoteconfig.LoggerConfig as LoggerConfig2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty JSON object decodes to collection on, 120 hours of
 * backup retention and no public key.
 */
@Serializable
data class LoggerConfig(
    @SerialName("collect_logs")
    val collectLogs: Boolean = true,
    @SerialName("backup_retention_duration_in_hours")
    val backupRetentionDurationInHours: Int = 120,
    @SerialName("upload_logs_gcs_bucket_name")
    val uploadLogsGCSBucketName: String = "customer-app-logs",
    @SerialName("public_key")
    val publicKey: String? = null,
    @SerialName("continues_logging_config")
    val continuesLoggingConfig: ContinuesLoggingConfig = ContinuesLoggingConfig(),
    @SerialName("whitelisted_logs_config")
    val whitelistedLogsConfig: WhitelistedLogsConfig = WhitelistedLogsConfig(),
    @SerialName("log_metadata_config")
    val logMetadataConfig: LogMetadataConfig = LogMetadataConfig()
) {
    /**
     * Only the bucket name and the continuous-logging block are carried over; the other fields
     * stay on this model. Each country entry is copied one-for-one, so an empty list yields an
     * empty list.
     */
    fun toKMP(): LoggerConfig2{
        return LoggerConfig2(
            uploadLogsGCSBucketName = uploadLogsGCSBucketName,
            continuesLoggingConfig = LoggerConfig2.ContinuesLoggingConfig(
                countryWiseConfig = continuesLoggingConfig.countryWiseConfig.map {
                    LoggerConfig2.CountryWiseConfig(
                        countryCode = it.countryCode,
                        audience = it.audience
                    )
                },
                enableVersionCode = continuesLoggingConfig.enableVersionCode,
                backgroundUploadTimeoutInMinutes = continuesLoggingConfig.backgroundUploadTimeoutInMinutes
            )
        )
    }

    @Serializable
    data class ContinuesLoggingConfig(
        @SerialName("country_wise_config")
        val countryWiseConfig: List<CountryWiseConfig> = emptyList(),
        @SerialName("enabled_version_code")
        val enableVersionCode: Int? = null,
        @SerialName("background_upload_timeout_in_minutes")
        val backgroundUploadTimeoutInMinutes: Int? = null
    )

    /**
     * Neither field has a default, so an entry missing country_code or audience fails to decode.
     */
    @Serializable
    data class CountryWiseConfig(
        @SerialName("country_code")
        val countryCode:String,
        val audience: Audience
    )

    @Serializable
    data class WhitelistedLogsConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("whitelisted_logs")
        val whitelistedLogs: List<String> = emptyList()
    ) {
        /**
         * The enabled flag is a DeviceIdMatcher built from the suffix list and the given device
         * id, so the result depends on which device calls it.
         */
        fun toKMP(deviceId: String): app.logger2.WhitelistedLogsConfig {
            return app.logger2.WhitelistedLogsConfig(
                whitelistedLogs = whitelistedLogs,
                enabled = DeviceIdMatcher(deviceIdEndingWith, deviceId)
            )
        }
    }

    /**
     * firstNChars is 30 when first_n_chars is absent.
     */
    @Serializable
    data class LogMetadataConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("first_n_chars")
        val firstNChars: Int = 30
    )

}
