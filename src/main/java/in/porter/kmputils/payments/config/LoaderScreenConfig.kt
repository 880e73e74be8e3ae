/*
 * Loader screen settings read from snake_case keys. A missing key falls back to its default: the
 * loader is hidden and the polling values are 5 and 50.
 */
package `in`.porter.kmputils.payments.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoaderScreenConfig(
    @SerialName("should_show_loader_screen") val shouldShowLoaderScreen: Boolean = false,
    @SerialName("api_polling_time") val apiPollingTime: Int = 5,
    @SerialName("total_polling_time") val totalPollingTime: Int = 50
)
