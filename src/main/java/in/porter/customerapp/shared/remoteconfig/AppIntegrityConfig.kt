/*
 * Describes a serialized remote config entry: an on/off flag, a required cloud project number, and
 * nested retry settings.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppIntegrityConfig(
    val enabled: Boolean = true,
    @SerialName("cloud_project_number")
    val cloudProjectNumber: Long,
    @SerialName("retry_config")
    val retryConfig: RetryConfig = RetryConfig(),
) {
    /**
     * Retry stays off unless the payload enables it; a missing retry_config key yields these
     * defaults.
     */
    @Serializable
    data class RetryConfig(
        val enabled: Boolean = false,
        @SerialName("base_delay_in_millis")
        val baseDelayInMillis: Long = 5000L,
        val factor: Float = 3f,
        @SerialName("max_retries")
        val maxRetries: Int = 3,
    )

}
