/*
 * Maps the lowercase JSON strings "http" and "https" to the two protocol enum constants.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class HostProtocol {
    @SerialName("http")
    HTTP,

    @SerialName("https")
    HTTPS,
}
