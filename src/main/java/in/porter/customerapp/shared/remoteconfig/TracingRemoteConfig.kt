/*
 * Decodes a remote tracing configuration and turns it into a TracingConfig for one device and one
 * app version. Each section (network, error, two ANR variants, crash and session) carries the same
 * two gating fields: a version code and a list of device-id endings. Its private builder passes
 * these, along with the device's id and version code, to IsTracingEnabled. The nested trace-logs
 * sections are gated the same way, on their own fields. toKMP runs every builder, then suspends to
 * fetch the default products and merges them with the remote product lists.
 */
package `in`.porter.customerapp.shared.remoteconfig

import `in`.porter.kmputils.commons.tracing.entities.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import tracing.TracingConfig
import usecases.GetDefaultProducts
import usecases.IsTracingEnabled

/**
 * Every property has a default, so kotlinx.serialization fills any missing JSON key from the
 * constructor, and an empty object still decodes. The top-level enabled value is copied straight
 * into tracingEnabled and is never fed to any per-section gate.
 */
@Serializable
data class TracingRemoteConfig(
    val enabled: Boolean = true,
    @SerialName("network_tracing_config")
    val networkTracingConfig: NetworkTracingConfig = NetworkTracingConfig(),
    @SerialName("error_tracing_config")
    val errorTracingConfig: ErrorTracingConfig = ErrorTracingConfig(),
    @SerialName("anr_tracing_config")
    val anrTracingConfig: ANRTracingConfig = ANRTracingConfig(),
    @SerialName("anr_tracing_v2_config")
    val anrTracingV2Config: ANRTracingConfig = ANRTracingConfig(),
    @SerialName("crash_tracing_config")
    val crashTracingConfig: CrashTracingConfig = CrashTracingConfig(),
    @SerialName("session_tracing_config")
    val sessionTracingConfig: SessionTracingConfig = SessionTracingConfig(),
    @SerialName("new_products")
    val newProducts: List<Product> = emptyList(),
    @SerialName("products_with_updates")
    val productsWithUpdates: List<Product> = emptyList()
) {
    /**
     * Besides the gate result, the network section is the only one that carries excludedPaths,
     * which are copied through unchanged.
     */
    private fun buildNetworkResult(
        config: NetworkTracingConfig,
        deviceId: String,
        versionCode: Int
    ): TracingConfig.Network {
        val isEnabled = IsTracingEnabled.invoke(
            endingWith = config.deviceIdEndingWith,
            deviceId = deviceId,
            enableVC = config.enableVersionCode,
            activeVC = versionCode
        )
        // The trace-logs result is gated on the trace-logs section's own fields, not on isEnabled
        // above, so the two flags are decided separately.
        return TracingConfig.Network(
            isEnabled = isEnabled,
            traceLogsConfig = buildTraceLogsResult(config.traceLogsConfig, deviceId, versionCode),
            excludedPaths = config.excludedPaths
        )
    }

    /**
     * Same steps as the network builder, without excluded paths.
     */
    private fun buildErrorResult(
        config: ErrorTracingConfig,
        deviceId: String,
        versionCode: Int
    ): TracingConfig.Error {
        val isEnabled = IsTracingEnabled.invoke(
            endingWith = config.deviceIdEndingWith,
            deviceId = deviceId,
            enableVC = config.enableVersionCode,
            activeVC = versionCode
        )
        return TracingConfig.Error(
            isEnabled = isEnabled,
            traceLogsConfig = buildTraceLogsResult(config.traceLogsConfig, deviceId, versionCode)
        )
    }

    /**
     * Serves both ANR sections, since anr_tracing_config and anr_tracing_v2_config share the
     * ANRTracingConfig type. Only the config argument differs.
     */
    private fun buildAnrResult(
        config: ANRTracingConfig,
        deviceId: String,
        versionCode: Int
    ): TracingConfig.Anr {
        val isEnabled = IsTracingEnabled.invoke(
            endingWith = config.deviceIdEndingWith,
            deviceId = deviceId,
            enableVC = config.enableVersionCode,
            activeVC = versionCode
        )
        return TracingConfig.Anr(
            isEnabled = isEnabled,
            traceLogsConfig = buildTraceLogsResult(config.traceLogsConfig, deviceId, versionCode)
        )
    }

    /**
     * Same steps as the error and ANR builders, applied to the crash section.
     */
    private fun buildCrashResult(
        config: CrashTracingConfig,
        deviceId: String,
        versionCode: Int
    ): TracingConfig.Crash {
        val isEnabled = IsTracingEnabled.invoke(
            endingWith = config.deviceIdEndingWith,
            deviceId = deviceId,
            enableVC = config.enableVersionCode,
            activeVC = versionCode
        )
        return TracingConfig.Crash(
            isEnabled = isEnabled,
            traceLogsConfig = buildTraceLogsResult(config.traceLogsConfig, deviceId, versionCode)
        )
    }

    private fun buildSessionResult(
        config: SessionTracingConfig,
        deviceId: String,
        versionCode: Int
    ): TracingConfig.Session {
        val isEnabled = IsTracingEnabled.invoke(
            endingWith = config.deviceIdEndingWith,
            deviceId = deviceId,
            enableVC = config.enableVersionCode,
            activeVC = versionCode
        )
        // The session result holds only the flag, because SessionTracingConfig has no trace-logs
        // section.
        return TracingConfig.Session(isEnabled)
    }

    /**
     * Shared by the network, error, ANR and crash builders. logsCount and excludedErrorsByMessage
     * pass through unchanged; when absent from JSON they are 20 and an empty list.
     */
    private fun buildTraceLogsResult(
        config: TraceLogsConfig,
        deviceId: String,
        versionCode: Int
    ): TracingConfig.TraceLogs {
        val isEnabled = IsTracingEnabled.invoke(
            endingWith = config.deviceIdEndingWith,
            deviceId = deviceId,
            enableVC = config.enableVersionCode,
            activeVC = versionCode
        )
        return TracingConfig.TraceLogs(
            isEnabled = isEnabled,
            logsCount = config.logsCount,
            excludedErrorsByMessage = config.excludedErrorsByMessage
        )
    }

    /**
     * deviceId and versionCode are the only per-device inputs to every gate. The decoded fields
     * themselves are never modified, so calling this again with other arguments gives an
     * independent result.
     */
    suspend fun toKMP(
        deviceId: String,
        getDefaultProducts: GetDefaultProducts,
        versionCode: Int
    ): TracingConfig {
        val networkResult = buildNetworkResult(networkTracingConfig, deviceId, versionCode)
        val errorResult = buildErrorResult(errorTracingConfig, deviceId, versionCode)
        val anrResult = buildAnrResult(anrTracingConfig, deviceId, versionCode)
        val crashResult = buildCrashResult(crashTracingConfig, deviceId, versionCode)
        val sessionResult = buildSessionResult(sessionTracingConfig, deviceId, versionCode)
        // The V2 section goes through the same builder as the first ANR section. An absent
        // anr_tracing_v2_config key yields a default ANRTracingConfig.
        val anrResultV2 = buildAnrResult(anrTracingV2Config, deviceId, versionCode)

        // This is the only suspending step, and it runs after all section results are built.
        val defaultProducts = getDefaultProducts.invoke()

        // The order matters: defaults first, then products with updates, then new products. A
        // remote entry therefore overrides a default with the same productName, and new_products
        // override both.
        val all = mutableListOf<Product>().also {
            it.addAll(defaultProducts)
            it.addAll(productsWithUpdates)
            it.addAll(newProducts)
        }
        // Later entries with the same product name replace earlier ones
        val allWithoutDuplicates = all.associateBy { it.productName }.values.toList()

        return TracingConfig(
            tracingEnabled = enabled,
            networkTracingConfig = networkResult,
            errorTracingConfig = errorResult,
            anrTracingConfig = anrResult,
            anrTracingV2Config = anrResultV2,
            crashTracingConfig = crashResult,
            sessionTracingConfig = sessionResult,
            allProducts = allWithoutDuplicates
        )
    }

    /**
     * Here and in TraceLogsConfig, deviceIdEndingWith defaults to an empty list. The error, ANR,
     * crash and session sections default to listOf("ALL") instead, so an absent key feeds a
     * different list to IsTracingEnabled depending on the section.
     */
    @Serializable
    data class NetworkTracingConfig(
        @SerialName("enable_version_code")
        val enableVersionCode: Int? = null,
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("trace_logs_config")
        val traceLogsConfig: TraceLogsConfig = TraceLogsConfig(),
        @SerialName("excluded_paths")
        val excludedPaths: List<String> = emptyList()
    )

    /**
     * Matches ANRTracingConfig and CrashTracingConfig field for field. Only the serialized section
     * name tells them apart.
     */
    @Serializable
    data class ErrorTracingConfig(
        @SerialName("enable_version_code")
        val enableVersionCode: Int? = null,
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = listOf("ALL"),
        @SerialName("trace_logs_config")
        val traceLogsConfig: TraceLogsConfig = TraceLogsConfig()
    )

    @Serializable
    data class ANRTracingConfig(
        @SerialName("enable_version_code")
        val enableVersionCode: Int? = null,
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = listOf("ALL"),
        @SerialName("trace_logs_config")
        val traceLogsConfig: TraceLogsConfig = TraceLogsConfig()
    )

    @Serializable
    data class CrashTracingConfig(
        @SerialName("enable_version_code")
        val enableVersionCode: Int? = null,
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = listOf("ALL"),
        @SerialName("trace_logs_config")
        val traceLogsConfig: TraceLogsConfig = TraceLogsConfig()
    )

    /**
     * Nested in the network, error, ANR and crash sections and gated independently of its parent
     * section. logsCount is passed through without any range check.
     */
    @Serializable
    data class TraceLogsConfig(
        @SerialName("enable_version_code")
        val enableVersionCode: Int? = null,
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("logs_count")
        val logsCount: Int = 20,
        @SerialName("excluded_errors_by_message")
        val excludedErrorsByMessage: List<String> = emptyList()
    )

    /**
     * Has no trace-logs section, so buildSessionResult produces only the enabled flag.
     */
    @Serializable
    data class SessionTracingConfig(
        @SerialName("enable_version_code")
        val enableVersionCode: Int? = null,
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = listOf("ALL")
    )
}
