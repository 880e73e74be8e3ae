/*
 * Holds the Adjust settings: debug flag, event token map, app token and platform config.
 */
package analytics.adjust2

import analytics7.ClientConfig

data class AdjustClientConfig(
    val isDebugMode: Boolean,
    val eventTokenMap: Map<String, String>,
    val adjustAppToken: String,
    val platformConfig: AdjustPlatformConfig,
) : ClientConfig
