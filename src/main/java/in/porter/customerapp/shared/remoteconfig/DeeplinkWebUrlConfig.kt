package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for deeplink web URL validation.
 * Contains regex patterns for valid URLs to be treated as deeplinks.
 */
@Serializable
data class DeeplinkWebUrlConfig(
    @SerialName("valid_url_patterns")
    val validUrlPatterns: List<String> = listOf(
        "firstsite\\.example",
        "secondsite\\.example",
        "([A-Za-z0-9]+(-[A-Za-z0-9]+)+)\\.firstsite\\.example",
        "([A-Za-z0-9]+(-[A-Za-z0-9]+)+)\\.secondsite\\.example",
        "([A-Za-z0-9]+([-.][A-Za-z0-9]+)*)\\.firstsite\\.example",
    )
)
