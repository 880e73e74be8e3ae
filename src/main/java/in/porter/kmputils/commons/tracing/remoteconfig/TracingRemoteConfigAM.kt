/*
 * Tracing settings are decoded by kotlinx.serialization from snake_case keys, then resolved for
 * one device into a TracingRemoteConfig. Every field has a default except those in
 * ProductSessionScaleConfig, so a missing section decodes to its default object. toDM passes each
 * section's device-id list to DeviceIdMatcher, together with enableVersionCode and the caller's
 * versionCode. It turns those lists into Booleans or filtered lists, and then merges the default,
 * updated and new products.
 */
package `in`.porter.kmputils.commons.tracing.remoteconfig

import `in`.porter.kmputils.commons.tracing.entities.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import tracing.TracingRemoteConfig
import app.tracing5.DeviceIdMatcher
import usecases.GetDefaultProducts

@Serializable
data class TracingRemoteConfigAM(
    val enabled: Boolean = true,
    @SerialName("enable_version_code") val enableVersionCode: Int? = null,
    @SerialName("network_tracing_config") val networkTracingConfig: NetworkTracingConfig = NetworkTracingConfig(),
    @SerialName("error_tracing_config") val errorTracingConfig: ErrorTracingConfig = ErrorTracingConfig(),
    @SerialName("session_tracing_config") val sessionTracingConfig: SessionTracingConfig = SessionTracingConfig(),
    @SerialName("new_products") val newProducts: List<Product> = emptyList(),
    @SerialName("products_with_updates") val productsWithUpdates: List<Product> = emptyList(),
) {
    @Serializable
    data class StackTraceLogConfig(
        @SerialName("device_id_ending_with") val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("should_log_stack_trace") val shouldLogStackTrace: Boolean = false,
    )

    /**
     * Unlike the other sections, the network device list defaults to a single "ALL" entry rather
     * than an empty list; how that entry is treated is left to DeviceIdMatcher.
     */
    @Serializable
    data class NetworkTracingConfig(
        @SerialName("device_id_ending_with") val deviceIdEndingWith: List<String> = listOf("ALL"),
        @SerialName("stack_trace_log_config") val stackTraceLogConfig: StackTraceLogConfig = StackTraceLogConfig(),
        @SerialName("excluded_paths") val excludedPaths: List<String> = emptyList(),
    )

    /**
     * One whitelist entry; toDM keeps it only when its own device list matches, and its
     * empty-string defaults pass through unchanged.
     */
    @Serializable
    data class Error(
        @SerialName("device_id_ending_with") val deviceIdEndingWith: List<String> = emptyList(),
        val type: String = "",
        @SerialName("message_regex") val messageRegex: String = "",
        @SerialName("stack_trace_regex") val stackTraceRegex: String = ""
    )

    @Serializable
    data class ErrorTracingConfig(
        @SerialName("device_id_ending_with") val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("stack_trace_log_config") val stackTraceLogConfig: StackTraceLogConfig = StackTraceLogConfig(),
        @SerialName("whitelisted_errors") val whitelistedErrors: List<Error> = emptyList()
    )

    /**
     * Both fields lack defaults, so kotlinx.serialization rejects an entry missing product_name or
     * device_id_ending_with.
     */
    @Serializable
    data class ProductSessionScaleConfig(
        @SerialName("product_name") val productName: String,
        @SerialName("device_id_ending_with") val deviceIdEndingWith: List<String>,
    )

    @Serializable
    data class SessionTracingConfig(
        @SerialName("device_id_ending_with") val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("products_session_scale_config") val productsSessionScaleConfig: List<ProductSessionScaleConfig> = emptyList()
    )

    /**
     * Resolves the config for one device. The payload's enableVersionCode and the caller's
     * versionCode go into every DeviceIdMatcher call alongside the section's list, and enabled is
     * passed through untouched.
     */
    suspend fun toDM(
        deviceId: String,
        getDefaultProducts: GetDefaultProducts,
        versionCode: Int
    ): TracingRemoteConfig {
        // This is the matcher result over the stack-trace device list, which differs from the raw
        // should_log_stack_trace flag passed on separately below.
        val shouldLogStackTraceInNetworkCallLogs = networkTracingConfig.stackTraceLogConfig.let {
            DeviceIdMatcher(it.deviceIdEndingWith, deviceId, enableVersionCode, versionCode)
        }
        val isNetworkEnabled = networkTracingConfig.deviceIdEndingWith.let {
            DeviceIdMatcher(it, deviceId, enableVersionCode, versionCode)
        }
        val excludedPaths = networkTracingConfig.excludedPaths
        val networkShouldLogStackTrace = networkTracingConfig.stackTraceLogConfig.shouldLogStackTrace
        val networkConfig = TracingRemoteConfig.NetworkTracingConfig(isNetworkEnabled, shouldLogStackTraceInNetworkCallLogs, excludedPaths, networkShouldLogStackTrace)

        val isErrorTracingEnabled = errorTracingConfig.deviceIdEndingWith.let {
            DeviceIdMatcher(it, deviceId, enableVersionCode, versionCode)
        }
        val isStackTraceLoggingEnabled = errorTracingConfig.stackTraceLogConfig.let {
            DeviceIdMatcher(it.deviceIdEndingWith, deviceId, enableVersionCode, versionCode)
        }
        // Entries that fail the matcher are dropped before mapping, so an empty list can mean that
        // no entry matched this device.
        val whitelistedErrors = errorTracingConfig.whitelistedErrors.filter {
            DeviceIdMatcher(it.deviceIdEndingWith, deviceId, enableVersionCode, versionCode)
        }.map {
            TracingRemoteConfig.WhitelistedError(it.type, it.messageRegex, it.stackTraceRegex)
        }
        val errorConfig = TracingRemoteConfig.ErrorTracingConfig(isErrorTracingEnabled, isStackTraceLoggingEnabled, whitelistedErrors)

        val sessionTracingEnabled = sessionTracingConfig.deviceIdEndingWith.let {
            DeviceIdMatcher(it, deviceId, enableVersionCode, versionCode)
        }
        // Products whose device rule does not match this device are left out of session scaling
        val productsExcludedFromSessionScale = sessionTracingConfig.productsSessionScaleConfig.filter {
            // The match is negated, so products X and Y where only Y matches yield [X]: the names
            // to exclude.
            !DeviceIdMatcher(it.deviceIdEndingWith, deviceId, enableVersionCode, versionCode)
        }.map { it.productName }
        val sessionConfig = TracingRemoteConfig.SessionTracingConfig(sessionTracingEnabled, productsExcludedFromSessionScale)

        // associateBy keeps each name at the position of its first appearance but with its last
        // value; for example, defaults [A, B], updates [B2] and new [C] give [A, B2, C] when B2
        // shares B's name.
        val defaultProducts = getDefaultProducts()
        // Later lists replace earlier entries with the same product name
        val products = (defaultProducts + productsWithUpdates + newProducts).associateBy { it.productName }.values.toList()

        return TracingRemoteConfig(enabled, networkConfig, errorConfig, sessionConfig, products)
    }
}
